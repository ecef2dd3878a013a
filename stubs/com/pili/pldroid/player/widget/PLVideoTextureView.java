package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * Stand-in for the video renderer: decodes and draws nothing. It keeps the stream's path and
 * whether it plays, and shows the buffering indicator it is given while a stream starts; a closed
 * screen takes the player off the window, which stops the stream.
 */
public class PLVideoTextureView extends FrameLayout {

    private String mVideoPath;
    private boolean mPlaying;
    private int mDisplayAspectRatio;
    private View mBufferingIndicator;
    private PLOnInfoListener mOnInfoListener;
    private PLOnCompletionListener mOnCompletionListener;
    private PLOnErrorListener mOnErrorListener;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setDisplayAspectRatio(int ratio) {
        mDisplayAspectRatio = ratio;
    }

    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    /**
     * Here start only sets the flag and posts a buffering end (701, then 702); the real player
     * opens and decodes the stream.
     */
    public void start() {
        mPlaying = true;
        setBuffering(true);
        post(new Runnable() {
            @Override
            public void run() {
                setBuffering(false);
            }
        });
    }

    private void setBuffering(boolean buffering) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(buffering ? VISIBLE : GONE);
        }
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(buffering ? 701 : 702, 0);
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void stopPlayback() {
        mPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
    }

    /**
     * Always 0 in this stub; the real player reports its HTTP buffer size.
     */
    public long getHttpBufferSize() {
        return 0;
    }
}
