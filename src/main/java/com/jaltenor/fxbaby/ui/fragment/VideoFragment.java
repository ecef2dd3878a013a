/*
 * Lists the cameras returned for the current user. loadData asks VideoPresenter for them with the
 * user's Phone and Code. The presenter answers through the IVideoView callbacks, because
 * createPresenter hands it this fragment. A good result fills vpContent with a VideoListAdapter. A
 * positive result code or an error posts a "login" MessageEvent instead.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseFragment;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.event.MessageEvent;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.VideoPresenter;
import com.jaltenor.fxbaby.presenter.view.IVideoView;
import com.jaltenor.fxbaby.ui.adapter.VideoListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseFragment<VideoPresenter> implements IVideoView {
    @Bind(R.id.top_titlename)
    TextView topTitlename;
    @Bind(R.id.news_top_layout_saomiao)
    ImageView newsTopLayoutSaomiao;
    @Bind(R.id.top_weather_icon)
    ImageView topWeatherIcon;
    @Bind(R.id.top_weather_text)
    TextView topWeatherText;
    @Bind(R.id.top_weather_div)
    RelativeLayout topWeatherDiv;
    @Bind(R.id.news_top_layout_RelativeLayout)
    RelativeLayout newsTopLayoutRelativeLayout;
    @Bind(R.id.all_view)
    RelativeLayout allView;
    @Bind(R.id.vp_content)
    PowerfulRecyclerView vpContent;

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void loadData() {
        topTitlename.setText("视频监控");
        mPresenter.GetCamera(mUser.Phone,mUser.Code);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onCameraSuccess(ResultResponse<List<Camera>> listResultResponse) {
        // Any positive code counts as failure. For example, code 1 posts "login" and leaves the
        // list untouched, while code 0 or a negative code falls through and shows data.
        if (listResultResponse.code > 0) {
            EventBus.getDefault().post(new MessageEvent("login"));
            return;
        }
        vpContent.setAdapter(new VideoListAdapter(listResultResponse.data));
    }

    @Override
    public void onError() {
        // Errors reported by the presenter get the same "login" event as a positive result code.
        EventBus.getDefault().post(new MessageEvent("login"));
    }
}
