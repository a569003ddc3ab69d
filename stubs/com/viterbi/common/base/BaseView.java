/*
 * Stand-in for the template base library's com.viterbi.common.base.BaseView (no registry serves
 * that library): a view that can also show the loading dialog (BaseActivity implements it).
 */
package com.viterbi.common.base;

public interface BaseView extends IBaseView {
    void showLoadingDialog();
}
