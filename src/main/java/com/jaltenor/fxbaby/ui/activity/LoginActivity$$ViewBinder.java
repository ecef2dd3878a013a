/*
 * Connects LoginActivity's annotated fields to the views in its layout and routes clicks on two of
 * them to the activity's onClick. bind looks up each view by id as required and casts it to the
 * field's type. For the code text view and the submit text view it also adds a debouncing click
 * listener. unbind clears all six fields, so the activity no longer holds the views.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltenor.fxbaby.R;

public class LoginActivity$$ViewBinder<T extends com.jaltenor.fxbaby.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what the failure message names if the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.login_phone, "field 'loginPhone'");
        target.loginPhone = finder.castView(view, R.id.login_phone, "field 'loginPhone'");
        view = finder.findRequiredView(source, R.id.login_code, "field 'loginCode'");
        target.loginCode = finder.castView(view, R.id.login_code, "field 'loginCode'");
        view = finder.findRequiredView(source, R.id.login_code_time_textView, "field 'loginCodeTimeTextView' and method 'onClick'");
        target.loginCodeTimeTextView = finder.castView(view, R.id.login_code_time_textView, "field 'loginCodeTimeTextView'");
        // DebouncingOnClickListener ignores a click that follows right after another, so a fast
        // double tap on the code button triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.login_sub_textView, "field 'loginSubTextView' and method 'onClick'");
        target.loginSubTextView = finder.castView(view, R.id.login_sub_textView, "field 'loginSubTextView'");
        // The submit button gets the same debounced listener, which keeps a double tap from
        // sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
        target.loginLayout = finder.castView(view, R.id.login_layout, "field 'loginLayout'");
        view = finder.findRequiredView(source, R.id.loginroot, "field 'loginroot'");
        target.loginroot = finder.castView(view, R.id.loginroot, "field 'loginroot'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.loginPhone = null;
        target.loginCode = null;
        target.loginCodeTimeTextView = null;
        target.loginSubTextView = null;
        target.loginLayout = null;
        target.loginroot = null;
    }
}
