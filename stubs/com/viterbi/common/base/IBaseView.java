/*
 * Stand-in for the template base library's com.viterbi.common.base.IBaseView (no registry serves
 * that library): what a presenter may ask of any view.
 */
package com.viterbi.common.base;

public interface IBaseView {
    void hideLoading();
}
