/*
 * Persists FocusEntity pairs, a chatLinkId and a code, in a two-column table keyed by the
 * chatLinkId text. The bind methods write the two strings at parameters 1 and 2, the read methods
 * take them from columns offset and offset + 1, and the key methods all work on chatLinkId. The
 * caller supplies the key, so an insert does not change it on the entity.
 */
package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.model.DaoSession;
import app.entity.FocusEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FocusTableDao extends AbstractDao<FocusEntity, String> {

    public static final String TABLENAME = "FOCUS_TABLE";

    public FocusTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CHAT_LINK_ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose chatLinkId is
        // null fails the NOT NULL constraint instead of getting a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"CHAT_LINK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chatLinkId
                "\"CODE\" TEXT);"); // 1: code
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FocusEntity entity) {
        // Clearing first resets both parameters to NULL, so a null code does not reuse the code
        // bound for an earlier entity.
        stmt.clearBindings();

        String chatLinkId = entity.getChatLinkId();
        if (chatLinkId != null) {
            stmt.bindString(1, chatLinkId);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
    }

    /**
     * Mirrors the SQLiteStatement bindValues through DatabaseStatement; keep both in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FocusEntity entity) {
        stmt.clearBindings();

        String chatLinkId = entity.getChatLinkId();
        if (chatLinkId != null) {
            stmt.bindString(1, chatLinkId);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
    }

    @Override
    public String getKey(FocusEntity entity) {
        if (entity != null) {
            return entity.getChatLinkId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns false when chatLinkId is null.
     */
    @Override
    public boolean hasKey(FocusEntity entity) {
        return entity.getChatLinkId() != null;
    }

    @Override
    public FocusEntity readEntity(Cursor cursor, int offset) {
        FocusEntity entity = new FocusEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusEntity entity, int offset) {
        entity.setChatLinkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The text key is already on the entity, so the rowId SQLite returns is ignored and the entity
     * is left unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(FocusEntity entity, long rowId) {
        return entity.getChatLinkId();
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, read at offset + 0; isNull keeps a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity FocusEntity, for referencing its column names.
     */
    public static class Properties {
        public final static Property ChatLinkId = new Property(0, String.class, "chatLinkId", true, "CHAT_LINK_ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
    }

}
