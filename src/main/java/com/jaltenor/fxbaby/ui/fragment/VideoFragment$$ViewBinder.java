/*
 * Binds VideoFragment's seven header views and its vp_content list to the fragment's fields. The
 * header ids are the same ones SetFragment's binder uses, and none of these views gets a click
 * listener. A missing id or a wrong widget type throws inside bind. unbind nulls all eight fields.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltenor.fxbaby.R;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // vp_content is cast to PowerfulRecyclerView, the field's declared type, so the layout must
    // use that widget for this id.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
  }

  /**
   * Clears the eight fields that bind set, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.topTitlename = null;
    target.newsTopLayoutSaomiao = null;
    target.topWeatherIcon = null;
    target.topWeatherText = null;
    target.topWeatherDiv = null;
    target.newsTopLayoutRelativeLayout = null;
    target.allView = null;
    target.vpContent = null;
  }
}
