/*
 * Maps NewsRecord to NEWS_RECORD, which has an autoincrementing _id, nullable CHANNEL_CODE and
 * JSON text, and NOT NULL integer PAGE and TIME columns. Reads and writes follow one column order,
 * indexes 0 to 4 in cursors and slots 1 to 5 in statements. Only the object fields are checked for
 * null. Inserts write the new row id back into the bean, which then has a key.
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
 * DAO for table "NEWS_RECORD".
*/
public class NewsRecordDao extends AbstractDao<NewsRecord, Long> {

    public static final String TABLENAME = "NEWS_RECORD";

    /**
     * Properties of entity NewsRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelCode = new Property(1, String.class, "channelCode", false, "CHANNEL_CODE");
        /**
         * int.class, so PAGE is created NOT NULL and is read without a null check.
         */
        public final static Property Page = new Property(2, int.class, "page", false, "PAGE");
        public final static Property Json = new Property(3, String.class, "json", false, "JSON");
        /**
         * long.class, so TIME holds a 64-bit value; a number such as 5000000000, beyond int range,
         * still fits.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public NewsRecordDao(DaoConfig config) {
        super(config);
    }
    
    public NewsRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PAGE and TIME are declared NOT NULL, and bindValues always binds both, so an insert
        // through this DAO always supplies them.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHANNEL_CODE\" TEXT," + // 1: channelCode
                "\"PAGE\" INTEGER NOT NULL ," + // 2: page
                "\"JSON\" TEXT," + // 3: json
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsRecord entity) {
        // Resetting the bindings first keeps a null channelCode or json from carrying over from
        // the last entity bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(2, channelCode);
        }
        // Bound every time, because a primitive int has no null case; a page that was never set is
        // written as 0.
        stmt.bindLong(3, entity.getPage());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(4, json);
        }
        // time is bound every time as well, so an unset value is stored as 0.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsRecord entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; both must bind the same
        // slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(2, channelCode);
        }
        stmt.bindLong(3, entity.getPage());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(4, json);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column; NULL stays null instead of becoming 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NewsRecord readEntity(Cursor cursor, int offset) {
        // page and time are read with getInt and getLong directly, skipping the null check because
        // their columns are NOT NULL.
        NewsRecord entity = new NewsRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channelCode
            cursor.getInt(offset + 2), // page
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // json
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NewsRecord entity, int offset) {
        // Refills the given bean in place, with the same order and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage(cursor.getInt(offset + 2));
        entity.setJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NewsRecord entity, long rowId) {
        // Copies the new row id into the bean. For example, rowId 42 sets id to 42 and returns 42
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NewsRecord entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NewsRecord entity) {
        // A record counts as keyed only once its id is set, either by the caller or after an
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
