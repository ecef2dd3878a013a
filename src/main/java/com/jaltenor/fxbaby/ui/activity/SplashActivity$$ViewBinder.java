/*
 * Connects SplashActivity's view fields to its layout. bind looks up six required views by id in
 * the given source, casts each to its field's type and assigns it, and sends taps on the skip
 * label and the retry label to the activity's single onClick. unbind later clears the same six
 * fields.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltenor.fxbaby.R;

public class SplashActivity$$ViewBinder<T extends com.jaltenor.fxbaby.ui.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so bind must run after the content view is set, and every id here must exist in it.
    view = finder.findRequiredView(source, R.id.welcome_layout, "field 'welcomeLayout'");
    target.welcomeLayout = finder.castView(view, R.id.welcome_layout, "field 'welcomeLayout'");
    view = finder.findRequiredView(source, R.id.ad_jump, "field 'adJump' and method 'onClick'");
    target.adJump = finder.castView(view, R.id.ad_jump, "field 'adJump'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // then passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_progressbar, "field 'adProgressbar'");
    target.adProgressbar = finder.castView(view, R.id.ad_progressbar, "field 'adProgressbar'");
    view = finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.ad_layout, "field 'adLayout'");
    view = finder.findRequiredView(source, R.id.splash_retry, "field 'splashRetry' and method 'onClick'");
    target.splashRetry = finder.castView(view, R.id.splash_retry, "field 'splashRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.welcome_bg_img, "field 'welcomeBgImg'");
    target.welcomeBgImg = finder.castView(view, R.id.welcome_bg_img, "field 'welcomeBgImg'");
  }

  /**
   * Clears only the field references; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.welcomeLayout = null;
    target.adJump = null;
    target.adProgressbar = null;
    target.adLayout = null;
    target.splashRetry = null;
    target.welcomeBgImg = null;
  }
}
