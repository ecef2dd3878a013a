/*
 * Connects the fields of MenuGridAdapter.ViewHolder to the views of one grid cell through
 * ButterKnife: bind looks up four views by id and stores them, and unbind clears them.
 */
package com.jaltenor.fxbaby.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltenor.fxbaby.R;

/**
 * ButterKnife的自动生成类
 */
public class MenuGridAdapter$ViewHolder$$ViewBinder<T extends MenuGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes a findRequiredView then castView pair: a missing id makes binding fail with
   * the quoted field name in the message, and castView converts the found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tv_item, "field 'tvItem'");
    view = finder.findRequiredView(source, R.id.gridview_activity, "field 'gridviewActivity'");
    target.gridviewActivity = finder.castView(view, R.id.gridview_activity, "field 'gridviewActivity'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
  }

  /**
   * Nulling the four fields leaves the holder with no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivItem = null;
    target.tvItem = null;
    target.gridviewActivity = null;
    target.ivMenu = null;
  }
}
