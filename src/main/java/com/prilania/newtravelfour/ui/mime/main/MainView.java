/*
 * Main view callback that the presenter calls when initial data loading ends.
 */
package com.prilania.newtravelfour.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {
     void onInitDataComplete();
}
