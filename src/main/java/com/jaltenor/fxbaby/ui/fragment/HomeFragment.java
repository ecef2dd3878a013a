/*
 * Home screen fragment that, on load, reads the saved user and asks MainPresenter for the service
 * menu, with the result arriving through the IMainView callbacks. A successful reply fills the
 * MenuGridView with a three-column MenuGridAdapter, while failure codes and errors leave the grid
 * as it was.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseFragment;
import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.MainPresenter;
import com.jaltenor.fxbaby.presenter.view.IMainView;
import com.jaltenor.fxbaby.ui.adapter.MenuGridAdapter;
import com.jaltenor.fxbaby.ui.widget.MenuGridView;
import com.jaltenor.fxbaby.utils.UIUtils;

import java.util.List;

public class HomeFragment extends BaseFragment<MainPresenter> implements IMainView {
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
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.service_menu)
    MenuGridView serviceMenu;

    /**
     * Starts as an empty User and is replaced in loadData by the stored one.
     */
    public User mUser = new User();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void loadData() {
        mUser = UIUtils.loadUserData();
        // The request is keyed by the user's Phone and Code values.
        mPresenter.GetServiceMenu(mUser.Phone, mUser.Code);
    }

    @Override
    public void onMenuSuccess(ResultResponse<List<ServiceModule>> tResultResponse) {
        // Only code 0 is treated as success; any other code, for example 1, skips the grid update.
        if (tResultResponse.code == 0) {
            serviceMenu.setNumColumns(3);
            serviceMenu.setAdapter(new MenuGridAdapter(mActivity, tResultResponse.data));
        }
    }

    @Override
    public void onError() {

    }

}
