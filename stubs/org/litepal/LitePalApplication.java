package org.litepal;

import android.content.Context;

/**
 * Replacement for LitePal's set-up: keeps the context that its database calls would use.
 */
public class LitePalApplication {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context;
    }
}
