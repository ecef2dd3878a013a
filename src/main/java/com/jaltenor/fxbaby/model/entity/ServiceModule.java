/*
 * One entry of the home page's service menu, read as plain fields.
 */
package com.jaltenor.fxbaby.model.entity;

public class ServiceModule {

    public String name;      //模块名称
    public String icon;      //图标地址
    public String activity;  //打开的页面
}
