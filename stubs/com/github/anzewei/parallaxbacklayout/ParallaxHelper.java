package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Replacement for the ParallaxBackLayout helper: registered as the application's lifecycle
 * callbacks, it lays a thin strip over the left edge of each started activity; a rightward swipe
 * that starts on the strip closes the activity. Activities passed to disableParallaxBack keep no
 * strip.
 */
public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {

    private static final String EDGE_TAG = "parallax_back_edge";
    private static final int EDGE_DP = 12;
    private static final int CLOSE_DISTANCE_DP = 80;
    private static final ParallaxHelper sInstance = new ParallaxHelper();

    private final Set<Activity> mDisabled = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static ParallaxHelper getInstance() {
        return sInstance;
    }

    public static void disableParallaxBack(Activity activity) {
        sInstance.mDisabled.add(activity);
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (mDisabled.contains(activity) || decor.findViewWithTag(EDGE_TAG) != null) {
            return;
        }
        final float density = activity.getResources().getDisplayMetrics().density;
        View edge = new View(activity) {
            private float mDownX;

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mDownX = event.getX();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getX() - mDownX > CLOSE_DISTANCE_DP * density) {
                    // Finishes at once with no drag animation, unlike the library, which slides
                    // the page over the previous activity.
                    activity.finish();
                }
                return true;
            }
        };
        edge.setTag(EDGE_TAG);
        decor.addView(edge, new FrameLayout.LayoutParams((int) (EDGE_DP * density), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mDisabled.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
