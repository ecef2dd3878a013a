/*
 * Login screen where the user enters a phone number, asks for a code, and submits phone and code
 * through LoginPresenter. At startup, a stored user whose phone has 11 or more characters is
 * logged in automatically. A successful code request starts a two-minute countdown shown on the
 * code button. The button sends again only when its text is the initial label or the retry text. A
 * successful login saves the returned user through UIUtils and replaces this screen with
 * MainActivity.
 */
package com.jaltenor.fxbaby.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseActivity;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.LoginPresenter;
import com.jaltenor.fxbaby.presenter.view.ILoginView;
import com.jaltenor.fxbaby.utils.UIUtils;

public class LoginActivity extends BaseActivity<LoginPresenter>
        implements ILoginView {


    @Bind(R.id.login_phone)
    TextInputEditText loginPhone;
    @Bind(R.id.login_code)
    TextInputEditText loginCode;
    @Bind(R.id.login_code_time_textView)
    TextView loginCodeTimeTextView;
    @Bind(R.id.login_sub_textView)
    TextView loginSubTextView;
    @Bind(R.id.login_layout)
    RelativeLayout loginLayout;
    @Bind(R.id.loginroot)
    RelativeLayout loginroot;
    /**
     * Replaced in initData by the stored user, so the empty User only matters before that runs.
     */
    public User mUser = new User();

    @Override
    public void initView() {

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.ui_top));
        loginPhone.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public void initData() {

        mUser = UIUtils.loadUserData();
        // Auto-login reuses the saved code; with fewer than 11 characters in Phone nothing is sent
        // and the user logs in by hand.
        if (mUser.Phone.length()>=11){
            mPresenter.UserLogin(mUser.Phone,mUser.Code);
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_2019;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @OnClick({R.id.login_code_time_textView, R.id.login_sub_textView})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.login_code_time_textView:

                UIUtils.hideInput(view);
                // This text check blocks repeated requests. During the countdown the label reads
                // like "(87)", which matches neither string, so taps are ignored until onFinish
                // writes the retry text.
                if (loginCodeTimeTextView.getText().toString().equals("重新获取")||loginCodeTimeTextView.getText().toString().equals(getString(R.string.login_cdoe_text))){
                    mPresenter.SendCode(loginPhone.getText().toString());
                }

                break;
            case R.id.login_sub_textView:

                UIUtils.hideInput(view);
                // Phone and code are not checked here; whatever the fields hold is sent, empty or
                // not.
                mPresenter.UserLogin(loginPhone.getText().toString(), loginCode.getText().toString());
                break;
        }
    }

    @Override
    public void onLoginCodeSuccess(ResultResponse response) {
        UIUtils.showToast(response.msg);
        // A code of 0 counts as success. The server message is shown as a toast in every case, and
        // the countdown starts only on success.
        if (response.code == 0) {
            cdt.start();
        }
    }


    @Override
    public void onLoginSuccess(ResultResponse<User> response) {

        if (response.code == 0) {

            // Saves the returned user through UIUtils before leaving. finish() then removes the
            // login screen, so Back from MainActivity does not return to it.
            UIUtils.initUserData(response.data);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();

        } else {
            UIUtils.showToast(response.msg);
        }
    }

    @Override
    public void onError() {
        // Failures only reach the log; the user sees no message.
        Log.d(TAG, "onError: ");
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick from writing to the code text view after the activity is
        // gone.
        cdt.cancel();
        super.onDestroy();
    }


    /**
     * Attached to the phone field in initView; beforeTextChanged keeps the pre-edit text in temp.
     */
    public class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 10;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Runs for 120000 ms with a tick every 1000 ms. onTick shows the whole seconds left by integer
     * division, so 87500 ms displays "(87)".
     */
    public CountDownTimer cdt = new CountDownTimer(120000, 1000) {
        public void onTick(long millisUntilFinished) {

            loginCodeTimeTextView.setText("(" + millisUntilFinished / 1000 + ")");
        }

        public void onFinish() {
            // The retry text is set 100 ms after the timer ends, through UIUtils.postTaskDelay.
            // Once it is set, onClick accepts a new code request.
            UIUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {

                    loginCodeTimeTextView.setText("重新获取");
                    cdt.cancel();
                }
            }, 100);
        }
    };
}
