/*
 * Gathers app-wide constants: server base URLs, key names for stored values, paging defaults, a
 * storage permission list, and per-team drawables and colors. Several fields are built while the
 * class initializes, by reading MyApplication.appContext. That context must therefore be set
 * before any code touches this class, or initialization fails.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.Manifest;
import android.graphics.drawable.Drawable;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;

public class AppConstants {
    /**
     * A compile-time false flag, so code guarded by it is dropped by the compiler.
     */
    public static final boolean isDebug = false;
    public static final String baseUrl = "http://api.app.example/";
    public static final String apiBaseUrlCopy = "http://api.app.example/";
    public static final String testBaseUrl = "http://test.api.app.example/";
    public static final String servicePhone = "10000000000";

    public static final String bannerImageUrl2 = "http://api.app.example/h5/banner/banner2.jpg";
    public static final String bannerImageUrl1 = "http://api.app.example/h5/banner/banner1.png";

    /**
     * Resolved once, when the class is first loaded, and not refreshed afterwards.
     */
    public static final String cacheDirPath = MyApplication.appContext.getCacheDir().getAbsolutePath();
    public static final String filesDirPath = MyApplication.appContext.getFilesDir().getAbsolutePath();

    public static final String historyKey = "history_key";

    /**
     * Key names used to store or pass values. Renaming one stops lookups of anything saved under
     * the old name.
     */
    public static final String dataKey = "data";
    public static final String statusKey = "status";
    public static final String statusBakKey = "status_bak";
    public static final String isBindingWechatKey = "isBindingWechat";
    public static final String selectedChannelJsonKey = "selectedChannelJson";
    public static final String unselectChannelJsonKey = "unselectChannelJson";
    public static final String userNameKey = "user_name";
    public static final String userImgKey = "user_img";
    public static final String tokenKey = "token";
    public static final String userTypeKey = "user_type";
    public static final String isLoginKey = "islogin";
    public static final String userIdKey = "user_id";
    public static final String phoneKey = "phone";
    public static final String userVipStatusKey = "user_vip_status";
    public static final String typeKey = "type";
    public static final String channelCodeKey = "channelCode";

    /**
     * Covers both read and write external storage. These are runtime permissions from API 23
     * onward, which is what PermissionUtils checks.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Paging starts at page 1 with 20 items per page. These fields are not final, so a
     * reassignment is seen by every reader.
     */
    public static int startPage = 1;
    public static int pageSize = 20;

    public static int defaultType = 2;

    /**
     * Parallel to teamColors below: index 0, 1 and 2 pick the same team in both arrays. Both are
     * loaded from resources once, at class load.
     */
    public static Drawable[] teamDrawables = {
            MyApplication.appContext.getResources().getDrawable(R.drawable.shape_site_details_teams_one),
            MyApplication.appContext.getResources().getDrawable(R.drawable.shape_site_details_teams_two),
            MyApplication.appContext.getResources().getDrawable(R.drawable.shape_site_details_teams_three)
    };

    public static int[] teamColors = {
            MyApplication.appContext.getResources().getColor(R.color.teams_one_color),
            MyApplication.appContext.getResources().getColor(R.color.teams_two_color),
            MyApplication.appContext.getResources().getColor(R.color.teams_three_color)
    };

}
