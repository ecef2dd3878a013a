/*
 * Drives the login screen against the local server: a code request starts a countdown that ignores
 * taps, a refused phone starts none, only the issued code logs in, and a stored user skips the
 * form.
 */
package com.jaltenor.fxbaby;

import android.widget.EditText;
import android.widget.TextView;

import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.MainActivity;
import com.jaltenor.fxbaby.utils.UIUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static void awaitToast(final String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that later checks, such as an expected absence of toasts, start from nothing.
        ShadowToast.reset();
    }

    @Test
    public void codeRequestCountsDownAndIgnoresTapsMeanwhile() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        TextView codeButton = (TextView) login.findViewById(R.id.login_code_time_textView);
        type(login, R.id.login_phone, PHONE);
        click(codeButton);
        awaitToast("验证码已发送");
        String code = server.issuedCode(PHONE);
        // The main clock is paused, so one simulated second moves the countdown label to (119).
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("(119)", codeButton.getText().toString());

        click(codeButton);
        // The real sleep gives a request, if one were sent, time to reach the server before the
        // looper runs; an unchanged code and no toast show the tap was ignored.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(code, server.issuedCode(PHONE));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Another 120 simulated seconds outlast the countdown, so the button shows its reset
        // label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("重新获取", codeButton.getText().toString());
    }

    @Test
    public void emptyPhoneIsRefusedWithoutCountdown() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        TextView codeButton = (TextView) login.findViewById(R.id.login_code_time_textView);
        click(codeButton);
        awaitToast("手机号未注册");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the button still shows its resource text, so a refused phone never
        // starts the countdown.
        assertEquals(login.getString(R.string.login_cdoe_text), codeButton.getText().toString());
    }

    @Test
    public void issuedCodeLogsInAndWrongCodeStays() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phone, PHONE);
        click(login.findViewById(R.id.login_code_time_textView));
        awaitToast("验证码已发送");

        type(login, R.id.login_code, "wrong");
        click(login.findViewById(R.id.login_sub_textView));
        awaitToast("验证码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.login_code, server.issuedCode(PHONE));
        click(login.findViewById(R.id.login_sub_textView));
        await(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), started(login));
        User stored = UIUtils.loadUserData();
        assertEquals(PHONE, stored.Phone);
        // The stored Code field holds the issued login code, and the name comes from the server's
        // user record.
        assertEquals(server.issuedCode(PHONE), stored.Code);
        assertEquals("小明妈妈", stored.UserName);
        destroy(login);
        // Runs two seconds of pending main-thread work after destruction, so a task still
        // scheduled by the finished screen runs within this test.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void storedUserLogsInAtOnce() throws Exception {
        signIn(PHONE);
        LoginActivity login = launch(LoginActivity.class, null);
        // signIn stored a user, so the screen finishes and opens the main screen by itself, with
        // no toast shown.
        await(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(ShadowToast.shownToastCount() == 0);
    }
}
