/*
 * Stand-in for the ad/splash core's com.viterbi.basecore.PageType (an ad service no registry
 * serves): the page a screen reports when it resumes.
 */
package com.viterbi.basecore;

public enum PageType {
    SECOND
}
