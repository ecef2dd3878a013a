/*
 * Shared constants: key names for each User field, the values paired with the APP_TYPE key, page
 * sizes and the cache directory path. PATH_DATA is filled from FileUtils when the class first
 * loads.
 */
package com.jaltenor.fxbaby.constants;

import com.jaltenor.fxbaby.utils.FileUtils;

public class Constant {

    /**
     * Key names matching the user fields held by User, one key per field.
     */
    public static final String app_user_type = "APPUSERTYPE";
    public static final String app_user_code = "APPUSERCODE";
    public static final String app_user_face = "APPUSERFACE";
    public static final String app_user_nick = "APPUSERNICK";
    public static final String app_user_phone = "APPUSERPHONE";
    public static final String app_user_school = "APPUSERSCHOOL";
    public static final String app_user_class = "APPUSERCLASS";



    //App存在类型
    public static final String APP_TYPE = "apptype";
    /**
     * Values meant to be stored under the APP_TYPE key.
     */
    public static final String app_type_news = "news";     //资讯
    public static final String app_type_video = "video";   //视频
    public static final String app_type_ad = "ad";         //广告
    public static final String app_type_pic = "pic";       //照片

    //每页返回的资讯条数
    public static final int NEWS_PAGE_SIZE = 20;
    public static final int DZB_PAGE_SIZE = 36;

    //缓存目录路径
    public static String PATH_DATA = FileUtils.getCacheDir();




}
