/*
 * Fetches the service menu for a phone number and code through the shared API service and passes
 * the ResultResponse of ServiceModule entries to the IMainView. A failure is written to the debug
 * log with its localized message before the view's onError is called.
 */
package com.jaltenor.fxbaby.presenter;

import android.util.Log;

import com.jaltenor.fxbaby.base.BasePresenter;
import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.jaltenor.fxbaby.model.response.ResultResponse;
import com.jaltenor.fxbaby.presenter.view.IMainView;

import java.util.List;

import rx.Subscriber;

public class MainPresenter extends BasePresenter<IMainView> {
  public MainPresenter(IMainView mView) {
    super(mView);
  }


  public void GetServiceMenu(String TelNo,String SendCode){
    addSubscription(mApiService.GetServiceMenu(TelNo,SendCode), new Subscriber<ResultResponse<List<ServiceModule>>>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        Log.d("love", "onError: "+e.getLocalizedMessage());
        mView.onError();
      }

      @Override
      public void onNext(ResultResponse<List<ServiceModule>>  response) {
        mView.onMenuSuccess(response);
      }
    });
  }
}
