/*
 * Maps ChatRecord objects to rows of the CHAT_LIST_TABLE SQLite table for greenDAO, keyed by a
 * text ID. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's thirty fields into a statement, and the two readEntity overloads and readKey read them
 * back from a cursor. All of these use one column order, fixed by the Properties indexes, so any
 * column that is added or moved must change in every one of them together. The base class uses
 * getKey, hasKey and updateKeyAfterInsert to track entities by the ID that the entity already
 * holds when it is inserted.
 */
package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.model.DaoSession;
import app.entity.ChatRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_LIST_TABLE".
 */
public class ChatListTableDao extends AbstractDao<ChatRecord, String> {

    /**
     * Unquoted table name; createTable and dropTable add the quotes themselves.
     */
    public static final String TABLENAME = "CHAT_LIST_TABLE";

    /**
     * Column properties of entity {@link ChatRecord}.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, which must match the CREATE TABLE order,
         * the bind slot minus one and the cursor offset used in both readEntity methods.
         */
        public final static Property Chatmode = new Property(0, int.class, "chatmode", false, "CHATMODE");
        public final static Property Linkflag = new Property(1, int.class, "linkflag", false, "LINKFLAG");
        public final static Property Readflag = new Property(2, int.class, "readflag", false, "READFLAG");
        public final static Property Uid = new Property(3, int.class, "uid", false, "UID");
        public final static Property Sysflag = new Property(4, int.class, "sysflag", false, "SYSFLAG");
        /**
         * Text properties map to nullable TEXT columns, and int and long properties map to INTEGER
         * NOT NULL columns.
         */
        public final static Property Linkid = new Property(5, String.class, "linkid", false, "LINKID");
        public final static Property Msgresume = new Property(6, String.class, "msgresume", false, "MSGRESUME");
        public final static Property Topflag = new Property(7, int.class, "topflag", false, "TOPFLAG");
        public final static Property Fromnick = new Property(8, String.class, "fromnick", false, "FROMNICK");
        public final static Property Notreadcount = new Property(9, int.class, "notreadcount", false, "NOTREADCOUNT");
        /**
         * The only property marked as primary key; its index 10 is why bindValues puts the ID in
         * slot 11 and readKey reads offset + 10.
         */
        public final static Property Id = new Property(10, String.class, "id", true, "ID");
        public final static Property Atreadflag = new Property(11, int.class, "atreadflag", false, "ATREADFLAG");
        public final static Property Viewflag = new Property(12, int.class, "viewflag", false, "VIEWFLAG");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property Bizid = new Property(14, String.class, "bizid", false, "BIZID");
        public final static Property Name = new Property(15, String.class, "name", false, "NAME");
        public final static Property Toreadflag = new Property(16, int.class, "toreadflag", false, "TOREADFLAG");
        public final static Property Atnotreadcount = new Property(17, int.class, "atnotreadcount", false, "ATNOTREADCOUNT");
        public final static Property Lastmsgid = new Property(18, String.class, "lastmsgid", false, "LASTMSGID");
        public final static Property Lastmsguid = new Property(19, int.class, "lastmsguid", false, "LASTMSGUID");
        public final static Property Sendtime = new Property(20, String.class, "sendtime", false, "SENDTIME");
        public final static Property Sysmsgkey = new Property(21, String.class, "sysmsgkey", false, "SYSMSGKEY");
        public final static Property Opernick = new Property(22, String.class, "opernick", false, "OPERNICK");
        public final static Property Tonicks = new Property(23, String.class, "tonicks", false, "TONICKS");
        public final static Property Chatuptime = new Property(24, String.class, "chatuptime", false, "CHATUPTIME");
        public final static Property Joinnum = new Property(25, int.class, "joinnum", false, "JOINNUM");
        public final static Property Fidkey = new Property(26, String.class, "fidkey", false, "FIDKEY");
        public final static Property Bizrole = new Property(27, int.class, "bizrole", false, "BIZROLE");
        /**
         * These last two properties are long, while every other numeric property is int; both
         * kinds are stored in INTEGER columns and bound with bindLong.
         */
        public final static Property Notreadstartmsgid = new Property(28, long.class, "notreadstartmsgid", false, "NOTREADSTARTMSGID");
        public final static Property Atnotreadstartmsgid = new Property(29, long.class, "atnotreadstartmsgid", false, "ATNOTREADSTARTMSGID");
    }


    public ChatListTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists; with true a
        // repeated call does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Integer columns, which back primitive fields, are NOT NULL, while TEXT columns may hold
        // NULL; ID is the only text column that is NOT NULL, because it is the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_TABLE\" (" +
                "\"CHATMODE\" INTEGER NOT NULL ," + // 0: chatmode
                "\"LINKFLAG\" INTEGER NOT NULL ," + // 1: linkflag
                "\"READFLAG\" INTEGER NOT NULL ," + // 2: readflag
                "\"UID\" INTEGER NOT NULL ," + // 3: uid
                "\"SYSFLAG\" INTEGER NOT NULL ," + // 4: sysflag
                "\"LINKID\" TEXT," + // 5: linkid
                "\"MSGRESUME\" TEXT," + // 6: msgresume
                "\"TOPFLAG\" INTEGER NOT NULL ," + // 7: topflag
                "\"FROMNICK\" TEXT," + // 8: fromnick
                "\"NOTREADCOUNT\" INTEGER NOT NULL ," + // 9: notreadcount
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 10: id
                "\"ATREADFLAG\" INTEGER NOT NULL ," + // 11: atreadflag
                "\"VIEWFLAG\" INTEGER NOT NULL ," + // 12: viewflag
                "\"AVATAR\" TEXT," + // 13: avatar
                "\"BIZID\" TEXT," + // 14: bizid
                "\"NAME\" TEXT," + // 15: name
                "\"TOREADFLAG\" INTEGER NOT NULL ," + // 16: toreadflag
                "\"ATNOTREADCOUNT\" INTEGER NOT NULL ," + // 17: atnotreadcount
                "\"LASTMSGID\" TEXT," + // 18: lastmsgid
                "\"LASTMSGUID\" INTEGER NOT NULL ," + // 19: lastmsguid
                "\"SENDTIME\" TEXT," + // 20: sendtime
                "\"SYSMSGKEY\" TEXT," + // 21: sysmsgkey
                "\"OPERNICK\" TEXT," + // 22: opernick
                "\"TONICKS\" TEXT," + // 23: tonicks
                "\"CHATUPTIME\" TEXT," + // 24: chatuptime
                "\"JOINNUM\" INTEGER NOT NULL ," + // 25: joinnum
                "\"FIDKEY\" TEXT," + // 26: fidkey
                "\"BIZROLE\" INTEGER NOT NULL ," + // 27: bizrole
                "\"NOTREADSTARTMSGID\" INTEGER NOT NULL ," + // 28: notreadstartmsgid
                "\"ATNOTREADSTARTMSGID\" INTEGER NOT NULL );"); // 29: atnotreadstartmsgid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement in Properties order with slot = index + 1, so chatmode
     * goes in slot 1 and atnotreadstartmsgid in slot 30.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatRecord entity) {
        // Clearing first matters because the statement can be reused: a string that is null now is
        // skipped below and would otherwise keep the previous entity's value.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getChatmode());
        stmt.bindLong(2, entity.getLinkflag());
        stmt.bindLong(3, entity.getReadflag());
        stmt.bindLong(4, entity.getUid());
        stmt.bindLong(5, entity.getSysflag());

        // A null string is left unbound, which SQLite treats as NULL, so readEntity gets null back
        // rather than an empty string.
        String linkid = entity.getLinkid();
        if (linkid != null) {
            stmt.bindString(6, linkid);
        }

        String msgresume = entity.getMsgresume();
        if (msgresume != null) {
            stmt.bindString(7, msgresume);
        }
        // Slots follow the Properties order, not the value type, so integer and text bindings are
        // mixed; topflag, index 7, goes in slot 8 between two strings.
        stmt.bindLong(8, entity.getTopflag());

        String fromnick = entity.getFromnick();
        if (fromnick != null) {
            stmt.bindString(9, fromnick);
        }
        stmt.bindLong(10, entity.getNotreadcount());

        // The ID column is PRIMARY KEY NOT NULL, so an entity without an ID leaves slot 11 NULL
        // and the insert fails with a constraint error.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(11, id);
        }
        stmt.bindLong(12, entity.getAtreadflag());
        stmt.bindLong(13, entity.getViewflag());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }

        String bizid = entity.getBizid();
        if (bizid != null) {
            stmt.bindString(15, bizid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(16, name);
        }
        stmt.bindLong(17, entity.getToreadflag());
        stmt.bindLong(18, entity.getAtnotreadcount());

        String lastmsgid = entity.getLastmsgid();
        if (lastmsgid != null) {
            stmt.bindString(19, lastmsgid);
        }
        stmt.bindLong(20, entity.getLastmsguid());

        String sendtime = entity.getSendtime();
        if (sendtime != null) {
            stmt.bindString(21, sendtime);
        }

        String sysmsgkey = entity.getSysmsgkey();
        if (sysmsgkey != null) {
            stmt.bindString(22, sysmsgkey);
        }

        String opernick = entity.getOpernick();
        if (opernick != null) {
            stmt.bindString(23, opernick);
        }

        String tonicks = entity.getTonicks();
        if (tonicks != null) {
            stmt.bindString(24, tonicks);
        }

        String chatuptime = entity.getChatuptime();
        if (chatuptime != null) {
            stmt.bindString(25, chatuptime);
        }
        stmt.bindLong(26, entity.getJoinnum());

        String fidkey = entity.getFidkey();
        if (fidkey != null) {
            stmt.bindString(27, fidkey);
        }
        stmt.bindLong(28, entity.getBizrole());
        // getNotreadstartmsgid returns a full long, unlike the int getters above, which bindLong
        // simply widens.
        stmt.bindLong(29, entity.getNotreadstartmsgid());
        stmt.bindLong(30, entity.getAtnotreadstartmsgid());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for a plain Android
     * SQLiteStatement; when a column changes, both bodies must be changed the same way.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatRecord entity) {
        // Clears old bindings for the same reason as the other overload: skipped null strings must
        // end up as NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getChatmode());
        stmt.bindLong(2, entity.getLinkflag());
        stmt.bindLong(3, entity.getReadflag());
        stmt.bindLong(4, entity.getUid());
        stmt.bindLong(5, entity.getSysflag());

        String linkid = entity.getLinkid();
        if (linkid != null) {
            stmt.bindString(6, linkid);
        }

        String msgresume = entity.getMsgresume();
        if (msgresume != null) {
            stmt.bindString(7, msgresume);
        }
        stmt.bindLong(8, entity.getTopflag());

        String fromnick = entity.getFromnick();
        if (fromnick != null) {
            stmt.bindString(9, fromnick);
        }
        stmt.bindLong(10, entity.getNotreadcount());

        // As in the other overload, a null ID makes the insert fail on the PRIMARY KEY NOT NULL
        // column.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(11, id);
        }
        stmt.bindLong(12, entity.getAtreadflag());
        stmt.bindLong(13, entity.getViewflag());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }

        String bizid = entity.getBizid();
        if (bizid != null) {
            stmt.bindString(15, bizid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(16, name);
        }
        stmt.bindLong(17, entity.getToreadflag());
        stmt.bindLong(18, entity.getAtnotreadcount());

        String lastmsgid = entity.getLastmsgid();
        if (lastmsgid != null) {
            stmt.bindString(19, lastmsgid);
        }
        stmt.bindLong(20, entity.getLastmsguid());

        String sendtime = entity.getSendtime();
        if (sendtime != null) {
            stmt.bindString(21, sendtime);
        }

        String sysmsgkey = entity.getSysmsgkey();
        if (sysmsgkey != null) {
            stmt.bindString(22, sysmsgkey);
        }

        String opernick = entity.getOpernick();
        if (opernick != null) {
            stmt.bindString(23, opernick);
        }

        String tonicks = entity.getTonicks();
        if (tonicks != null) {
            stmt.bindString(24, tonicks);
        }

        String chatuptime = entity.getChatuptime();
        if (chatuptime != null) {
            stmt.bindString(25, chatuptime);
        }
        stmt.bindLong(26, entity.getJoinnum());

        String fidkey = entity.getFidkey();
        if (fidkey != null) {
            stmt.bindString(27, fidkey);
        }
        stmt.bindLong(28, entity.getBizrole());
        stmt.bindLong(29, entity.getNotreadstartmsgid());
        stmt.bindLong(30, entity.getAtnotreadstartmsgid());
    }

    /**
     * Returns the text ID as the key; a null entity gives a null key instead of an exception.
     */
    @Override
    public String getKey(ChatRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity; it returns true only once an ID has been set.
     */
    @Override
    public boolean hasKey(ChatRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Builds a new ChatRecord with its all-fields constructor, passing the columns in Properties
     * order; offset shifts every index for rows whose entity columns do not start at 0, so with
     * offset 5 the ID is read from column 15.
     */
    @Override
    public ChatRecord readEntity(Cursor cursor, int offset) {
        return new ChatRecord( //
                cursor.getInt(offset + 0), // chatmode
                cursor.getInt(offset + 1), // linkflag
                cursor.getInt(offset + 2), // readflag
                cursor.getInt(offset + 3), // uid
                cursor.getInt(offset + 4), // sysflag
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgresume
                cursor.getInt(offset + 7), // topflag
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromnick
                cursor.getInt(offset + 9), // notreadcount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // id
                cursor.getInt(offset + 11), // atreadflag
                cursor.getInt(offset + 12), // viewflag
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avatar
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bizid
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // name
                cursor.getInt(offset + 16), // toreadflag
                cursor.getInt(offset + 17), // atnotreadcount
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastmsgid
                cursor.getInt(offset + 19), // lastmsguid
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sendtime
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sysmsgkey
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // opernick
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // tonicks
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // chatuptime
                cursor.getInt(offset + 25), // joinnum
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // fidkey
                cursor.getInt(offset + 27), // bizrole
                cursor.getLong(offset + 28), // notreadstartmsgid
                cursor.getLong(offset + 29) // atnotreadstartmsgid
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatRecord entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets as readEntity above.
        entity.setChatmode(cursor.getInt(offset + 0));
        entity.setLinkflag(cursor.getInt(offset + 1));
        entity.setReadflag(cursor.getInt(offset + 2));
        entity.setUid(cursor.getInt(offset + 3));
        entity.setSysflag(cursor.getInt(offset + 4));
        // TEXT columns are checked with isNull so that a NULL stays null; the integer columns are
        // read directly because they are NOT NULL.
        entity.setLinkid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgresume(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTopflag(cursor.getInt(offset + 7));
        entity.setFromnick(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNotreadcount(cursor.getInt(offset + 9));
        // The ID is overwritten too, so the entity takes whatever key the row holds.
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAtreadflag(cursor.getInt(offset + 11));
        entity.setViewflag(cursor.getInt(offset + 12));
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBizid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setToreadflag(cursor.getInt(offset + 16));
        entity.setAtnotreadcount(cursor.getInt(offset + 17));
        entity.setLastmsgid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLastmsguid(cursor.getInt(offset + 19));
        entity.setSendtime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSysmsgkey(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOpernick(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTonicks(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setChatuptime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setJoinnum(cursor.getInt(offset + 25));
        entity.setFidkey(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBizrole(cursor.getInt(offset + 27));
        // The two long columns use getLong; reading them with getInt would cut off values outside
        // the int range.
        entity.setNotreadstartmsgid(cursor.getLong(offset + 28));
        entity.setAtnotreadstartmsgid(cursor.getLong(offset + 29));
    }

    /**
     * Reads only the key from column offset + 10, the same place readEntity reads the ID, without
     * building an entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
    }

    /**
     * The SQLite rowId is ignored: with a TEXT primary key, the row's key is the ID the entity
     * already had before the insert.
     */
    @Override
    public final String updateKeyAfterInsert(ChatRecord entity, long rowId) {
        return entity.getId();
    }

    /**
     * Returns true, telling the base class that ChatRecord objects of this DAO may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
