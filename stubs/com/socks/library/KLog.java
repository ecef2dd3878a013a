package com.socks.library;

/**
 * Replacement for the KLog logger: only its switch, which the app turns off.
 */
public class KLog {

    private static boolean IS_SHOW_LOG = true;

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }
}
