/*
 * Seeds the local database on first run and records that in a stored flag. loadInitData checks the
 * "initData" preference. When the flag is unset, it shows loading and starts a chain: four bundled
 * JSON asset files are parsed and inserted as articles on an IO thread, then two remote data sets
 * are fetched one after the other and inserted as wallpapers. After that the flag is stored and
 * the view is told loading is done. When the flag is already set, the view gets onInitDataComplete
 * after 100 ms on the main thread. Each remote fetch takes two requests: a lookup by data id
 * returns a storage URL, and that URL is then requested for the data itself.
 */
package com.prilania.newtravelfour.ui.mime.main;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.AssetUtils;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter<MainView> implements MainPresenterContract {

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void loadInitData(Context context) {
        // getBoolean without a default returns false for a missing key, so a first run takes the
        // seeding branch.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            loadArticleData(context);
        } else {
            // Even with nothing to seed, completion is posted to the main thread 100 ms later
            // rather than called directly.
            AndroidSchedulers.mainThread().scheduleDirect(
                    new Runnable() {
                        @Override
                        public void run() {
                            view.onInitDataComplete();
                        }
                    },
                    100,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    private void loadArticleData(Context context) {

        // All four asset files follow one pattern, and the type value marks the source: domestic
        // 0, overseas 1, food 2, new 3. An article's cover is the ct of its first content entry
        // whose type is the string "1", and stays unset if there is none. Example: entries typed
        // "0", "1", "1" take the cover from the second entry.
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                List<com.prilania.newtravelfour.entitys.ArticleEntity> lists = GsonUtils.fromJson(AssetUtils.getJson("domestic_tourism_data.json", context),new com.google.gson.reflect.TypeToken<List<com.prilania.newtravelfour.entitys.ArticleEntity>>(){}.getType());
                for (ArticleEntity article:lists){
                    article.setType(0);
                    for (ArticleEntity.ContentBean content : article.getContent()){
                        if (TextUtils.equals("1",content.getType())){
                            article.setCoverUrl(content.getCt());
                            break;
                        }
                    }
                }
                // Each batch is inserted before the next file is read, so a failure in a later
                // file leaves the earlier batches stored.
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(lists);

                List<com.prilania.newtravelfour.entitys.ArticleEntity> lists1 = GsonUtils.fromJson(AssetUtils.getJson("overseas_tourism_data.json", context),new com.google.gson.reflect.TypeToken<List<com.prilania.newtravelfour.entitys.ArticleEntity>>(){}.getType());
                for (ArticleEntity article:lists1){
                    article.setType(1);
                    for (ArticleEntity.ContentBean content : article.getContent()){
                        if (TextUtils.equals("1",content.getType())){
                            article.setCoverUrl(content.getCt());
                            break;
                        }
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(lists1);

                List<com.prilania.newtravelfour.entitys.ArticleEntity> lists2 = GsonUtils.fromJson(AssetUtils.getJson("food_data.json", context),new com.google.gson.reflect.TypeToken<List<com.prilania.newtravelfour.entitys.ArticleEntity>>(){}.getType());
                for (ArticleEntity article:lists2){
                    article.setType(2);
                    for (ArticleEntity.ContentBean content : article.getContent()){
                        if (TextUtils.equals("1",content.getType())){
                            article.setCoverUrl(content.getCt());
                            break;
                        }
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(lists2);

                List<com.prilania.newtravelfour.entitys.ArticleEntity> lists3 = GsonUtils.fromJson(AssetUtils.getJson("new_data.json", context),new com.google.gson.reflect.TypeToken<List<com.prilania.newtravelfour.entitys.ArticleEntity>>(){}.getType());
                for (ArticleEntity article:lists3){
                    article.setType(3);
                    for (ArticleEntity.ContentBean content : article.getContent()){
                        if (TextUtils.equals("1",content.getType())){
                            article.setCoverUrl(content.getCt());
                            break;
                        }
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(lists3);

                // A single value is emitted and onNext does not read its contents; it only moves
                // the chain on to the remote stage.
                emitter.onNext(lists3);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<List<ArticleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ArticleEntity> entities) {
                        // Runs on the main thread after all four asset batches are inserted, and
                        // starts the first remote fetch.
                        loadSceneryData(context);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // initData stays unset, so the next start loads again; the tabs show what
                        // was stored.
                        view.hideLoading();
                        view.onInitDataComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadSceneryData(Context context) {
        requestOssData("UNUKJZBO975757678314008576", new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // Turning the generic result back into JSON and parsing it with a TypeToken
                // produces typed WallpaperEntity objects.
                String resultString = gson.toJson(result);
                Type type = new TypeToken<List<com.prilania.newtravelfour.entitys.WallpaperEntity>>() {
                }.getType();
                List<com.prilania.newtravelfour.entitys.WallpaperEntity> lists = gson.fromJson(resultString, type);
                for (com.prilania.newtravelfour.entitys.WallpaperEntity entity:lists){
                    entity.setClasses("风景");
                    // Only scenery entries copy src into url; the travel entries below keep
                    // whatever url they arrived with.
                    entity.setUrl(entity.getSrc());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperEntityDao().insert(lists);

                // The wallpaper fetch starts only after the scenery insert, so the two remote
                // requests run strictly in sequence.
                loadWallpaperData(context);

            }
        });
    }

    private void loadWallpaperData(Context context) {
        requestOssData("MUJVFUON1020687464609886208", new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String resultString = gson.toJson(result);
                Type type = new TypeToken<List<com.prilania.newtravelfour.entitys.WallpaperEntity>>() {
                }.getType();
                List<com.prilania.newtravelfour.entitys.WallpaperEntity> lists = gson.fromJson(resultString, type);
                for (com.prilania.newtravelfour.entitys.WallpaperEntity entity:lists){
                    entity.setClasses("旅游");
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperEntityDao().insert(lists);

                // The flag is set only here, at the end of the whole chain, so a chain that stops
                // early runs again on the next start.
                SPUtils.getInstance().put("initData", true);

                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    /**
     * 请求OSS文件的指定信息
     *
     * @param type     数据标识
     * @param callback 请求完成的回调
     */
    public void requestOssData(String type, final RequestCallback callback) {
        String baseUrl = "http://resource.example/data/getOssUrlByDataId?dataId=";
        // The data id is appended to the query string as is, without encoding.
        String url = baseUrl + type;

        addSubscribe(
                basicInfoModel.request(url)
                , new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        String resultString = gson.toJson(result);
                        com.prilania.newtravelfour.entitys.VtbBaseResult baseEntity = gson.fromJson(resultString, com.prilania.newtravelfour.entitys.VtbBaseResult.class);
                        // Code 10000 counts as success, and the data field's toString becomes the
                        // URL for the second request. Any other code shows the server's message,
                        // or a fallback text when it is empty, and the caller's callback is not
                        // called.
                        if (baseEntity.getCode() == 10000) {
                            String ossUrl = baseEntity.getData().toString();
                            fetchFromOssUrl(ossUrl, callback);
                        } else {
                            ToastUtils.showShort(StringUtils.isEmpty(baseEntity.getMsg()) ? "数据请求失败,请重新打开app" : baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                    }
                }

        );
    }

    /**
     * 根据OSS传回的URL请求OSS实际存储的数据
     *
     * @param url      地址
     * @param callback 请求完成的回调
     */
    public void fetchFromOssUrl(String url, final RequestCallback callback) {
                // The caller's callback receives this response directly; loadSceneryData and
                // loadWallpaperData parse it as the list of entities.
                addSubscribe(basicInfoModel.request(url), callback);
    }
}
