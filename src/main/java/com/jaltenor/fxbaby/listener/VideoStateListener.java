/*
 * Callbacks through which a video player reports playback states, control-view events, user taps
 * and progress changes.
 */
package com.jaltenor.fxbaby.listener;

/**
 * 视频播放状态回调
 */
public interface VideoStateListener {
    void onPlaying();

    void onPause();

    void onComplete();

    void onStart();

    void onPreparing();

    void onTouch();

    void onStateNormal();

    void onStartDismissControlViewTimer();

    void onStartClick();

    void onProgressChanged(int progress);

}
