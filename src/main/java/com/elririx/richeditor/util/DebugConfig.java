/*
 * Exposes a debug flag that other utilities read when they load; the flag starts at false, the
 * default for a static boolean.
 */
package com.elririx.richeditor.util;

/**
 * 是否是dubug模式
 *
 */
public class DebugConfig {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

}
