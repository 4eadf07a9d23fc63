/*
 * Describes one permission request: the permissions asked for, its request code, and success and
 * failure callbacks.
 */
package com.dallatec.thinkbridge.privatebridge.myinterface;

public interface PermissionInterface {

    //请求权限组名
    String[] getPermissions();

    //权限请求成功调用的方法
    void requestPermissionsSuccess();

    //权限请求失败调用的方法
    void requestPermissionsFail();

    int getPermissionsRequestCode();

}
