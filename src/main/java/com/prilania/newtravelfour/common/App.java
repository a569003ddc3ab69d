package com.prilania.newtravelfour.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The app's Application. {@code channel} names the distribution channel handed to the ad core and
 * the privacy page; {@code appPrivacy} is the privacy-policy setting passed along with it.
 */
public class App extends VTBApplication {

    public static String channel = "official";
    public static String appPrivacy = "default";
}
