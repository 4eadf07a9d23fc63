package com.dallatec.thinkbridge.privatebridge.utils.database;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoMaster;

import org.greenrobot.greendao.database.Database;

class MigrationCallback implements e.c.a.a.a.b_2.a_2 {
    final UpgradeOpenHelper owner;

    MigrationCallback(UpgradeOpenHelper owner) {
        this.owner = owner;
    }
    @Override
    public void a(Database database, boolean ifNotExists) {
        DaoMaster.createAllTables(database,ifNotExists);
    }

    @Override
    public void b(Database database, boolean ifExists) {
        DaoMaster.dropAllTables(database, ifExists);
    }
}
