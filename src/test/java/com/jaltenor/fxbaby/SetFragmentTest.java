/*
 * Exercises the settings page, which is item 3 (the fourth tab) of MainActivity's pager, after
 * signing in with a fixed phone number. open() must run first in each test, because it sets main
 * and page, and text() and every click read them. The tests check the shown user fields and
 * version, and that the push toggle flips. They also check that clearing the cache deletes a file
 * in the cache directory and changes the shown size, and that the same button opens login once an
 * empty user is stored. The last test checks that logging out stores an empty user and finishes
 * the activity.
 */
package com.jaltenor.fxbaby;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.MainActivity;
import com.jaltenor.fxbaby.ui.adapter.MainTabAdapter;
import com.jaltenor.fxbaby.utils.UIUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SetFragmentTest extends AppTestCase {

    private MainActivity main;
    private View page;

    private void open() throws Exception {
        signIn("13800000001");
        main = launch(MainActivity.class, null);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        // The fragment's view is read straight from the adapter's item 3 rather than searched for
        // in the activity, so findViewById in text() stays within the settings page.
        page = ((MainTabAdapter) pager.getAdapter()).getItem(3).getView();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUserCacheAndVersionAndPushToggleFlips() throws Exception {
        open();
        assertEquals("个人设置", text(R.id.top_titlename));
        assertEquals("小明妈妈", text(R.id.my_nickname));
        assertEquals("阳光幼儿园", text(R.id.my_schoolname));
        assertEquals("大一班", text(R.id.my_cleassname));
        assertEquals("1.0", text(R.id.mine_version_text));

        CompoundButton push = (CompoundButton) page.findViewById(R.id.app_pushbtn);
        boolean checked = push.isChecked();
        click(push);
        assertEquals(!checked, push.isChecked());
    }

    @Test
    public void clearingCacheEmptiesItAndWithoutUserOpensLogin() throws Exception {
        // A 50000-byte file in the app's cache directory makes the cache size non-zero before
        // clearing, so the shown size text must differ afterwards.
        File cached = new File(UIUtils.getContext().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[50000]);
        }
        open();
        String before = text(R.id.mine_leanup_cache);
        click(page.findViewById(R.id.mine_leanup_cache_btn));
        assertFalse(cached.exists());
        assertNotEquals(before, text(R.id.mine_leanup_cache));
        // With a signed-in user, clearing the cache starts no other activity.
        assertNull(started(main));

        // Once a fresh default User is stored, the same button sends the user to login instead of
        // staying on the page.
        UIUtils.initUserData(new User());
        click(page.findViewById(R.id.mine_leanup_cache_btn));
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void logOutStoresEmptyUserAndOpensLogin() throws Exception {
        open();
        click(page.findViewById(R.id.activity_login_layout_submit_Button));
        // Logging out stores a default user, whose Phone reads back as "0", the same value a first
        // run stores in the splash test.
        assertEquals("0", UIUtils.loadUserData().Phone);
        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }
}
