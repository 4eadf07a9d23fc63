/*
 * Maps AreaBean objects to the AREA_BEAN table for the greenDAO base class. Properties fixes each
 * column's position, and createTable, both bindValues methods (parameter = position + 1) and both
 * readEntity methods (column = offset + position) all follow that order. Writes go from entity to
 * bindValues to statement, and reads go from cursor to readEntity to an AreaBean. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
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
 * DAO for table "AREA_BEAN".
*/
public class AreaBeanDao extends AbstractDao<AreaBean, Long> {

    public static final String TABLENAME = "AREA_BEAN";

    /**
     * Properties of entity AreaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and maps to column _id; its ordinal 0
         * means bind index 1 and cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Sheng = new Property(2, String.class, "sheng", false, "SHENG");
        public final static Property Di = new Property(3, String.class, "di", false, "DI");
        public final static Property Xian = new Property(4, String.class, "xian", false, "XIAN");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        /**
         * Level is a primitive int, so its column is NOT NULL and it is bound and read without the
         * null checks the columns before it get.
         */
        public final static Property Level = new Property(6, int.class, "level", false, "LEVEL");
    }


    public AreaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AreaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay aligned with the Properties ordinals, since readEntity reads
        // by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"SHENG\" TEXT," + // 2: sheng
                "\"DI\" TEXT," + // 3: di
                "\"XIAN\" TEXT," + // 4: xian
                "\"NAME\" TEXT," + // 5: name
                "\"LEVEL\" INTEGER NOT NULL );"); // 6: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaBean entity) {
        // The statement object is reused across entities, so clearing first stops a previous
        // entity's value from lingering where this one has null; unbound parameters are NULL in
        // SQLite.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, which lets SQLite assign the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String sheng = entity.getSheng();
        if (sheng != null) {
            stmt.bindString(3, sheng);
        }
 
        String di = entity.getDi();
        if (di != null) {
            stmt.bindString(4, di);
        }
 
        String xian = entity.getXian();
        if (xian != null) {
            stmt.bindString(5, xian);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaBean entity) {
        // Same binding as the DatabaseStatement overload, applied to a raw Android statement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String sheng = entity.getSheng();
        if (sheng != null) {
            stmt.bindString(3, sheng);
        }
 
        String di = entity.getDi();
        if (di != null) {
            stmt.bindString(4, di);
        }
 
        String xian = entity.getXian();
        if (xian != null) {
            stmt.bindString(5, xian);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AreaBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; with offset 0, code is column 1
        // and level is column 6, and with offset 7 they are columns 8 and 13.
        AreaBean entity = new AreaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sheng
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // di
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // xian
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getInt(offset + 6) // level
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AreaBean entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same positions as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSheng(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setXian(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AreaBean entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite's row id is the id value itself and can be stored
        // directly.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AreaBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AreaBean entity) {
        // Unlike getKey, this needs a non-null entity; true means the entity already has an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that AreaBean objects can be changed in place, which the setters
        // used above require.
        return true;
    }
    
}
