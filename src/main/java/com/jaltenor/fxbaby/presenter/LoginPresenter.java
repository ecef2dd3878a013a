/*
 * Turns the login screen's two requests into API calls: asking for a code to be sent to a phone
 * number, and logging in with phone and code. The results go back to the ILoginView given at
 * construction. Each call is registered through addSubscription from the base presenter. An error
 * reaches the view only as a bare onError, with no details.
 */
package com.jaltenor.fxbaby.presenter;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.view.ILoginView;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<ILoginView> {

  public LoginPresenter(ILoginView mView) {
    super(mView);
  }

  public void SendCode(String phone){
    // onCompleted is left empty, so the view hears only about a result or an error.
    addSubscription(mApiService.getLoginCode(phone), new Subscriber<ResultResponse>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.onError();
      }

      @Override
      public void onNext(ResultResponse response) {
        mView.onLoginCodeSuccess(response);
      }
    });
  }

  public void UserLogin(String phone,String code){
    addSubscription(mApiService.getUserLogin(phone,code), new Subscriber<ResultResponse<User>>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.onError();
      }

      @Override
      public void onNext(ResultResponse<User> response) {
         mView.onLoginSuccess(response);
      }
    });
  }
}
