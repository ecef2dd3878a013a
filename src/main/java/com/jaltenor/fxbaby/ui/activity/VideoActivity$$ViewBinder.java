/*
 * Connects VideoActivity's thirteen view fields to the video detail layout and sends a tap on any
 * of them to the activity's single onClick, which switches on the view id. bind must run once the
 * layout is inflated, because findRequiredView fails with the quoted description when an id is
 * missing. unbind then nulls the same thirteen fields.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltenor.fxbaby.R;

public class VideoActivity$$ViewBinder<T extends com.jaltenor.fxbaby.ui.activity.VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This listener fires for taps on the list view itself; taps on entries go through the adapter
    // listener that VideoActivity sets in onCameraSuccess.
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'rvComment' and method 'onClick'");
    target.rvComment = finder.castView(view, R.id.rv_comment, "field 'rvComment'");
    // Each DebouncingOnClickListener drops a tap that arrives before the previous one has been
    // handled, then forwards the view so onClick can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent' and method 'onClick'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // videoPlayer and, further down, zLoadingView (the buffering indicator) get listeners too,
    // though VideoActivity's onClick leaves their cases empty.
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer' and method 'onClick'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameratitle, "field 'cameratitle' and method 'onClick'");
    target.cameratitle = finder.castView(view, R.id.cameratitle, "field 'cameratitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // topLayout and ivTopLayout are the portrait title bar and the landscape overlay bar that
    // onConfigurationChanged swaps.
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onClick'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivLayout is the player container; VideoActivity toggles the videoCn control bar when it is
    // tapped.
    view = finder.findRequiredView(source, R.id.iv_layout, "field 'ivLayout' and method 'onClick'");
    target.ivLayout = finder.castView(view, R.id.iv_layout, "field 'ivLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // exoVideoFullscreen switches between portrait and landscape. exoVideoBack and ivTopBack,
    // bound below, leave the screen or return to portrait.
    view = finder.findRequiredView(source, R.id.exo_video_fullscreen, "field 'exoVideoFullscreen' and method 'onClick'");
    target.exoVideoFullscreen = finder.castView(view, R.id.exo_video_fullscreen, "field 'exoVideoFullscreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_cn, "field 'videoCn' and method 'onClick'");
    target.videoCn = finder.castView(view, R.id.video_cn, "field 'videoCn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.z_loading_view, "field 'zLoadingView' and method 'onClick'");
    target.zLoadingView = finder.castView(view, R.id.z_loading_view, "field 'zLoadingView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivTopCameratitle holds the same camera name as cameratitle, for the landscape overlay;
    // playVideo sets both.
    view = finder.findRequiredView(source, R.id.iv_top_cameratitle, "field 'ivTopCameratitle' and method 'onClick'");
    target.ivTopCameratitle = finder.castView(view, R.id.iv_top_cameratitle, "field 'ivTopCameratitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_top_layout, "field 'ivTopLayout' and method 'onClick'");
    target.ivTopLayout = finder.castView(view, R.id.iv_top_layout, "field 'ivTopLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exo_video_back, "field 'exoVideoBack' and method 'onClick'");
    target.exoVideoBack = finder.castView(view, R.id.exo_video_back, "field 'exoVideoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onClick'");
    target.ivTopBack = finder.castView(view, R.id.iv_top_back, "field 'ivTopBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the thirteen click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.rvComment = null;
    target.flContent = null;
    target.videoPlayer = null;
    target.cameratitle = null;
    target.topLayout = null;
    target.ivLayout = null;
    target.exoVideoFullscreen = null;
    target.videoCn = null;
    target.zLoadingView = null;
    target.ivTopCameratitle = null;
    target.ivTopLayout = null;
    target.exoVideoBack = null;
    target.ivTopBack = null;
  }
}
