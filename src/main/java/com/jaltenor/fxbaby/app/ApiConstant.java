/*
 * Holds the root server address; its trailing slash lets the relative paths in ApiService be
 * appended directly.
 */
package com.jaltenor.fxbaby.app;

public class ApiConstant {

    public static final String BASE_SERVER_URL = "http://api.example/";
}
