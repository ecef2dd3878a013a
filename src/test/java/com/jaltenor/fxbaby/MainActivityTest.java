/*
 * Opens the main screen as a signed-in user and checks its four pages, their switching by bottom
 * bar, EventBus events and home menu, and how the home page treats a refused menu answer.
 */
package com.jaltenor.fxbaby;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.event.MessageEvent;
import com.jaltenor.fxbaby.model.event.TabGroupEvent;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.MainActivity;
import com.jaltenor.fxbaby.ui.adapter.MainTabAdapter;
import com.jaltenor.fxbaby.ui.fragment.HomeFragment;
import com.jaltenor.fxbaby.ui.fragment.NoticeFragment;
import com.jaltenor.fxbaby.ui.fragment.SetFragment;
import com.jaltenor.fxbaby.ui.fragment.VideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    private MainActivity main;
    private ViewPager pager;

    private void open() {
        // Signs in first so the pages load with a stored user rather than the "0" defaults.
        signIn(PHONE);
        main = launch(MainActivity.class, null);
        pager = (ViewPager) main.findViewById(R.id.vp_content);
    }

    private Object page(int position) {
        // Calls getItem directly, which returns the list's own instance, the same fragment the
        // pager shows.
        return ((MainTabAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void fourTabsSwitchedByBarAndEvents() {
        open();
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(page(0) instanceof HomeFragment);
        assertTrue(page(1) instanceof VideoFragment);
        assertTrue(page(2) instanceof NoticeFragment);
        assertTrue(page(3) instanceof SetFragment);

        View videoBar = main.findViewById(R.id.video_bar);
        // A bar click both moves the pager and moves the selected state from the home bar to the
        // video bar.
        click(videoBar);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(videoBar.isSelected());
        assertFalse(main.findViewById(R.id.home_bar).isSelected());

        // Each post is followed by an immediate assert, so delivery must finish inside post on the
        // test thread.
        EventBus.getDefault().post(new TabGroupEvent(2));
        assertEquals(2, pager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent("set"));
        assertEquals(3, pager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent("unknown"));
        assertEquals(3, pager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent("home"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.home_bar).isSelected());

        // The login event opens the login screen and finishes the main one.
        EventBus.getDefault().post(new MessageEvent("login"));
        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsServiceMenuInThreeColumns() throws Exception {
        open();
        HomeFragment home = (HomeFragment) page(0);
        final GridView grid = (GridView) home.getView().findViewById(R.id.service_menu);
        // The grid gets its adapter when the menu answer arrives, so the test waits for it.
        await(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getNumColumns());
        assertEquals(4, grid.getAdapter().getCount());

        // getView with a null convertView builds a fresh cell; the test expects its icon's click
        // handling to work outside the grid too.
        View videoCell = grid.getAdapter().getView(0, null, grid);
        assertEquals("视频监控", ((TextView) videoCell.findViewById(R.id.tv_item)).getText().toString());
        click(videoCell.findViewById(R.id.iv_menu));
        assertEquals(1, pager.getCurrentItem());

        View otherCell = grid.getAdapter().getView(1, null, grid);
        click(otherCell.findViewById(R.id.iv_menu));
        // A second module toasts and leaves the pager on page 1.
        assertEquals("此功能无未开放，请等待!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void refusedMenuLeavesGridEmpty() {
        open();
        HomeFragment home = (HomeFragment) page(0);
        GridView grid = (GridView) home.getView().findViewById(R.id.service_menu);
        // Cleared first so that only onMenuSuccess could set an adapter here.
        grid.setAdapter(null);
        // A menu request with a wrong code is fetched blocking and fed straight in; the adapter
        // staying null shows that a refused answer builds no menu.
        home.onMenuSuccess(BasePresenter.createApiService().GetServiceMenu(PHONE, "wrong").toBlocking().first());
        assertNull(grid.getAdapter());
    }

    @Test
    public void noticePageOpens() {
        open();
        NoticeFragment notice = (NoticeFragment) page(2);
        click(main.findViewById(R.id.notice_bar));
        assertEquals(2, pager.getCurrentItem());
        // The notice page has a view once its tab is selected.
        assertNotNull(notice.getView());
    }
}
