/*
 * Generic envelope that Gson fills from every reply; toString serializes it back to JSON with a
 * new Gson on each call.
 */
package com.jaltenor.fxbaby.model.response;

import com.google.gson.Gson;

/**
 * The server's answer to every call: code 0 for success, a positive code with msg otherwise.
 */
public class ResultResponse<T> {

    public int code;
    public String msg;
    public T data;


    public String toString() {
        return new Gson().toJson(this);
    }

}
