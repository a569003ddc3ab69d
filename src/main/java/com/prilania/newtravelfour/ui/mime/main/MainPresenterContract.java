/*
 * Main presenter contract: load initial data, or confirm it is already there.
 */
package com.prilania.newtravelfour.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenterContract extends IBasePresenter {
    void loadInitData(Context context);
}
