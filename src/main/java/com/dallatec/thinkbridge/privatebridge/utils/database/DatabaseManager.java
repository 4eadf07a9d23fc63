/*
 * Opens the greenDAO database named "contacts-db" through UpgradeOpenHelper and keeps one writable
 * DaoSession for callers. Callers reach it through getInstance, and the session is created when
 * the singleton is first built.
 */
package com.dallatec.thinkbridge.privatebridge.utils.database;

import android.content.Context;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoMaster;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoSession;

/**
 * greenDao数据库的管理类
 **/
public class DatabaseManager {

    private static DatabaseManager instance;
    private DaoMaster master;
    private static DaoSession session;

    /**
     * Double-checked creation: the context passed on the very first call opens the database, and
     * contexts passed on later calls are ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context, "contacts-db");
                }
            }
        }
        return instance;
    }

    public DatabaseManager(Context context, String name) {
        //设置升级跟数据库变了可以使用下面的配置
        UpgradeOpenHelper helper = new UpgradeOpenHelper(context, name, null);
        master = new DaoMaster(helper.getWritableDatabase());
        // session is static, so constructing another DatabaseManager directly replaces the session
        // that every instance returns.
        session = master.newSession();
    }
    /**
     * 取得DaoSession
     */
    public DaoSession getSession() {
        return session;
    }
}
