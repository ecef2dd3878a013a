package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Replacement for the JellyToggleButton view: a toggle that flips when tapped, green when on and
 * grey when off.
 */
public class JellyToggleButton extends CompoundButton {

    private static final int COLOR_ON = 0xFF43A047;
    private static final int COLOR_OFF = 0xFFBDBDBD;

    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setBackgroundColor(isChecked() ? COLOR_ON : COLOR_OFF);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setBackgroundColor(checked ? COLOR_ON : COLOR_OFF);
    }
}
