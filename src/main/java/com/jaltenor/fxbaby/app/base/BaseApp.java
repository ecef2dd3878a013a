/*
 * Holds the application context and a main-thread Handler statically; both stay null until
 * onCreate has run.
 */
package com.jaltenor.fxbaby.app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * Application base: keeps the application context and a main-thread handler for UIUtils.
 */
public class BaseApp extends Application {

    private static Context mContext;
    private static Handler mMainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // onCreate runs on the main thread, so the no-argument Handler binds to the main looper
        // and posts from any thread land there.
        mMainThreadHandler = new Handler();
    }

    public static Context getContext() {
        return mContext;
    }

    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }
}
