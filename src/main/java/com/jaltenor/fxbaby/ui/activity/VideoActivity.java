/*
 * Plays a live camera stream and lets the user switch to other cameras from a list. initData plays
 * the Camera passed under the camerainfo extra, then asks VideoPresenter for the user's cameras
 * with the stored phone and code. onCameraSuccess fills rvComment, whose item taps restart
 * playback on another stream; for a positive result code it instead posts a login event and
 * closes. The fullscreen and overlay-back buttons request landscape or portrait, and
 * onConfigurationChanged swaps the title bars and the player height to match. Playback completion
 * and most player errors close the screen.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.statusbar.Eyes;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseActivity;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.event.MessageEvent;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.VideoPresenter;
import com.jaltenor.fxbaby.presenter.view.IVideoView;
import com.jaltenor.fxbaby.ui.adapter.VideoDetailAdapter;
import com.jaltenor.fxbaby.utils.UIUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zyao89.view.zloading.ZLoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseActivity<VideoPresenter> implements IVideoView {
    @Bind(R.id.rv_comment)
    PowerfulRecyclerView rvComment;

    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.video_player)
    PLVideoTextureView videoPlayer;
    @Bind(R.id.cameratitle)
    TextView cameratitle;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.iv_layout)
    FrameLayout ivLayout;
    @Bind(R.id.exo_video_fullscreen)
    ImageView exoVideoFullscreen;
    @Bind(R.id.video_cn)
    LinearLayout videoCn;

    @Bind(R.id.z_loading_view)
    ZLoadingView zLoadingView;
    @Bind(R.id.iv_top_cameratitle)
    TextView ivTopCameratitle;
    @Bind(R.id.iv_top_layout)
    RelativeLayout ivTopLayout;
    @Bind(R.id.exo_video_back)
    ImageView exoVideoBack;


    /**
     * Holder for ivLayout's layout params. The cast assumes ivLayout sits in a LinearLayout, and
     * the params are read again before each change.
     */
    LinearLayout.LayoutParams params;
    /**
     * Set from each successful camera response; adapter item positions index into it, so it must
     * stay the list the adapter was built from.
     */
    public List<Camera> cameraList;
    public User mUser = new User();
    public Camera mCamera;

    private long mProgress;
    private String mVideoUrl;
    View loadingView;

    @Bind(R.id.iv_top_back)
    ImageView ivTopBack;

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.header_bg));//设置顶部状态栏颜色
    }

    @Override
    public void initData() {
        // Precondition: the launching Intent carries a Camera under camerainfo, since its rtmpurl
        // and name are read right away.
        mCamera = (Camera) getIntent().getSerializableExtra("camerainfo");
        playVideo(mCamera.rtmpurl, mCamera);
        // mUser is replaced by the stored user before its Phone and Code go to the presenter.
        mUser = UIUtils.loadUserData();
        mPresenter.GetCamera(mUser.Phone, mUser.Code);
        params = (LinearLayout.LayoutParams) ivLayout.getLayoutParams();
        // Portrait player height of 250 dp; the portrait branch of onConfigurationChanged restores
        // the same value, so change both together.
        params.height = UIUtils.dip2Px(250);
        ivLayout.setLayoutParams(params);
        videoPlayer.setOnInfoListener(mOnInfoListener);
        videoPlayer.setOnCompletionListener(mOnCompletionListener);
        videoPlayer.setOnErrorListener(mOnErrorListener);
        videoPlayer.setDisplayAspectRatio(2);  //铺满父布局
        loadingView = findViewById(R.id.z_loading_view);
        // The player shows this view while buffering; the lookup returns the same view the binder
        // put in zLoadingView.
        videoPlayer.setBufferingIndicator(loadingView);
        // Keeps the display on while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_video_detail;
    }

    /**
     * 0 is the portrait mode and 1 the landscape mode chosen with the buttons in onClick; only
     * onClick changes it, and onConfigurationChanged leaves it as is.
     */
    int isFullscreen = 0;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the portrait bar and the list, shows the overlay bar, gives the player
        // the full height and hides the status bar. Portrait reverses each step and returns to 250
        // dp.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topLayout.setVisibility(View.GONE);
            flContent.setVisibility(View.GONE);
            ivTopLayout.setVisibility(View.VISIBLE);
            params = (LinearLayout.LayoutParams) ivLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivLayout.setLayoutParams(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.VISIBLE);
            ivTopLayout.setVisibility(View.GONE);
            params = (LinearLayout.LayoutParams) ivLayout.getLayoutParams();
            params.height =UIUtils.dip2Px(250);
            ivLayout.setLayoutParams(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    @Override
    public void onBackPressed() {
        // Stops the stream before closing; exoVideoBack also reaches here through onClick.
        videoPlayer.stopPlayback();
        finish();
    }

    /**
     * Stops the stream only when isPlaying reports true. Writes the camera name into both the
     * portrait and landscape titles, then points the player at the new url and starts it.
     */
    private void playVideo(String url, Camera camera) {
        if (videoPlayer.isPlaying()) {
            videoPlayer.stopPlayback();
        }
        cameratitle.setText(camera.name);
        ivTopCameratitle.setText(camera.name);
        videoPlayer.setVideoPath(url);
        videoPlayer.start();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onCameraSuccess(ResultResponse<List<Camera>> result) {
        // A positive code is taken as a failed session: a MessageEvent carrying login goes to the
        // default EventBus and the screen closes. Zero or a negative code shows the list; for
        // example, code 0 with three cameras gives three rows.
        if (result.code > 0) {
            EventBus.getDefault().post(new MessageEvent("login"));
            finish();
        } else {
            cameraList = result.data;
            // A new adapter is built on each success, replacing any earlier list.
            final VideoDetailAdapter adapter = new VideoDetailAdapter(cameraList);
            rvComment.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Stops without checking, because playVideo stops only when isPlaying is true;
                    // then it plays the tapped entry's rtmpurl.
                    videoPlayer.stopPlayback();
                    playVideo(cameraList.get(position).rtmpurl, cameraList.get(position));
                }
            });
        }
    }

    AVOptions options = new AVOptions();

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // 701: 开始缓冲
            if (what == 701) {
                updateStatInfo();
            }
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        // Reaching the end of the stream closes the screen.
        @Override
        public void onCompletion() {
            finish();
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // Codes -4 and -3 skip the toast and keep the screen open, returning true and false.
            // Every other code shows a load-error toast, closes the screen and returns true.
            switch (errorCode) {
                case -4:
                    return true;
                case -3:
                    return false;
                default:
                    UIUtils.showToast("加载视频出错，请重试！");
                    finish();
                    return true;
            }
        }
    };

    private void updateStatInfo() {
        String speedInfo = videoPlayer.getHttpBufferSize() + "kbps, ";
    }

    @OnClick({R.id.rv_comment, R.id.fl_content, R.id.video_player, R.id.cameratitle, R.id.top_layout, R.id.iv_layout, R.id.exo_video_fullscreen, R.id.video_cn, R.id.z_loading_view, R.id.iv_top_cameratitle, R.id.iv_top_layout, R.id.exo_video_back, R.id.iv_top_back})
    public void onClick(View view) {
        // Only iv_layout, exo_video_back, iv_top_back and exo_video_fullscreen act; the other ids
        // fall into empty cases.
        switch (view.getId()) {
            case R.id.cameratitle:
                break;
            case R.id.fl_content:
                break;
            case R.id.iv_layout:
                // A tap on the player area toggles the videoCn controls. In landscape mode
                // (isFullscreen 1) the overlay bar follows, so a tap while the controls are
                // visible hides both.
                if (videoCn.getVisibility() == View.GONE) {
                    videoCn.setVisibility(View.VISIBLE);
                    if (isFullscreen == 1) {
                        ivTopLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    videoCn.setVisibility(View.GONE);
                    if (isFullscreen == 1) {
                        ivTopLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.z_loading_view:
                break;
            case R.id.exo_video_back:
                onBackPressed();
                break;
            case R.id.iv_top_back:
                // Returns to portrait and resets the flag and the fullscreen icon; the layout
                // itself changes when the new configuration arrives.
                isFullscreen = 0;
                exoVideoFullscreen.setImageResource(R.mipmap.video_con_full_new_1);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.exo_video_fullscreen:
                // From 0 it sets 1, the landscape icon and landscape orientation; from 1 it
                // reverses all three.
                if (isFullscreen == 0) {
                    isFullscreen = 1;
                    exoVideoFullscreen.setImageResource(R.mipmap.icon_video_landcon_full);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    isFullscreen = 0;
                    exoVideoFullscreen.setImageResource(R.mipmap.video_con_full_new_1);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.rv_comment:
                break;
            case R.id.video_player:
                break;
            case R.id.video_cn:
                break;
            case R.id.iv_top_cameratitle:
                break;
            case R.id.iv_top_layout:
                break;
        }
    }
}
