/*
 * Maps HomeVisitedBean objects to a one-column table whose ID text column is unique but not a
 * primary key, so the key type is Void. Every key method returns null or false, which leaves the
 * base class no key to look up, cache or update by. Rows are only written through bindValues and
 * read back through readEntity by position.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_VISITED_BEAN".
*/
public class HomeVisitedBeanDao extends AbstractDao<HomeVisitedBean, Void> {

    public static final String TABLENAME = "HOME_VISITED_BEAN";

    /**
     * Properties of entity HomeVisitedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag marks ID as not a primary key, which is why the DAO's key type is Void.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
    }


    public HomeVisitedBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeVisitedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE rejects a second row with the same id, but SQLite treats NULLs as distinct, so
        // many rows with a null id can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_VISITED_BEAN\" (" + //
                "\"ID\" TEXT UNIQUE );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_VISITED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeVisitedBean entity) {
        // Clearing first matters because a null id is simply left unbound, which SQLite reads as
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeVisitedBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No primary key exists, so there is nothing to read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public HomeVisitedBean readEntity(Cursor cursor, int offset) {
        HomeVisitedBean entity = new HomeVisitedBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HomeVisitedBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(HomeVisitedBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(HomeVisitedBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HomeVisitedBean entity) {
        // Always false, so the base class never treats an instance as already keyed.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
