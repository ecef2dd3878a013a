/*
 * Shows the start-up screen full screen, checks the network and leads on to LoginActivity. With a
 * connection, initData hides the retry label, asks for a version check and stores a blank User on
 * the first run. Without one, it swaps the skip label for the retry label and shows a toast. A
 * 6000 ms CountDownTimer, started by loading, fills adProgressbar and then opens LoginActivity;
 * the skip label opens it at once.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseActivity;
import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.utils.NetWorkUtils;
import com.jaltenor.fxbaby.utils.PreUtils;
import com.jaltenor.fxbaby.utils.UIUtils;

/**
 * <pre>
 *     desc   :启动界面
 * </pre>
 */
public class SplashActivity extends BaseActivity {


    @Bind(R.id.welcome_bg_img)
    ImageView welcomeBgImg;
    @Bind(R.id.welcome_layout)
    FrameLayout welcomeLayout;
    @Bind(R.id.ad_jump)
    TextView adJump;
    @Bind(R.id.ad_progressbar)
    ProgressBar adProgressbar;
    @Bind(R.id.ad_layout)
    RelativeLayout adLayout;
    @Bind(R.id.splash_retry)
    TextView splashRetry;

    /**
     * 广告倒计时时长(毫秒)
     */
    private int COUNTDOWNTIME = 6000;
    /**
     * 广告倒计时，驱动进度条
     */
    public CountDownTimer cdt = new CountDownTimer(COUNTDOWNTIME, 10) {
        // l is the time left in ms, so the bar counts elapsed time: with 4500 left it reads 6000 -
        // 4500 = 1500 of the 6000 max set in loading. Ticks are requested every 10 ms.
        @Override
        public void onTick(long l) {
            adProgressbar.setProgress(COUNTDOWNTIME - (int) l);
        }

        @Override
        public void onFinish() {
            // The bar is forced to max because the last tick may stop short. Then a Runnable
            // handed to UIUtils.postTaskDelay with 100 does the same cancel, open-login and finish
            // steps as the skip click.
            adProgressbar.setProgress(adProgressbar.getMax());
            UIUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {
                    cdt.cancel();//销毁
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }, 100);
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash2019;
    }

    @Override
    public void initView() {
        //隐藏手机的状态栏栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        splashRetry.setVisibility(View.GONE);
        adJump.setVisibility(View.VISIBLE);
        if (NetWorkUtils.isNetworkAvailable(this)){
            UIUtils.checkVersionUpdate(SplashActivity.this, true);//检查版本是否有更新
            // The flag defaults to true, so this block runs only while it is absent or true; it is
            // stored as false before the blank User is written.
            if(PreUtils.getBoolean("app_first", true)){
                PreUtils.putBoolean("app_first", false);
                UIUtils.initUserData(new User());
            }
        }else{
            splashRetry.setVisibility(View.VISIBLE);
            adJump.setVisibility(View.GONE);
            UIUtils.showToast("网络没有连接，请打开网络重试!");
        }

    }

    /**
     * 开始广告倒计时
     */
    public void loading() {
        cdt.start();
        adProgressbar.setMax(COUNTDOWNTIME);
    }

    @OnClick({R.id.ad_jump, R.id.splash_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad_jump:
                cdt.cancel();//销毁
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.splash_retry:
                // With the network back, initData resets both labels; otherwise the no-network
                // labels and toast are shown again.
                if (NetWorkUtils.isNetworkAvailable(this)){
                    initData();
                }else{
                    splashRetry.setVisibility(View.VISIBLE);
                    adJump.setVisibility(View.GONE);
                    UIUtils.showToast("网络没有连接，请打开网络重试!");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks and onFinish from running once the activity is
        // destroyed.
        cdt.cancel();
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public boolean enableSlideClose() {
        return false;
    }
}
