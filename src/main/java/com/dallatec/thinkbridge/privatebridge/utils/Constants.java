/*
 * Collects app-wide constants: string keys, server and banner addresses, a storage permission list
 * with its request code, a cache directory path and per-team drawables and colors. The cache path
 * and both team arrays are resolved once, during class initialisation. TEAMS_NAME_BG and
 * TEAMS_NAME_COLOR each hold three entries in the same team order, so one index picks a team's
 * background and text color together.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.Manifest;
import android.graphics.drawable.Drawable;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;

/**
 * Several static fields read MyApplication.appContext when this class is first loaded, so that
 * context must already be set.
 */
public class Constants {

    /**
     * A compile-time constant, so any branch on it is fixed when the code is compiled and cannot
     * be switched at run time.
     */
    public static final boolean TEST = false;
    public final static String TOKEN = "token";
    public final static String TOKEN_VALUE = "YOUR_TOKEN_VALUE";
    public final static String ISLOGIN = "islogin";
    public final static String TYPE = "type";
    public final static String PHONE = "phone";

    public static final String USERINFO = "user_info";
    public static final String USER_ID = "user_id";
    public static final String USERNAME = "user_name";
    public static final String USER_TYPE = "user_type";
    public static final String USER_IMG = "user_img";
    public static final String Contact = "13800000000";//联系我们
    /**
     * SharedPreferencesUtils opens its store under this name, so renaming it leaves all earlier
     * saved values behind in the old file.
     */
    public static final String SP_NAME = "data";
    public static final String STATUS = "status";//认证的状态
    public static final String STATUS_BAK = "status_bak";//认证failed的状态
    public static final String TESTURL = "http://test.api.example/";
    public static final String URL = "https://api.example/";
    /**
     * 读写存储权限
     **/
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 请求状态码
     **/
    public static int REQUEST_PERMISSION_CODE = 1;
    /**
     * 本地缓存路径
     **/
    public static final String MPATH = MyApplication.appContext.getCacheDir().getAbsolutePath();

    /**
     * Same text as URL but a separate constant, so changing one does not change the other.
     */
    public static final String URLNAME = "https://api.example/";
    /**
     * 队名背景颜色
     */
    public static Drawable[] TEAMS_NAME_BG = {
            MyApplication.appContext.getResources().getDrawable(R.drawable.site_details_teams_one_shape),
            MyApplication.appContext.getResources().getDrawable(R.drawable.site_details_teams_two_shape),
            MyApplication.appContext.getResources().getDrawable(R.drawable.site_details_teams_three_shape)};
    /**
     * 队名字体颜色
     */
    public static int[] TEAMS_NAME_COLOR = {
            MyApplication.appContext.getResources().getColor(R.color.teams_one_color),
            MyApplication.appContext.getResources().getColor(R.color.teams_two_color),
            MyApplication.appContext.getResources().getColor(R.color.teams_three_color)};
    /**
     * banner图片
     */
    public static final String SRVICEBANNER = "http://test.api.example/h5/banner/banner1.png";
    /**
     * banner图片
     */
    public static final String MBANNER = "http://test.api.example/h5/banner/banner2.jpg";

}
