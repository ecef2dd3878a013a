/*
 * Camera entry; Serializable so it can travel in an Intent extra or Bundle.
 */
package com.jaltenor.fxbaby.model.entity;

import java.io.Serializable;

public class Camera implements Serializable {

    public String name;        //摄像头名称
    public String schoolname;  //学校名称
    public String pic;         //预览图
    public String rtmpurl;     //直播地址
}
