/*
 * Callbacks through which MainPresenter delivers the fetched service menu or reports a failed
 * request.
 */
package com.jaltenor.fxbaby.presenter.view;

import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.jaltenor.fxbaby.model.response.ResultResponse;

import java.util.List;

public interface IMainView {
  void  onMenuSuccess(ResultResponse<List<ServiceModule>> response);

  void  onError();
}
