/*
 * Declares the server endpoints as Retrofit GET methods, each returning an RxJava Observable that
 * emits the server reply wrapped in ResultResponse. Each path constant is relative and is joined
 * to the client's base address. Every @Query argument becomes a query-string parameter, so a call
 * such as getUserLogin("x", "y") requests getloginuser?phone=x&code=y.
 */
package com.jaltenor.fxbaby.api;

import com.jaltenor.fxbaby.model.entity.Appversion;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.model.response.ResultResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    //获取手机验证码
    String GET_APP_LOGIN_CODE = "server/appservice/getlogincode";
    /**
     * Sends only the phone number; the reply is typed as a User like the login call.
     */
    @GET(ApiService.GET_APP_LOGIN_CODE)
    Observable<ResultResponse<User>> getLoginCode(@Query("phone") String phone);


    //获取用户信息
    String GET_APP_LOGIN_USER = "server/appservice/getloginuser";
    /**
     * Takes the same phone and code pair that the service-menu and camera calls below also send.
     */
    @GET(ApiService.GET_APP_LOGIN_USER)
    Observable<ResultResponse<User>> getUserLogin(@Query("phone") String phone,@Query("code") String code);

    //获取服务模块
    String GET_APP_SERVICE_MENU = "server/appservice/getservicemenu";
    @GET(ApiService.GET_APP_SERVICE_MENU)
    Observable<ResultResponse<List<ServiceModule>>> GetServiceMenu(@Query("phone") String phone, @Query("code") String code);


    //APP版本更新
    String GET_APP_VERSION = "server/appservice/apkupdate";
    /**
     * Sends the client's version string and returns an Appversion record.
     */
    @GET(ApiService.GET_APP_VERSION)
    Observable<ResultResponse<Appversion>> getAppVersion(@Query("version") String version );

    //获取摄像头
    String GET_APP_CAMERA = "server/appservice/getcamera";
    @GET(ApiService.GET_APP_CAMERA)
    Observable<ResultResponse<List<Camera>>> GetCamera(@Query("phone") String phone, @Query("code") String code);


}
