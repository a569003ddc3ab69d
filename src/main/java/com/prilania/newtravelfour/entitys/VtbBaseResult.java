package com.prilania.newtravelfour.entitys;

/** The resource server's answer: {@code code} 10000 means success and {@code data} holds the result. */
public class VtbBaseResult {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
