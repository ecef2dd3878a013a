/*
 * Gson-mapped reply holding a status code, a message and a list of ServiceModule. toString
 * serializes the object back to JSON.
 */
package com.jaltenor.fxbaby.model.response;

import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.google.gson.Gson;

import java.util.List;

public class ServiceResponse {

    public int code;
    public String msg;
    public List<ServiceModule> data;


    public String toString() {
        return new Gson().toJson(this);
    }

}
