/*
 * Result callback for a permission request: one method reports success, the other receives the
 * names of the denied permissions.
 */
package com.jaltenor.fxbaby.listener;

import java.util.List;

/**
 * 权限请求额回调接口
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermission);

}
