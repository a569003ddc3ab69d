/*
 * Launcher view contract with one step: leave for the main screen.
 */
package com.prilania.newtravelfour.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
     void toMain();
}
