/*
 * Covers the camera list on MainActivity's second tab and VideoActivity, which plays a Camera
 * passed as the "camerainfo" extra, against the test API server and the stubbed player view.
 * cameras() calls the same GetCamera API with the signed-in user's Phone and Code and blocks for
 * the first reply, so the tests compare against what the app itself fetches. awaitRows waits until
 * the adapter holds the expected count, then lays the list out so its rows can be read as
 * children. Private player and listener fields are read through field() to check the stream path
 * and to fire completion and error callbacks directly.
 */
package com.jaltenor.fxbaby;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.ui.activity.LoginActivity;
import com.jaltenor.fxbaby.ui.activity.MainActivity;
import com.jaltenor.fxbaby.ui.activity.VideoActivity;
import com.jaltenor.fxbaby.ui.adapter.MainTabAdapter;
import com.jaltenor.fxbaby.utils.UIUtils;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    /** Lays the list out so that its rows are attached, as on a screen. */
    private static RecyclerView awaitRows(final RecyclerView list, final int count) throws Exception {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // An exact 480 by 800 pixel pass is tall enough for the two-row lists used here, so every
        // row becomes a child and getChildAt(1) is the second item.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<Camera> cameras(User user) {
        // toBlocking().first() waits for the single response, so the camera list is ready before
        // the test launches any screen.
        return BasePresenter.createApiService().GetCamera(user.Phone, user.Code).toBlocking().first().data;
    }

    private VideoActivity play(Camera camera) {
        return launch(VideoActivity.class, new Intent().putExtra("camerainfo", camera));
    }

    private static PLVideoTextureView player(VideoActivity video) {
        return (PLVideoTextureView) video.findViewById(R.id.video_player);
    }

    @Test
    public void videoPageListsUsersCamerasAndOpensOne() throws Exception {
        signIn(PHONE);
        MainActivity main = launch(MainActivity.class, null);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        View page = ((MainTabAdapter) pager.getAdapter()).getItem(1).getView();
        // Inside the video page, the list itself carries the id vp_content, and the server returns
        // two cameras for this user.
        RecyclerView list = awaitRows((RecyclerView) page.findViewById(R.id.vp_content), 2);
        // Row 1 holds the second camera in the server's list.
        View row = list.getChildAt(1);
        assertEquals("阳光幼儿园", text(row, R.id.tv_schoolname));
        assertEquals("操场", text(row, R.id.tv_classesname));

        // Tapping the row's video area starts VideoActivity with the whole Camera object as a
        // serializable extra.
        click(row.findViewById(R.id.tv_videolayout));
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("操场", ((Camera) intent.getSerializableExtra("camerainfo")).name);
    }

    @Test
    public void refusedOrFailedCameraListGoesToLogin() throws Exception {
        // Storing the signed-in user with a wrong Code makes the server refuse the camera list,
        // and the page must then finish and open login.
        User stale = signIn(PHONE);
        stale.Code = "wrong";
        UIUtils.initUserData(stale);
        MainActivity refused = launch(MainActivity.class, null);
        await(() -> refused.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(refused));

        // An unreachable server must lead to the same outcome as a refusal.
        System.setProperty(BasePresenter.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        MainActivity failed = launch(MainActivity.class, null);
        await(() -> failed.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(failed));
    }

    @Test
    public void playsCameraListsOthersAndSwitchesStream() throws Exception {
        List<Camera> cameras = cameras(signIn(PHONE));
        VideoActivity video = play(cameras.get(0));
        // The camera name appears both in the portrait title and in the fullscreen overlay title.
        assertEquals("大一班教室", ((TextView) video.findViewById(R.id.cameratitle)).getText().toString());
        assertEquals("大一班教室", ((TextView) video.findViewById(R.id.iv_top_cameratitle)).getText().toString());
        assertTrue(player(video).isPlaying());
        // Playback starts on the camera's rtmpurl, which the stub keeps in mVideoPath.
        assertEquals(cameras.get(0).rtmpurl, field(player(video), "mVideoPath"));

        // The video screen lists the user's cameras too, two rows here.
        RecyclerView list = awaitRows((RecyclerView) video.findViewById(R.id.rv_comment), 2);
        assertEquals("操场", text(list.getChildAt(1), R.id.video_name));
        // Picking another row swaps the player to that camera's stream, keeps it playing and
        // retitles the page.
        click(list.getChildAt(1));
        assertEquals(cameras.get(1).rtmpurl, field(player(video), "mVideoPath"));
        assertTrue(player(video).isPlaying());
        assertEquals("操场", ((TextView) video.findViewById(R.id.cameratitle)).getText().toString());
    }

    @Test
    public void controlBarToggleAndFullscreen() throws Exception {
        VideoActivity video = play(cameras(signIn(PHONE)).get(0));
        View area = video.findViewById(R.id.iv_layout);
        View controls = video.findViewById(R.id.video_cn);
        View overlay = video.findViewById(R.id.iv_top_layout);
        // In portrait, each tap on the video area hides or shows the control bar.
        click(area);
        assertEquals(View.GONE, controls.getVisibility());
        click(area);
        assertEquals(View.VISIBLE, controls.getVisibility());

        // The fullscreen button only requests landscape; the layout change comes from
        // onConfigurationChanged, which the test calls itself with a landscape copy of the current
        // configuration.
        click(video.findViewById(R.id.exo_video_fullscreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        Configuration config = new Configuration(video.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        video.onConfigurationChanged(config);
        assertEquals(View.GONE, video.findViewById(R.id.top_layout).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // -1 is MATCH_PARENT, so in landscape the video area fills the screen.
        assertEquals(-1, area.getLayoutParams().height);
        // In landscape, taps toggle the top overlay instead of the control bar.
        click(area);
        assertEquals(View.GONE, overlay.getVisibility());
        click(area);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The overlay's back button requests portrait, and the portrait change restores the
        // header, hides the overlay and sets the video area back to 250 dp, converted by
        // UIUtils.dip2Px.
        click(video.findViewById(R.id.iv_top_back));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        video.onConfigurationChanged(config);
        assertEquals(View.VISIBLE, video.findViewById(R.id.top_layout).getVisibility());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(UIUtils.dip2Px(250), area.getLayoutParams().height);
    }

    @Test
    public void backButtonsCompletionAndRefusedListClose() throws Exception {
        User user = signIn(PHONE);
        Camera camera = cameras(user).get(0);
        VideoActivity backButton = play(camera);
        // The back button stops the stream before the activity finishes.
        click(backButton.findViewById(R.id.exo_video_back));
        assertFalse(player(backButton).isPlaying());
        assertTrue(backButton.isFinishing());

        // The system back key does the same.
        VideoActivity backKey = play(camera);
        backKey.onBackPressed();
        assertFalse(player(backKey).isPlaying());
        assertTrue(backKey.isFinishing());

        // The completion callback the activity registered is taken from its field and fired
        // directly, and the activity must then finish.
        VideoActivity completed = play(camera);
        ((PLOnCompletionListener) field(completed, "mOnCompletionListener")).onCompletion();
        assertTrue(completed.isFinishing());

        // With a wrong Code, the video screen also closes once its camera-list request is refused.
        user.Code = "wrong";
        UIUtils.initUserData(user);
        VideoActivity refused = play(camera);
        await(() -> refused.isFinishing());
    }

    @Test
    public void playerErrors() throws Exception {
        VideoActivity video = play(cameras(signIn(PHONE)).get(0));
        PLOnErrorListener errors = (PLOnErrorListener) field(video, "mOnErrorListener");
        // Codes -4 and -2 count as handled and -3 does not. Only -2 shows a toast and closes the
        // screen; -4 and -3 leave it open with no toast.
        assertTrue(errors.onError(-4));
        assertFalse(errors.onError(-3));
        assertFalse(video.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(errors.onError(-2));
        assertEquals("加载视频出错，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
