package com.chaychan.uikit.statusbar;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Replacement for the uikit Eyes helper: colours the status bar.
 */
public class Eyes {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(statusColor);
    }
}
