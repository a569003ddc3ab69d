/*
 * Stand-in for the ad/splash core's com.viterbi.basecore.PageKeys (an ad service no registry
 * serves): the keys the tabs report their page ads under.
 */
package com.viterbi.basecore;

public final class PageKeys {
    public static final String PAGE_ONE = "page_one";
    public static final String PAGE_THREE = "page_three";
    public static final String PAGE_FOUR = "page_four";
    public static final String PAGE_MY = "page_my";

    private PageKeys() {
    }
}
