/*
 * Callbacks through which VideoPresenter delivers the fetched camera list or reports a failed
 * request.
 */
package com.jaltenor.fxbaby.presenter.view;

import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.response.ResultResponse;

import java.util.List;

public interface IVideoView {
  void  onCameraSuccess(ResultResponse<List<Camera>> listResultResponse);

  void  onError();
}
