/*
 * Grid that measures to the full height of all its rows instead of a scrolling window.
 */
package com.jaltenor.fxbaby.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The home page's service menu grid: as tall as all its rows, so every module is laid out.
 */
public class MenuGridView extends GridView {

    public MenuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 (536870911) keeps the size inside the spec's 30 size bits, leaving the
        // two mode bits free; with AT_MOST, GridView then sums the height of every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
