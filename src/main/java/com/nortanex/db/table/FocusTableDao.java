package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.model.DaoSession;
import app.data.db.model.FocusEntity;

import i.b.b.g_2;
import i.b.b.i.c_2;

/**
 * DAO for FOCUS_TABLE, keyed by the string chatLinkId.
 */
public class FocusTableDao extends i.b.b.a<FocusEntity, String> {

    public static final String TABLENAME = "FOCUS_TABLE";

    public FocusTableDao(i.b.b.k.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(i.b.b.i.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.b("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"CHAT_LINK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chatLinkId
                "\"CODE\" TEXT);"); // 1: code
    }

    public static void dropTable(i.b.b.i.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.b(sql);
    }

    @Override
    public final void d(SQLiteStatement stmt, FocusEntity entity) {
        // Clears earlier values so a null code is written as NULL and not as the previous binding.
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
     * Mirrors d through c_2; keep both in step.
     */
    @Override
    public final void e(c_2 stmt, FocusEntity entity) {
        stmt.d();

        String chatLinkId = entity.getChatLinkId();
        if (chatLinkId != null) {
            stmt.b(1, chatLinkId);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.b(2, code);
        }
    }

    @Override
    public String r(FocusEntity entity) {
        if (entity != null) {
            return entity.getChatLinkId();
        } else {
            return null;
        }
    }

    @Override
    public FocusEntity P(Cursor cursor, int offset) {
        FocusEntity entity = new FocusEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void Q(Cursor cursor, FocusEntity entity, int offset) {
        entity.setChatLinkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final String Y(FocusEntity entity, long rowId) {
        return entity.getChatLinkId();
    }

    @Override
    public String R(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public final boolean E() {
        return true;
    }

    /**
     * Properties of entity FocusEntity, for referencing its column names.
     */
    public static class Properties {
        public final static g_2 ChatLinkId = new g_2(0, String.class, "chatLinkId", true, "CHAT_LINK_ID");
        public final static g_2 Code = new g_2(1, String.class, "code", false, "CODE");
    }

}
