/*
 * Callbacks LoginPresenter uses to return the code request result, the login result and failures.
 */
package com.jaltenor.fxbaby.presenter.view;

import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;

public interface ILoginView {
  void  onLoginCodeSuccess(ResultResponse response);

  void  onLoginSuccess(ResultResponse<User> response);
  void  onError();

}
