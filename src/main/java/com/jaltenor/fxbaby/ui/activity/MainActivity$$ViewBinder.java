/*
 * Assigns MainActivity's seven annotated fields to the views with matching ids in its layout and
 * clears them again on unbind. Every view is looked up as required. All but the tab line are cast
 * to the field's own type, so a missing id or a mismatched view class shows up during bind.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.jaltenor.fxbaby.R;

/**
 * Butterknife 免反射view绑定生成代码
 */
public class MainActivity$$ViewBinder<T extends com.jaltenor.fxbaby.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
        target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
        view = finder.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
        // tabLine is declared as a plain View, so the found view is assigned without a cast.
        target.tabLine = view;
        view = finder.findRequiredView(source, R.id.home_bar, "field 'homeBar'");
        target.homeBar = finder.castView(view, R.id.home_bar, "field 'homeBar'");
        view = finder.findRequiredView(source, R.id.video_bar, "field 'videoBar'");
        target.videoBar = finder.castView(view, R.id.video_bar, "field 'videoBar'");
        view = finder.findRequiredView(source, R.id.notice_bar, "field 'noticeBar'");
        target.noticeBar = finder.castView(view, R.id.notice_bar, "field 'noticeBar'");
        view = finder.findRequiredView(source, R.id.set_bar, "field 'setBar'");
        target.setBar = finder.castView(view, R.id.set_bar, "field 'setBar'");
        view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
        target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the bound views.
        target.vpContent = null;
        target.tabLine = null;
        target.homeBar = null;
        target.videoBar = null;
        target.noticeBar = null;
        target.setBar = null;
        target.tabGroup = null;
    }
}
