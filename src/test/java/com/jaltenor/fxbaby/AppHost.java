/*
 * One loop handles both screens: the first pass prints and then waits for a started intent, which
 * the second pass launches, prints and returns on.
 */
package com.jaltenor.fxbaby;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): opens the manifest's launcher activity in Robolectric against
 * the replacement server, prints it, lets it run on, and prints the screen that follows.
 */
public class AppHost extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 0; screen < 2; screen++) {
            final Activity activity = launch(intent);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            if (screen == 1) {
                return;
            }
            // Up to 300 rounds, each sleeping 10 ms of real time so io-thread replies can post
            // back, then advancing the paused main clock by 100 ms, about 30 s of app time in all;
            // the condition also stores the intent for the next pass.
            for (int i = 0; i < 300 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }

    private static void printTexts(View view) {
        // Goes depth-first over the view tree, printing, two spaces in, each non-empty TextView
        // whose whole ancestor chain is visible; EditTexts and buttons are TextViews too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
