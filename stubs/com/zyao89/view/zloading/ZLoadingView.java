package com.zyao89.view.zloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for the ZLoadingView animation: a plain view, shown by the player while it buffers.
 */
public class ZLoadingView extends View {

    public ZLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
