/*
 * Lets the migration helper rebuild the schema by forwarding its drop and create requests to the
 * generated DaoMaster. UpgradeOpenHelper hands one of these to the migrate call during an upgrade.
 */
package com.dallatec.thinkbridge.privatebridge.utils.database;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoMaster;

import org.greenrobot.greendao.database.Database;

class MigrationCallback implements com.github.yuweiguocn.library.greendao.MigrationHelper.ReCreateAllTableListener {
    final UpgradeOpenHelper owner;

    MigrationCallback(UpgradeOpenHelper owner) {
        this.owner = owner;
    }
    @Override
    public void onCreateAllTables(Database database, boolean ifNotExists) {
        DaoMaster.createAllTables(database,ifNotExists);
    }

    @Override
    public void onDropAllTables(Database database, boolean ifExists) {
        DaoMaster.dropAllTables(database, ifExists);
    }
}
