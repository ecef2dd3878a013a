/*
 * Connects SetFragment's view fields to its inflated layout through ButterKnife and releases them
 * again. bind looks up each of nineteen ids in the source, casts the view to the field's type and
 * stores it on the target. Four of those views also get a click listener that forwards to
 * target.onClick, which tells them apart by id. unbind sets the same nineteen fields back to null,
 * so it pairs with an earlier bind and the fields cannot be used after it.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltenor.fxbaby.R;

public class SetFragment$$ViewBinder<T extends SetFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, naming the quoted description in
   * its message, and castView throws when the view's class does not match the field. So a layout
   * that lacks any of these ids, or uses another widget type for one, fails here during binding
   * rather than later at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached to whatever view it
    // holds at that moment, which is the same object just stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.my_nickname, "field 'myNickname'");
    target.myNickname = finder.castView(view, R.id.my_nickname, "field 'myNickname'");
    view = finder.findRequiredView(source, R.id.my_schoolname, "field 'mySchoolname'");
    target.mySchoolname = finder.castView(view, R.id.my_schoolname, "field 'mySchoolname'");
    view = finder.findRequiredView(source, R.id.my_cleassname, "field 'myCleassname'");
    target.myCleassname = finder.castView(view, R.id.my_cleassname, "field 'myCleassname'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.app_pushbtn, "field 'appPushbtn'");
    target.appPushbtn = finder.castView(view, R.id.app_pushbtn, "field 'appPushbtn'");
    view = finder.findRequiredView(source, R.id.mine_leanup_cache, "field 'mineLeanupCache'");
    target.mineLeanupCache = finder.castView(view, R.id.mine_leanup_cache, "field 'mineLeanupCache'");
    view = finder.findRequiredView(source, R.id.mine_leanup_cache_btn, "field 'mineLeanupCacheBtn' and method 'onClick'");
    target.mineLeanupCacheBtn = finder.castView(view, R.id.mine_leanup_cache_btn, "field 'mineLeanupCacheBtn'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onClick once. target is final so this anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_leanupcache, "field 'mineLeanupcache'");
    target.mineLeanupcache = finder.castView(view, R.id.mine_leanupcache, "field 'mineLeanupcache'");
    view = finder.findRequiredView(source, R.id.mine_version_text, "field 'mineVersionText'");
    target.mineVersionText = finder.castView(view, R.id.mine_version_text, "field 'mineVersionText'");
    view = finder.findRequiredView(source, R.id.mine_version, "field 'mineVersion' and method 'onClick'");
    target.mineVersion = finder.castView(view, R.id.mine_version, "field 'mineVersion'");
    // The version row, the about row and the submit button forward in the same way, so one onClick
    // method serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_about, "field 'mineAbout' and method 'onClick'");
    target.mineAbout = finder.castView(view, R.id.mine_about, "field 'mineAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id names are case-sensitive, so the capital B in activity_login_layout_submit_Button must
    // match the layout exactly.
    view = finder.findRequiredView(source, R.id.activity_login_layout_submit_Button, "field 'activityLoginLayoutSubmitButton' and method 'onClick'");
    target.activityLoginLayoutSubmitButton = finder.castView(view, R.id.activity_login_layout_submit_Button, "field 'activityLoginLayoutSubmitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining seven views are bound as fields only, with no listener. VideoFragment's binder
    // binds the same seven ids.
    view = finder.findRequiredView(source, R.id.top_titlename, "field 'topTitlename'");
    target.topTitlename = finder.castView(view, R.id.top_titlename, "field 'topTitlename'");
    view = finder.findRequiredView(source, R.id.news_top_layout_saomiao, "field 'newsTopLayoutSaomiao'");
    target.newsTopLayoutSaomiao = finder.castView(view, R.id.news_top_layout_saomiao, "field 'newsTopLayoutSaomiao'");
    view = finder.findRequiredView(source, R.id.top_weather_icon, "field 'topWeatherIcon'");
    target.topWeatherIcon = finder.castView(view, R.id.top_weather_icon, "field 'topWeatherIcon'");
    view = finder.findRequiredView(source, R.id.top_weather_text, "field 'topWeatherText'");
    target.topWeatherText = finder.castView(view, R.id.top_weather_text, "field 'topWeatherText'");
    view = finder.findRequiredView(source, R.id.top_weather_div, "field 'topWeatherDiv'");
    target.topWeatherDiv = finder.castView(view, R.id.top_weather_div, "field 'topWeatherDiv'");
    view = finder.findRequiredView(source, R.id.news_top_layout_RelativeLayout, "field 'newsTopLayoutRelativeLayout'");
    target.newsTopLayoutRelativeLayout = finder.castView(view, R.id.news_top_layout_RelativeLayout, "field 'newsTopLayoutRelativeLayout'");
    view = finder.findRequiredView(source, R.id.all_view, "field 'allView'");
    target.allView = finder.castView(view, R.id.all_view, "field 'allView'");
  }

  /**
   * Nulls every field that bind set, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.myNickname = null;
    target.mySchoolname = null;
    target.myCleassname = null;
    target.ivBg = null;
    target.appPushbtn = null;
    target.mineLeanupCache = null;
    target.mineLeanupCacheBtn = null;
    target.mineLeanupcache = null;
    target.mineVersionText = null;
    target.mineVersion = null;
    target.mineAbout = null;
    target.activityLoginLayoutSubmitButton = null;
    target.topTitlename = null;
    target.newsTopLayoutSaomiao = null;
    target.topWeatherIcon = null;
    target.topWeatherText = null;
    target.topWeatherDiv = null;
    target.newsTopLayoutRelativeLayout = null;
    target.allView = null;
  }
}
