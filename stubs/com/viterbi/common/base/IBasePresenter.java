/*
 * Stand-in for the template base library's com.viterbi.common.base.IBasePresenter (no registry
 * serves that library): the marker every screen's presenter contract extends.
 */
package com.viterbi.common.base;

public interface IBasePresenter {
}
