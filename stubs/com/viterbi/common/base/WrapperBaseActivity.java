/*
 * Stand-in for the template base library's com.viterbi.common.base.WrapperBaseActivity (no
 * registry serves that library): the same data-binding activity base as BaseActivity.
 */
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends IBasePresenter> extends BaseActivity<B, P> {
}
