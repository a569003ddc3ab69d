/*
 * Stand-in for the ad/splash core's com.viterbi.basecore.CoreManager (an ad, splash and
 * page-reporting service no registry serves): a plain stand-in that lets the app run. Init
 * completes and the splash finishes (each posted to the main thread, as the service answers
 * later), no splash is ever showing, actions run at once, and ad placements stay empty.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface ActionCallback {
        void onAction();
    }

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        mainHandler.post(callback::onComplete);
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        mainHandler.post(callback::onFinish);
    }

    public boolean isShowing() {
        return false;
    }

    public void attach(Activity activity) {
    }

    public void attachContainer(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void execute(Activity activity, ActionCallback callback) {
        callback.onAction();
    }
}
