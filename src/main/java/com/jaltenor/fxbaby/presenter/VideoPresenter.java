/*
 * Fetches the camera list for a phone number and code through the shared API service and hands the
 * ResultResponse of Camera entries to the IVideoView. A failure is logged at debug level and then
 * reported to the view through onError, which receives no details.
 */
package com.jaltenor.fxbaby.presenter;

import android.util.Log;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.view.IVideoView;

import java.util.List;

import rx.Subscriber;

public class VideoPresenter extends BasePresenter<IVideoView> {

  public VideoPresenter(IVideoView mView) {
    super(mView);
  }


  public void GetCamera(String TelNo,String SendCode){
    addSubscription(mApiService.GetCamera(TelNo,SendCode), new Subscriber<ResultResponse<List<Camera>>>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        Log.d("love", "onError: "+e.getLocalizedMessage());
        mView.onError();
      }

      @Override
      public void onNext(ResultResponse<List<Camera>>  response) {
        mView.onCameraSuccess(response);
      }
    });
  }
}
