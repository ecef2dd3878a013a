package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for the BottomBarItem library view: an icon over the android:text label; the label
 * is blue when the item is selected and grey otherwise.
 */
public class BottomBarItem extends LinearLayout {

    /**
     * Colours are fixed here; the library takes them from the item's XML attributes.
     */
    private static final int COLOR_NORMAL = 0xFF757575;
    private static final int COLOR_SELECTED = 0xFF1565C0;

    private ImageView mImageView;
    private TextView mTextView;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mImageView = new ImageView(context);
        addView(mImageView);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTextView.setText(ta.getText(0));
        ta.recycle();
        addView(mTextView);
        setSelected(false);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTextView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
