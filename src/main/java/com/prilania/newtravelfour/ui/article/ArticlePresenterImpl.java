/*
 * Runs the article queries for both screens. Each load wraps a subscriber in Observable.create,
 * does the database work on the io scheduler and delivers the result on the Android main thread.
 * The result goes to the ArticleView, whose onData or onListData updates the UI. Errors are only
 * printed, so a failed load leaves the screen unchanged.
 */
package com.prilania.newtravelfour.ui.article;

import com.viterbi.common.base.BasePresenter;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class ArticlePresenterImpl extends BasePresenter<ArticleView>
        implements ArticlePresenter {

    public ArticlePresenterImpl(ArticleView articleView) {
        super(articleView);
        view = articleView;
    }

    @Override
    public void loadDetail(long key) {
        // subscribeOn moves the DAO call off the main thread, and observeOn is needed because
        // onData builds and adds views, which must happen on the main thread.
        Observable.create(new ArticleByIdSubscriber(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A missing article arrives here as an error, so onData is not called and
                        // the detail body stays empty.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ArticleEntity articleEntity) {
                        // The subscriber emits one item, so this runs at most once per load.
                        view.onData(articleEntity);
                    }
                });
    }

    @Override
    public void loadList(int type) {
        Observable.create(new ArticleListSubscriber(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticleEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed query only prints the stack trace, and the view gets no
                        // callback, so the list keeps its current contents.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(List<ArticleEntity> list) {
                        // type is the argument of loadList, captured by this observer and passed
                        // back together with the list.
                        view.onListData(list, type);
                    }
                });
    }
}
