/*
 * User record filled by Gson from server replies, since ApiService returns it inside
 * ResultResponse. Gson maps JSON keys by field name, so the capitalized public field names are the
 * keys it reads and writes. The getters and setters touch the same fields, and toString writes the
 * whole object back out as JSON.
 */
package com.jaltenor.fxbaby.model.entity;

import com.google.gson.Gson;

public class User{


    /**
     * These initializers run in the implicit no-argument constructor, so a key missing from the
     * JSON leaves "0" (or 0) instead of null.
     */
    public String Code = "0";
    public String UserName ="0";   //昵称
    public String Face="0";        //头像
    public String Phone="0";       //手机号
    /**
     * The field name is the JSON key Gson uses, so renaming it changes which key is read.
     */
    public String SchoolNmae="0";  //学校名称
    public String ClassName="0";   //班级名称
    public int UserType=0;     //用户类型


    /**
     * Builds a new Gson each call and serializes every field, for example
     * {"Code":"0",...,"UserType":0} for a fresh User.
     */
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getFace() {
        return Face;
    }

    public void setFace(String face) {
        Face = face;
    }

    public String getSchoolNmae() {
        return SchoolNmae;
    }

    public void setSchoolNmae(String schoolNmae) {
        SchoolNmae = schoolNmae;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
