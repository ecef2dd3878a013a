/*
 * Before each test, points every ApiService built afterwards at one shared local server and
 * records each launched activity so it is closed afterwards; helpers drive the paused main looper
 * while requests finish on io threads.
 */
package com.jaltenor.fxbaby;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the replacement server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Created on first use and reused, so later tests talk to the same server instance.
     */
    protected static ApiServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = new ApiServer(0, ApiServer.readData());
        }
        // Set before each test, ahead of any presenter or createApiService call, since both read
        // the property when they build a service.
        System.setProperty(BasePresenter.SERVER_URL_PROPERTY, server.url());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() runs create, start, post-create and resume and makes the window visible, so the
        // layout exists on return.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Opens the activity that the intent names, as the system would. */
    protected Activity launch(Intent intent) throws Exception {
        // Needs an explicit component; the class is loaded by name and must be an Activity
        // subclass.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Destroys an activity that launch opened, as the system does once it has finished. */
    protected void destroy(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.destroy();
            }
        }
    }

    /** Runs the main looper until the condition holds, as server answers arrive on it. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Each of up to 500 rounds runs everything queued on the main looper, checks, then sleeps
        // 20 ms so io threads can post replies; the test fails after about 10 s.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the activity that this one started last, or null. */
    protected static String started(Activity activity) {
        // Takes the intent off Robolectric's record, so a second call does not return it again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static Object field(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared by the runtime class itself, not inherited
        // ones; setAccessible opens private ones.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Signs the phone in through the app's API, as a login would, and stores the user. */
    protected static User signIn(String phone) {
        // Blocking calls run on the test thread without onMainThread; the code the server issued
        // for the phone completes the login.
        BasePresenter.createApiService().getLoginCode(phone).toBlocking().first();
        User user = BasePresenter.createApiService().getUserLogin(phone, server.issuedCode(phone)).toBlocking().first().data;
        UIUtils.initUserData(user);
        return user;
    }
}
