/*
 * Update information that the version check receives as a ResultResponse's data.
 */
package com.jaltenor.fxbaby.model.entity;

public class Appversion {

    public String version;  //最新版本号
    public String url;      //下载地址
}
