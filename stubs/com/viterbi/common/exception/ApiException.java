/*
 * Stand-in for the template base library's com.viterbi.common.exception.ApiException (no registry
 * serves that library): a failed request, with its HTTP code (0 when no answer came) and message.
 */
package com.viterbi.common.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        this.code = 0;
    }

    public int getCode() {
        return code;
    }
}
