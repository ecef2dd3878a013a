/*
 * Drives SplashActivity through its start paths against the test API server. These are a 6000 ms
 * countdown into login, skipping, offline retry, an update offer from a server reporting a newer
 * version, and a failed update request. The countdown starts only after the update check answers,
 * so awaitCountdown is the point where each test syncs before idling the main looper. Some tests
 * point BasePresenter.SERVER_URL_PROPERTY at another address. The "app_first" preference and the
 * stored user show whether the first-run path has run.
 */
package com.jaltenor.fxbaby;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.SplashActivity;
import com.jaltenor.fxbaby.utils.PreUtils;
import com.jaltenor.fxbaby.utils.UIUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    private static ProgressBar bar(SplashActivity splash) {
        return (ProgressBar) splash.findViewById(R.id.ad_progressbar);
    }

    /** The countdown has started once loading() set the bar's max. */
    private static void awaitCountdown(final SplashActivity splash) throws Exception {
        // 6000 is the countdown length in milliseconds; the update test expects a max of 100 once
        // a download is chosen, so this value tells the countdown apart from that case.
        await(() -> bar(splash).getMax() == 6000);
    }

    @Test
    public void upToDateAppCountsDownIntoLoginAndStoresEmptyUserOnFirstRun() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        awaitCountdown(splash);
        // Nothing may start before the countdown has run out.
        assertNull(started(splash));
        // Idling 7 seconds of looper time runs past the 6000 ms countdown, so the bar is full and
        // login has started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(6000, bar(splash).getProgress());
        assertEquals(LoginActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // The first run clears "app_first" and stores an empty user, whose Phone reads back as
        // "0".
        assertFalse(PreUtils.getBoolean("app_first", true));
        assertEquals("0", UIUtils.loadUserData().Phone);
    }

    @Test
    public void laterRunKeepsStoredUserAndSkipCancelsCountdown() throws Exception {
        // Marking the app as already run and storing a real user checks that a later run leaves
        // that user in place instead of overwriting it.
        PreUtils.putBoolean("app_first", false);
        User user = new User();
        user.Phone = "13800000001";
        UIUtils.initUserData(user);
        SplashActivity splash = launch(SplashActivity.class, null);
        awaitCountdown(splash);
        assertEquals("13800000001", UIUtils.loadUserData().Phone);

        // Skipping opens login at once, without waiting for the countdown.
        click(splash.findViewById(R.id.ad_jump));
        assertEquals(LoginActivity.class.getName(), started(splash));
        // Idling past 6000 ms after the skip starts nothing further, which shows that the skip
        // cancelled the pending countdown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(started(splash));
    }

    @Test
    public void offlineShowsRetryWhichRestoresSplashOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the earlier info is kept so it
        // can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = launch(SplashActivity.class, null);
        View retry = splash.findViewById(R.id.splash_retry);
        View skip = splash.findViewById(R.id.ad_jump);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals("网络没有连接，请打开网络重试!", ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the next assertion prove that the retry itself showed
        // the toast again.
        ShadowToast.reset();
        click(retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("网络没有连接，请打开网络重试!", ShadowToast.getTextOfLatestToast());
        // While offline the first-run path never ran, so "app_first" still gives its default of
        // true.
        assertTrue(PreUtils.getBoolean("app_first", true));

        // Once the network is back, retry hides itself, shows skip and starts the normal
        // countdown.
        shadowOf(cm).setActiveNetworkInfo(online);
        click(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());
        awaitCountdown(splash);
    }

    @Test
    public void newerVersionOffersDownloadAndDecliningGoesOn() throws Exception {
        JsonObject data = ApiServer.readData();
        // A copy of the server's data with the app version raised to 1.10 is served by a second
        // server, so the app, which shows 1.0, sees a newer version.
        data.getAsJsonObject("app").addProperty("version", "1.10");
        ApiServer newer = new ApiServer(0, data);
        try {
            // The presenter reads this property for its base URL, so the app asks the newer
            // server; the finally block stops that server even when an assertion fails.
            System.setProperty(BasePresenter.SERVER_URL_PROPERTY, newer.url());
            SplashActivity splash = launch(SplashActivity.class, null);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().contains("1.10"));
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // Accepting opens the APK at download/fxbaby.apk under the server's base URL with
            // ACTION_VIEW, and sets the bar's max to 100 instead of starting the countdown.
            Intent download = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(newer.url() + "download/fxbaby.apk", download.getDataString());
            assertEquals(100, bar(splash).getMax());

            // A second launch gets its own dialog, so the test waits for one that is not the first
            // before it declines.
            SplashActivity declined = launch(SplashActivity.class, null);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
            // Declining the update continues into the normal countdown.
            awaitCountdown(declined);
        } finally {
            newer.stop();
        }
    }

    @Test
    public void failedUpdateRequestGoesOnAndBackStopsCountdown() throws Exception {
        // Nothing is expected to listen on port 1, so the update request fails, and the countdown
        // must still start.
        System.setProperty(BasePresenter.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        SplashActivity splash = launch(SplashActivity.class, null);
        awaitCountdown(splash);
        // Back and destroy must cancel the countdown: after idling past 6000 ms, no login has been
        // started.
        splash.onBackPressed();
        destroy(splash);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(started(splash));
    }
}
