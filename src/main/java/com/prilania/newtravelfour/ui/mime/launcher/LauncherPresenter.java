/*
 * Launcher presenter contract: continue startup once consent has been granted.
 */
package com.prilania.newtravelfour.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {
     void onPermissionsGranted();
}
