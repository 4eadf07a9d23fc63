/*
 * Adds app-level shared state on top of BaseApplication. After the base SDK setup it fills static
 * fields with the application context, an in-memory string cache, a log buffer and the database
 * manager. It then may start a background service and sets dialog-library defaults.
 */
package com.dallatec.thinkbridge.privatebridge.application;

import android.content.Context;
import android.content.Intent;

import com.kongzue.dialog.v2.DialogSettings;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoSession;
import com.dallatec.thinkbridge.privatebridge.service.BackGroupService;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends BaseApplication {

    public static StringBuffer logBuffer;
    private static DatabaseManager daoManager;
    public static Context appContext;
    //缓存数据
    private static Map<String, String> cache = null;
    /**
     * Valid only after onCreate has run; before that daoManager is null and this throws
     * NullPointerException.
     */
    public static DaoSession getDaoSession() {
        return daoManager.getSession();
    }
    /**
     * Returns null before onCreate; the map is a plain HashMap with no synchronization.
     */
    public static Map<String, String> getCache() {
        return cache;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        cache = new HashMap<>();
        logBuffer = new StringBuffer();
        daoManager = DatabaseManager.getInstance(this);
        // A missing preference reads as false, so the service starts unless "areaFlag" has been
        // stored as true.
        boolean mainFlag = PrefsUtil.getBoolean("areaFlag", false);
        if (!mainFlag) {
            startService(new Intent(this, BackGroupService.class));
        }
        DialogSettings.use_blur = true;
        DialogSettings.type = 2;

    }
}
