/*
 * Static helpers that reach Android through BaseApp's context and handler, so they need the
 * Application to have been created first. The update check chains a fresh ApiService request, a
 * dialog and goOn, which on the splash screen hands control back to SplashActivity.loading.
 * initUserData and loadUserData keep the signed-in user in PreUtils, so it persists across
 * launches.
 */
package com.jaltenor.fxbaby.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jaltenor.fxbaby.app.base.BaseApp;
import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.constants.Constant;
import com.jaltenor.fxbaby.model.entity.Appversion;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.ui.activity.SplashActivity;

import rx.Subscriber;

/**
 * UI helpers: resources, toasts, main-thread tasks, the stored user and the update check.
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApp.getContext();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static int dip2Px(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 1.5, 3 dip gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dip * density + 0.5f);
    }

    public static int sp2px(int sp) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which also follows the user's font size setting.
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void postTaskDelay(Runnable task, int delayMillis) {
        // Runs the task on the main thread after the delay, whichever thread posts it.
        BaseApp.getMainHandler().postDelayed(task, delayMillis);
    }

    public static void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a view attached to a window, since its token names the window whose keyboard is
        // closed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Asks the server whether a newer version than this app's exists; if so offers its download.
     * With isSplash, declining, an up-to-date answer or a failed request starts the splash countdown.
     */
    public static void checkVersionUpdate(final Activity activity, final boolean isSplash) {
        // A fresh ApiService is built for each check, so the current server property applies.
        // Nothing keeps the subscription, which is why onNext and goOn check isShown before
        // touching the activity.
        BasePresenter.onMainThread(BasePresenter.createApiService().getAppVersion(getVersionName(activity)))
                .subscribe(new Subscriber<ResultResponse<Appversion>>() {
                    // Every outcome is already handled in onNext or onError, so completion needs
                    // no work.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        goOn(activity, isSplash);
                    }

                    @Override
                    public void onNext(ResultResponse<Appversion> result) {
                        // A dialog is shown only for code 0 with data and a live activity; a
                        // nonzero code, code 0 with null data, or a finished activity all fall
                        // through to goOn.
                        if (result.code == 0 && result.data != null && isShown(activity)) {
                            showUpdateDialog(activity, isSplash, result.data);
                        } else {
                            goOn(activity, isSplash);
                        }
                    }
                });
    }

    private static void showUpdateDialog(final Activity activity, final boolean isSplash, final Appversion appversion) {
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + appversion.version)
                .setCancelable(false)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the download URL to whatever app handles ACTION_VIEW; goOn is not
                        // called here, so a splash screen stays where it is.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appversion.url)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goOn(activity, isSplash);
                    }
                })
                .show();
    }

    /**
     * Precondition: isSplash may be true only for a SplashActivity, or the cast throws
     * ClassCastException.
     */
    private static void goOn(Activity activity, boolean isSplash) {
        // A splash already left through skip must not start its countdown again.
        if (isSplash && isShown(activity)) {
            ((SplashActivity) activity).loading();
        }
    }

    private static boolean isShown(Activity activity) {
        // isDestroyed covers an activity torn down before the answer arrived, and isFinishing
        // covers one about to be.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void initUserData(User user) {
        // Each field goes to its own preference key; loadUserData reads the same keys back, so the
        // two must change together.
        PreUtils.putString(Constant.app_user_code, user.Code);
        PreUtils.putString(Constant.app_user_nick, user.UserName);
        PreUtils.putString(Constant.app_user_face, user.Face);
        PreUtils.putString(Constant.app_user_phone, user.Phone);
        PreUtils.putString(Constant.app_user_school, user.SchoolNmae);
        PreUtils.putString(Constant.app_user_class, user.ClassName);
        PreUtils.putInt(Constant.app_user_type, user.UserType);
    }

    public static User loadUserData() {
        User user = new User();
        // Missing keys give "0" for strings and 0 for the type, so with nothing stored a User with
        // Code "0" comes back, never null.
        user.Code = PreUtils.getString(Constant.app_user_code, "0");
        user.UserName = PreUtils.getString(Constant.app_user_nick, "0");
        user.Face = PreUtils.getString(Constant.app_user_face, "0");
        user.Phone = PreUtils.getString(Constant.app_user_phone, "0");
        user.SchoolNmae = PreUtils.getString(Constant.app_user_school, "0");
        user.ClassName = PreUtils.getString(Constant.app_user_class, "0");
        user.UserType = PreUtils.getInt(Constant.app_user_type, 0);
        return user;
    }
}
