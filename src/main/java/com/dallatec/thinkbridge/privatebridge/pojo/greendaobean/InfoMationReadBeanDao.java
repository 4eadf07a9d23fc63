/*
 * Maps InfoMationReadBean to a two-column table, USER_ID and READ_ID, which has no primary key.
 * bindValues fills statement slots 1 and 2 and skips nulls, so those slots stay NULL after
 * clearBindings. readEntity rebuilds beans from a cursor, starting at a given column offset. The
 * key methods return null or false, so no bean is ever treated as having a key.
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
 * DAO for table "INFO_MATION_READ_BEAN".
*/
public class InfoMationReadBeanDao extends AbstractDao<InfoMationReadBean, Void> {

    public static final String TABLENAME = "INFO_MATION_READ_BEAN";

    /**
     * Properties of entity InfoMationReadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position. It matches the cursor offset used
         * in readEntity, and plus one gives the bind slot used in bindValues.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property ReadId = new Property(1, String.class, "readId", false, "READ_ID");
    }


    public InfoMationReadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public InfoMationReadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it again
        // does nothing; without it, a second run fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFO_MATION_READ_BEAN\" (" + //
                "\"USER_ID\" TEXT," + // 0: userId
                "\"READ_ID\" TEXT );"); // 1: readId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_MATION_READ_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoMationReadBean entity) {
        // The statement may be reused, so clearing first stops a null field from keeping the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Bind slots are one-based: slot 1 is USER_ID and slot 2 is READ_ID.
            stmt.bindString(1, userId);
        }
 
        String readId = entity.getReadId();
        if (readId != null) {
            stmt.bindString(2, readId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoMationReadBean entity) {
        // Binds the same slots as the DatabaseStatement overload, for the platform SQLiteStatement
        // type; a new column must be added to both.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String readId = entity.getReadId();
        if (readId != null) {
            stmt.bindString(2, readId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The key type is Void because there is no key column, so every row reads as having no
        // key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InfoMationReadBean readEntity(Cursor cursor, int offset) {
        // Reads columns at offset and offset + 1, and a NULL column becomes a null field. For
        // example, offset 3 reads USER_ID from column 3 and READ_ID from column 4.
        InfoMationReadBean entity = new InfoMationReadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // readId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InfoMationReadBean entity, int offset) {
        // Refills an existing bean in place, using the same column order and null handling.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(InfoMationReadBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InfoMationReadBean entity) {
        // Always null, so no bean can be matched to a row by key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InfoMationReadBean entity) {
        // Always false because the table has no key column.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
