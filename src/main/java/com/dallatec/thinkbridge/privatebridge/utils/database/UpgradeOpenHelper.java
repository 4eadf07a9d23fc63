/*
 * Replaces the upgrade step of DaoMaster.OpenHelper with a call to the migration helper for the
 * listed entity tables. DatabaseManager builds this helper with the database name and a null
 * cursor factory. onUpgrade passes the listed DAO classes, plus a MigrationCallback that recreates
 * the tables, to MigrationHelper.migrate.
 */
package com.dallatec.thinkbridge.privatebridge.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoMaster;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.InfoMationReadBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.NewsRecordDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBeanDao;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not consulted, so the same call with the same DAO list
        // runs for every version jump; only the DAO classes listed here are handed to the
        // migration.
        com.github.yuweiguocn.library.greendao.MigrationHelper.migrate(db, new MigrationCallback(this),
                AreaBeanDao.class,
                HomeVisitedBeanDao.class,
                MyUserBeanDao.class,
                SearchNameBeanDao.class,
                NewsRecordDao.class,
                InfoMationReadBeanDao.class
                );
    }
}
