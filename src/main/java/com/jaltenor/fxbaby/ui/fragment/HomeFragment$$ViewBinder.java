/*
 * Connects HomeFragment's nine view fields to the fragment layout through ButterKnife. bind finds
 * and casts each view by its id: the title, the scan icon, the weather area, the top bar, the root
 * layout, the banner and the service menu grid. unbind clears the same fields. A new @Bind field
 * in HomeFragment is only set here if it is added to both methods.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.ui.widget.MenuGridView;

/**
 * ButterKnife的自动生成类
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks one of the ids, binding fails with a message
   * naming the quoted field. castView converts each found view to the field's declared type, such
   * as BGABanner for banner or MenuGridView for serviceMenu.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.service_menu, "field 'serviceMenu'");
    target.serviceMenu = finder.castView(view, R.id.service_menu, "field 'serviceMenu'");
  }

  /**
   * Nulling all nine fields leaves the fragment holding no views from the layout once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.topTitlename = null;
    target.newsTopLayoutSaomiao = null;
    target.topWeatherIcon = null;
    target.topWeatherText = null;
    target.topWeatherDiv = null;
    target.newsTopLayoutRelativeLayout = null;
    target.allView = null;
    target.banner = null;
    target.serviceMenu = null;
  }
}
