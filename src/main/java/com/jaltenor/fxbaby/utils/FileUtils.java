/*
 * Absolute internal cache path, reached through BaseApp's context, so it can only be called after
 * Application.onCreate.
 */
package com.jaltenor.fxbaby.utils;

public class FileUtils {

    /** The app's cache folder. */
    public static String getCacheDir() {
        return UIUtils.getContext().getCacheDir().getAbsolutePath();
    }
}
