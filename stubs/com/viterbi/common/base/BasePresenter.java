/*
 * Stand-in for the template base library's com.viterbi.common.base.BasePresenter (no registry
 * serves that library): holds the view, a Gson, the request model, and runs requests off the main
 * thread with results delivered on it.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V> implements IBasePresenter {
    protected V view;
    protected Gson gson = new Gson();
    protected BasicInfoModel basicInfoModel = new BasicInfoModel();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    /** Subscribes on the io scheduler; success and failure reach the callback on the main thread. */
    public <T> void addSubscribe(Observable<T> observable, RequestCallback callback) {
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, throwable -> callback.onError(
                        throwable instanceof ApiException ? (ApiException) throwable : new ApiException(throwable))));
    }
}
