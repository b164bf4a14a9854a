/*
 * Stores IpInfo records, a Long id with five text fields, in a six-column table whose _id is the
 * integer primary key. Writes go through the two bindValues methods, which bind the id at
 * parameter 1 and the strings at 2 to 6. Reads come through the two readEntity methods from cursor
 * columns offset to offset + 5. Every field is nullable, so each is tested before binding and with
 * isNull before reading, and a null field comes back as null.
 */
package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.model.DaoSession;
import app.entity.IpInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class IpInfoTableDao extends AbstractDao<IpInfo, Long> {

    public static final String TABLENAME = "IP_INFO_TABLE";

    public IpInfoTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column here is nullable. _id, as INTEGER PRIMARY KEY, is the table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA\" TEXT," + // 1: area
                "\"CITY\" TEXT," + // 2: city
                "\"COUNTRY\" TEXT," + // 3: country
                "\"OPERATOR\" TEXT," + // 4: operator
                "\"PROVINCE\" TEXT);"); // 5: province
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IpInfo entity) {
        // Resets every parameter to NULL, so each field skipped below as null stays NULL rather
        // than reusing the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound, which lets SQLite assign it. updateKeyAfterInsert then writes that value back
        // onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each string binds at its column ordinal plus one: area, ordinal 1, binds at 2, up to
        // province, ordinal 5, which binds at 6.
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(4, country);
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(5, operator);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(6, province);
        }
    }

    /**
     * Same binding as above through the DatabaseStatement wrapper; keep the indexes identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, IpInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(4, country);
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(5, operator);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(6, province);
        }
    }

    /**
     * Returns null both for a null entity and for one whose id is unset.
     */
    @Override
    public Long getKey(IpInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity. It returns false for one whose id is still unset, as before its
     * first insert.
     */
    @Override
    public boolean hasKey(IpInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Constructor arguments follow the column order with id first, so the IpInfo constructor's
     * parameter order must match. With offset 2, the id is read from column 2 and province from
     * column 7.
     */
    @Override
    public IpInfo readEntity(Cursor cursor, int offset) {
        IpInfo entity = new IpInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /**
     * Uses the same columns and null handling as the constructor path, but writes into an existing
     * instance; keep the two readers in step.
     */
    @Override
    public void readEntity(Cursor cursor, IpInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArea(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountry(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperator(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvince(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * rowId is what SQLite reported for the insert. Since _id aliases the rowid, it is the row's
     * id, so it is stored on the entity and returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(IpInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * The key sits in the first column, so it is read at offset + 0. isNull keeps a NULL id as
     * null, since getLong cannot return null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity IpInfo, for referencing its column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Area = new Property(1, String.class, "area", false, "AREA");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
        public final static Property Country = new Property(3, String.class, "country", false, "COUNTRY");
        public final static Property Operator = new Property(4, String.class, "operator", false, "OPERATOR");
        public final static Property Province = new Property(5, String.class, "province", false, "PROVINCE");
    }

}
