/*
 * Stand-in for the template base library's com.viterbi.common.callback.RequestCallback (no
 * registry serves that library): receives a request's parsed result, or its failure.
 */
package com.viterbi.common.callback;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.ToastUtil;

public abstract class RequestCallback {
    public abstract void onSuccess(Object result);

    /** By default the failure's message is shown as a toast. */
    public void onError(ApiException ex) {
        ex.printStackTrace();
        ToastUtil.show(ex.getMessage());
    }
}
