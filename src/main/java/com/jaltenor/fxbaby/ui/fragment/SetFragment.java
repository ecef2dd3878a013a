/*
 * Shows the user's name, school and class, the cache size and the app version, and handles the
 * settings actions. loadData fills the bound views from the inherited mUser. onClick, wired up by
 * the ViewBinder, handles two actions. One stores a blank user and posts a "login" event. The
 * other clears the cache, refreshes the views and reloads the user through initUser, which
 * replaces the shared mUser.
 */
package com.jaltenor.fxbaby.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseFragment;
import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.event.MessageEvent;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.utils.DataCleanManager;
import com.jaltenor.fxbaby.utils.UIUtils;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import org.greenrobot.eventbus.EventBus;

public class SetFragment extends BaseFragment {
    /**
     * Each field is filled by SetFragment$$ViewBinder.bind from the id in its annotation and set
     * to null by unbind. The fields are null outside that window.
     */
    @Bind(R.id.my_nickname)
    TextView myNickname;
    @Bind(R.id.my_schoolname)
    TextView mySchoolname;
    @Bind(R.id.my_cleassname)
    TextView myCleassname;
    @Bind(R.id.iv_bg)
    LinearLayout ivBg;
    @Bind(R.id.app_pushbtn)
    JellyToggleButton appPushbtn;
    @Bind(R.id.mine_leanup_cache)
    TextView mineLeanupCache;
    @Bind(R.id.mine_leanup_cache_btn)
    Button mineLeanupCacheBtn;
    @Bind(R.id.mine_leanupcache)
    RelativeLayout mineLeanupcache;
    @Bind(R.id.mine_version_text)
    TextView mineVersionText;
    @Bind(R.id.mine_version)
    RelativeLayout mineVersion;
    @Bind(R.id.mine_about)
    RelativeLayout mineAbout;
    @Bind(R.id.activity_login_layout_submit_Button)
    Button activityLoginLayoutSubmitButton;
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

    /**
     * Returns null, so this fragment supplies no presenter, and no method here uses one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        topTitlename.setText("个人设置");
        myNickname.setText(mUser.UserName);
        mySchoolname.setText(mUser.SchoolNmae);
        myCleassname.setText(mUser.ClassName);
        // This fallback text stays on screen when the size lookup throws. The empty catch lets
        // loadData continue, so the version line is still set.
        String szCache = "无";
        try {
            szCache = DataCleanManager.getTotalCacheSize(getActivity().getApplicationContext());
        } catch (Exception e) {

        }
        mineLeanupCache.setText(szCache);
        mineVersionText.setText(UIUtils.getVersionName(getActivity()));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.activity_login_layout_submit_Button, R.id.mine_leanup_cache_btn, R.id.mine_about, R.id.mine_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_login_layout_submit_Button:
                // 退出登录
                UIUtils.initUserData(new User());
                // The blank User is stored before the event is posted, so a subscriber that
                // reloads user data on "login" already sees it.
                EventBus.getDefault().post(new MessageEvent("login"));
                break;
            case R.id.mine_leanup_cache_btn:
                //清理缓存
                DataCleanManager.clearAllCache(getActivity().getApplicationContext());
                // loadData re-reads the size so the label shows the value after clearing.
                // initUser(true) then reloads the stored user and opens LoginActivity if its Phone
                // is "0".
                loadData();
                initUser(true);
                break;
            // Clicks on the about and version rows reach this method and are ignored.
            case R.id.mine_about:
                break;
            case R.id.mine_version:
                break;
        }
    }
    /**
     * Replaces mUser with the stored user. A Phone of "0" starts LoginActivity only when islogin
     * is true and otherwise does nothing. Any other Phone calls initData. Phone must be non-null
     * because equals is called on it.
     */
    public void initUser(boolean islogin) {
        mUser = UIUtils.loadUserData();
        if (mUser.Phone.equals("0")) {
            if(islogin){
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        } else {
            initData();
        }
    }
}
