/*
 * Implements every VideoStateListener callback as an empty method. A subclass can therefore
 * override only the events it needs and leave the rest as no-ops. Adding a method to the interface
 * also requires a matching empty override here.
 */
package com.jaltenor.fxbaby.listener;

public class VideoStateListenerAdapter implements VideoStateListener {
    @Override
    public void onPlaying() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onTouch() {

    }

    @Override
    public void onStateNormal() {

    }

    @Override
    public void onStartDismissControlViewTimer() {

    }

    @Override
    public void onStartClick() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }
}
