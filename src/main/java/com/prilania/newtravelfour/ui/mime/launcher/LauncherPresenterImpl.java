package com.prilania.newtravelfour.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * The start screen's presenter: once consent is given (or was given before) the app goes on to
 * the main screen.
 */
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
