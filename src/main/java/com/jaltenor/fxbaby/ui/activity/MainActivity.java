/*
 * Main screen with four tabs, home, video, notice and settings, held in a pager tied to a bottom
 * bar. initView creates the fragments in that order, so bar positions 0 to 3 map to them. Tabs can
 * also be switched through EventBus, by a TabGroupEvent carrying an index or a MessageEvent
 * carrying a tab name. A "login" message sends the user back to LoginActivity. The activity has no
 * presenter; it registers for events in initData and onStart and unregisters in onStop.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.chaychan.uikit.statusbar.Eyes;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseActivity;
import com.jaltenor.fxbaby.base.BaseFragment;
import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.event.MessageEvent;
import com.jaltenor.fxbaby.model.event.TabGroupEvent;
import com.jaltenor.fxbaby.ui.adapter.MainTabAdapter;
import com.jaltenor.fxbaby.ui.fragment.HomeFragment;
import com.jaltenor.fxbaby.ui.fragment.NoticeFragment;
import com.jaltenor.fxbaby.ui.fragment.SetFragment;
import com.jaltenor.fxbaby.ui.fragment.VideoFragment;
import com.jaltenor.fxbaby.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.tab_line)
    View tabLine;
    @Bind(R.id.home_bar)
    BottomBarItem homeBar;
    @Bind(R.id.video_bar)
    BottomBarItem videoBar;
    @Bind(R.id.notice_bar)
    BottomBarItem noticeBar;
    @Bind(R.id.set_bar)
    BottomBarItem setBar;
    @Bind(R.id.tab_group)
    BottomBarLayout tabGroup;
    private MainTabAdapter mTabAdapter;
    private List<BaseFragment> mFragments;
    /**
     * Static, so the index from the last TabGroupEvent can be read without a reference to the
     * activity; tapping the bar does not update it.
     */
    public static int tabGroupCurrentItem;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no API calls of its own.
        return null;
    }

    @Override
    public void initView() {


        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.header_bg));
        int iconWidth = UIUtils.dip2Px(25);
        int iconHeight = UIUtils.dip2Px(28);


        mFragments = new ArrayList<>(4);
        mFragments.add(new HomeFragment());
        mFragments.add(new VideoFragment());
        mFragments.add(new NoticeFragment());
        mFragments.add(new SetFragment());
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        vpContent.setAdapter(mTabAdapter);
        // A limit equal to the page count keeps every page alive, since at most three are
        // off-screen at once; switching tabs does not recreate fragments.
        vpContent.setOffscreenPageLimit(mFragments.size());
        // Links the bottom bar to the pager, so selecting an item shows the page at the same
        // position.
        tabGroup.setViewPager(vpContent);

    }

    /**
     * Resizes an item's icon by rewriting its image view's layout params; the cast requires those
     * params to be FrameLayout.LayoutParams.
     */
    private void setBarIconSize(BottomBarItem bottomBarItem,int width,int height){
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) bottomBarItem.getImageView().getLayoutParams();
        layoutParam.width = width;
        layoutParam.height = height;
        bottomBarItem.getImageView().setLayoutParams(layoutParam);
    }
    @Override
    public void initData() {
       registerEventBus(this);
    }

    @Override
    public void initListener() {


        tabGroup.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition) {

            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabGroupEvent(TabGroupEvent event) {

        // Moves the bar, and through setViewPager the pager, to the given index, then records it
        // in the static field.
        tabGroup.setCurrentItem(event.CurrentItem);
        tabGroupCurrentItem=event.CurrentItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // A switch on a String matches with equals; messages with no matching case are ignored.
        // The tab indexes follow the fragment order built in initView.
        switch (messageEvent.getMessage()) {
            case "login":
                // finish() ends the main screen, so Back from the login screen does not return
                // here.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
                case "home":
            tabGroup.setCurrentItem(0);
                break;
            case "video":
                tabGroup.setCurrentItem(1);
                break;
            case "notice":
                tabGroup.setCurrentItem(2);
                break;
            case "set":
                tabGroup.setCurrentItem(3);
                break;
        }

    }



    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While stopped the activity is not registered, so events posted in that time are not
        // received here; onStart registers it again.
        unregisterEventBus(this);
    }
}
