/*
 * Maps MyUserBean to MY_USER_BEAN, whose _id column is an autoincrementing INTEGER primary key
 * followed by four TEXT columns. bindValues copies the bean's fields into statement slots 1 to 5
 * and skips nulls, so those slots stay NULL. readEntity and readKey read from a cursor starting at
 * a given offset. After an insert, updateKeyAfterInsert stores the new row id in the bean, so
 * getKey and hasKey then report it as keyed.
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
 * DAO for table "MY_USER_BEAN".
*/
public class MyUserBeanDao extends AbstractDao<MyUserBean, Long> {

    public static final String TABLENAME = "MY_USER_BEAN";

    /**
     * Properties of entity MyUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Job = new Property(2, String.class, "job", false, "JOB");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Company_name = new Property(4, String.class, "company_name", false, "COMPANY_NAME");
    }


    public MyUserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MyUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists decides whether creating MY_USER_BEAN when it already exists fails or is
        // silently skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"JOB\" TEXT," + // 2: job
                "\"PHONE\" TEXT," + // 3: phone
                "\"COMPANY_NAME\" TEXT );"); // 4: company_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyUserBean entity) {
        // clearBindings resets every slot to NULL, so skipped null fields do not inherit the
        // previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next id on insert; an id that is set
        // is written as it is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Slots 2 to 5 follow the column order USERNAME, JOB, PHONE, COMPANY_NAME; a null string
        // leaves its column NULL.
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(3, job);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(5, company_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyUserBean entity) {
        // Uses the same slot order as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(3, job);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(5, company_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the offset; NULL is returned as null instead of the 0
        // that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyUserBean readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 4 fill id, username, job, phone and company_name in that
        // order, and NULL columns stay null.
        MyUserBean entity = new MyUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // job
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // company_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyUserBean entity, int offset) {
        // Overwrites every field of the given bean, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJob(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompany_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MyUserBean entity, long rowId) {
        // Writes the SQLite row id back so the bean now has a key. For example, the first insert
        // into an empty table gets rowId 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyUserBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MyUserBean entity) {
        // Has no null check on entity, unlike getKey; a bean whose id is null counts as having no
        // key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
