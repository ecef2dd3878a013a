/*
 * onCreate and onDestroy form a fixed lifecycle: subclasses supply a presenter and a layout id and
 * override hooks, while teardown releases the EventBus registration, the presenter and the view
 * bindings.
 */
package com.jaltenor.fxbaby.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base of every screen: presenter, layout, view binding, then initView, initData, initListener.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens whose enableSlideClose returns false lose the left-edge swipe that otherwise
        // finishes them.
        if (!enableSlideClose()) {
            ParallaxHelper.disableParallaxBack(this);
        }
        // The presenter exists before any hook runs, so initView, initData and initListener may
        // all use it.
        mPresenter = createPresenter();
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Whether a swipe from the left edge closes this screen. */
    public boolean enableSlideClose() {
        return true;
    }

    /**
     * The isRegistered checks let both calls be repeated; EventBus itself throws when the same
     * object is registered twice.
     */
    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this activity is unregistered here; other subscribers passed to registerEventBus
        // must be unregistered by the subclass.
        unregisterEventBus(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
    }
}
