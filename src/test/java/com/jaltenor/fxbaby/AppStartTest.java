/*
 * Checks startup through the manifest: the declared Application class, the launcher resolving to
 * the splash screen, and which screens a left-edge swipe closes.
 */
package com.jaltenor.fxbaby;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.jaltenor.fxbaby.app.MyApp;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestCase {

    @Test
    public void manifestApplicationStartsAndLauncherOpensSplash() throws Exception {
        // Robolectric instantiates the manifest's application class, so this fails if the manifest
        // names another class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaltenor.fxbaby");
        Activity splash = launch(launch);
        assertTrue(splash instanceof SplashActivity);
        // The splash layout must show its ad_jump view and carry a ProgressBar under
        // ad_progressbar.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_jump).getVisibility());
        assertTrue(splash.findViewById(R.id.ad_progressbar) instanceof ProgressBar);
    }

    @Test
    public void swipeFromLeftEdgeClosesScreenButNotSplash() {
        Activity login = launch(LoginActivity.class, null);
        // Login finishes from the swipe while the splash must not; each is a fresh activity.
        swipeRight(login);
        assertTrue(login.isFinishing());

        Activity splash = launch(SplashActivity.class, null);
        swipeRight(splash);
        assertFalse(splash.isFinishing());
    }

    private static void swipeRight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down at x=2 starts inside the left edge, then the finger moves to 150 and lifts at 400
        // at a steady y of 300 over 100 ms, a fast rightward drag.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 300, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 300, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 300, 0));
    }
}
