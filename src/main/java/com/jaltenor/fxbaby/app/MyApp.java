/*
 * Application subclass whose onCreate runs BaseApp setup first, then turns KLog output off,
 * initializes LitePal with the application context and registers ParallaxHelper for every
 * activity's lifecycle to enable swipe-back.
 */
package com.jaltenor.fxbaby.app;

import com.jaltenor.fxbaby.app.base.BaseApp;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.socks.library.KLog;

import org.litepal.LitePalApplication;

public class MyApp extends BaseApp{

    @Override
    public void onCreate() {
        super.onCreate();

        KLog.init(false);  //log 关闭

        //Litepal初始化
        LitePalApplication.initialize(getApplicationContext());

        //右滑出栈
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());


    }

}
