/*
 * Maps CurrUser objects to rows of a 26-column SQLite table and back, for greenDAO's generic
 * AbstractDao machinery. createTable and dropTable manage the schema. The two bindValues methods
 * write an entity's fields into a prepared statement's parameters, and the two readEntity methods
 * build or refresh an entity from a cursor row. The _id column holds the key; when it is null on
 * insert, SQLite assigns a value and updateKeyAfterInsert copies it back. The roles list goes
 * through listConverter as one TEXT value in both directions, and attachEntity hands this DAO's
 * session to each entity the base class attaches.
 */
package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.converter.StringListConverter;
import app.data.db.model.DaoSession;
import app.entity.CurrUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO mapping CurrUser rows to CURR_USER_TABLE. Column order in createTable, the bind indexes in both
 * bindValues, the cursor offsets in both readEntity, and the ordinals in Properties must all agree; moving one
 * column means changing all four.
 */
public class CurrUserTableDao extends AbstractDao<CurrUser, Long> {

    /**
     * Quoted in every statement built here, so the name is used exactly as written.
     */
    public static final String TABLENAME = "CURR_USER_TABLE";
    /**
     * One converter instance serves both directions: bindValues turns the roles list into a single
     * string, and readEntity turns that string back into a list. It is only called on non-null
     * values, so a null list is stored as SQL NULL and reads back as null rather than as an empty
     * list.
     */
    public final StringListConverter listConverter = new StringListConverter();
    /**
     * Set once in the constructor and kept so attachEntity can pass it to each entity.
     */
    public DaoSession daoSession;

    public CurrUserTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when
     * the table already exists; with false, SQLite raises an error if it does. Primitive fields
     * map to NOT NULL columns, while String, Long and list fields are nullable.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid alias: inserting a
        // row with it NULL lets SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"AVATAR\" TEXT," + // 0: avatar
                "\"AVATARBIG\" TEXT," + // 1: avatarbig
                "\"CREATETIME\" TEXT," + // 2: createtime
                "\"DOMAIN\" TEXT," + // 3: domain
                "\"FDVALIDTYPE\" INTEGER NOT NULL ," + // 4: fdvalidtype
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: id
                "\"INV_FLAG\" INTEGER NOT NULL ," + // 6: invFlag
                "\"INVITECODE\" TEXT," + // 7: invitecode
                "\"IPID\" INTEGER NOT NULL ," + // 8: ipid
                "\"LEVEL\" INTEGER NOT NULL ," + // 9: level
                "\"LOGINNAME\" TEXT," + // 10: loginname
                "\"MG\" INTEGER NOT NULL ," + // 11: mg
                "\"MSGREMINDFLAG\" INTEGER NOT NULL ," + // 12: msgremindflag
                "\"NICK\" TEXT," + // 13: nick
                "\"PHONE\" TEXT," + // 14: phone
                "\"REGHREF\" TEXT," + // 15: reghref
                "\"REGISTERTYPE\" INTEGER NOT NULL ," + // 16: registertype
                "\"REMARK\" TEXT," + // 17: remark
                "\"SEARCHFLAG\" INTEGER NOT NULL ," + // 18: searchflag
                "\"SEX\" INTEGER NOT NULL ," + // 19: sex
                "\"SIGN\" TEXT," + // 20: sign
                "\"STATUS\" INTEGER NOT NULL ," + // 21: status
                "\"THIRDSTATUS\" INTEGER NOT NULL ," + // 22: thirdstatus
                "\"UPDATETIME\" TEXT," + // 23: updatetime
                "\"XX\" INTEGER NOT NULL ," + // 24: xx
                "\"ROLES\" TEXT);"); // 25: roles
    }

    /**
     * ifExists true avoids the error SQLite raises when dropping a table that is not there.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indexes are 1-based while column ordinals start at 0, so each field binds at its
     * ordinal plus one: id, ordinal 5, binds at 6, and roles, ordinal 25, binds at 26.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CurrUser entity) {
        // The statement can be reused across entities. Clearing resets every parameter to NULL, so
        // a null field skipped below is written as NULL instead of keeping the value bound for the
        // previous entity.
        stmt.clearBindings();

        // Nullable fields are bound only when non-null; skipping one leaves the cleared NULL in
        // place.
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(1, avatar);
        }

        String avatarbig = entity.getAvatarbig();
        if (avatarbig != null) {
            stmt.bindString(2, avatarbig);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(4, domain);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getFdvalidtype());

        // A null id stays NULL, so on insert SQLite assigns the rowid, which updateKeyAfterInsert
        // then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }
        // Booleans are stored as 1 or 0; readEntity reads any nonzero value back as true.
        stmt.bindLong(7, entity.isInvFlag() ? 1L : 0L);

        String invitecode = entity.getInvitecode();
        if (invitecode != null) {
            stmt.bindString(8, invitecode);
        }
        stmt.bindLong(9, entity.getIpid());
        stmt.bindLong(10, entity.getLevel());

        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(11, loginname);
        }
        stmt.bindLong(12, entity.isMg() ? 1L : 0L);
        stmt.bindLong(13, entity.getMsgremindflag());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(14, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(15, phone);
        }

        String reghref = entity.getReghref();
        if (reghref != null) {
            stmt.bindString(16, reghref);
        }
        stmt.bindLong(17, entity.getRegistertype());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
        stmt.bindLong(19, entity.getSearchflag());
        stmt.bindLong(20, entity.getSex());

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(21, sign);
        }
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getThirdstatus());

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
        stmt.bindLong(25, entity.getXx());

        // readEntity decodes column 25 with the same converter, so both directions depend on one
        // encoding of the list.
        List<String> roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(26, listConverter.convertToDatabaseValue(roles));
        }
    }

    /**
     * Same binding as the SQLiteStatement bindValues, but through the DatabaseStatement wrapper. Keep
     * the indexes and null rules in step with it.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CurrUser entity) {
        // Clears earlier bindings for the same reason as above.
        stmt.clearBindings();

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(1, avatar);
        }

        String avatarbig = entity.getAvatarbig();
        if (avatarbig != null) {
            stmt.bindString(2, avatarbig);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(4, domain);
        }
        stmt.bindLong(5, entity.getFdvalidtype());

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }
        stmt.bindLong(7, entity.isInvFlag() ? 1L : 0L);

        String invitecode = entity.getInvitecode();
        if (invitecode != null) {
            stmt.bindString(8, invitecode);
        }
        stmt.bindLong(9, entity.getIpid());
        stmt.bindLong(10, entity.getLevel());

        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(11, loginname);
        }
        stmt.bindLong(12, entity.isMg() ? 1L : 0L);
        stmt.bindLong(13, entity.getMsgremindflag());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(14, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(15, phone);
        }

        String reghref = entity.getReghref();
        if (reghref != null) {
            stmt.bindString(16, reghref);
        }
        stmt.bindLong(17, entity.getRegistertype());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
        stmt.bindLong(19, entity.getSearchflag());
        stmt.bindLong(20, entity.getSex());

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(21, sign);
        }
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getThirdstatus());

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(24, updatetime);
        }
        stmt.bindLong(25, entity.getXx());

        List<String> roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(26, listConverter.convertToDatabaseValue(roles));
        }
    }

    /**
     * Runs the base class's attach step first, then stores this DAO's session on the entity
     * through setDaoSession.
     */
    @Override
    public final void attachEntity(CurrUser entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Returns null both for a null entity and for one not yet given an id.
     */
    @Override
    public Long getKey(CurrUser entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It returns false while the id is still null,
     * as before a first insert.
     */
    @Override
    public boolean hasKey(CurrUser entity) {
        return entity.getId() != null;
    }

    /**
     * Builds a new CurrUser from one cursor row. offset shifts every column index so the entity's
     * columns can start later in a wider row; with offset 3, the id is read from column 8.
     * Nullable columns are tested with isNull so that SQL NULL becomes Java null, since getLong
     * alone cannot return null. Arguments are passed in column order 0 to 25, so the CurrUser
     * constructor's parameter order must match that order.
     */
    @Override
    public CurrUser readEntity(Cursor cursor, int offset) {
        CurrUser entity = new CurrUser(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5),
                cursor.getShort(offset + 6) != 0,
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getInt(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.getShort(offset + 11) != 0,
                cursor.getInt(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
                cursor.getInt(offset + 16),
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
                cursor.getInt(offset + 18),
                cursor.getInt(offset + 19),
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.getInt(offset + 21),
                cursor.getInt(offset + 22),
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23),
                cursor.getInt(offset + 24),
                cursor.isNull(offset + 25) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 25))
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place instead of allocating a new one. It uses the same
     * offsets and null handling as the constructor path, so the two readers must change together.
     */
    @Override
    public void readEntity(Cursor cursor, CurrUser entity, int offset) {
        entity.setAvatar(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAvatarbig(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatetime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDomain(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFdvalidtype(cursor.getInt(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setInvFlag(cursor.getShort(offset + 6) != 0);
        entity.setInvitecode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIpid(cursor.getLong(offset + 8));
        entity.setLevel(cursor.getInt(offset + 9));
        entity.setLoginname(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMg(cursor.getShort(offset + 11) != 0);
        entity.setMsgremindflag(cursor.getInt(offset + 12));
        entity.setNick(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPhone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReghref(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegistertype(cursor.getInt(offset + 16));
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSearchflag(cursor.getInt(offset + 18));
        entity.setSex(cursor.getInt(offset + 19));
        entity.setSign(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.getInt(offset + 21));
        entity.setThirdstatus(cursor.getInt(offset + 22));
        entity.setUpdatetime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setXx(cursor.getInt(offset + 24));
        entity.setRoles(cursor.isNull(offset + 25) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 25)));
    }

    /**
     * rowId is the value SQLite returned for the insert. Because _id aliases the rowid, it is the
     * row's id, so it is copied onto the entity and also returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(CurrUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * _id is column 5, so the key is read at offset + 5; with offset 0 that is the sixth column.
     * isNull keeps a NULL id as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity CurrUser, for referencing its column names.
     */
    public static class Properties {
        public final static Property Avatar = new Property(0, String.class, "avatar", false, "AVATAR");
        public final static Property Avatarbig = new Property(1, String.class, "avatarbig", false, "AVATARBIG");
        public final static Property Createtime = new Property(2, String.class, "createtime", false, "CREATETIME");
        public final static Property Domain = new Property(3, String.class, "domain", false, "DOMAIN");
        public final static Property Fdvalidtype = new Property(4, int.class, "fdvalidtype", false, "FDVALIDTYPE");
        /**
         * The true flag marks the primary key, mapped to the _id column as created in createTable.
         */
        public final static Property Id = new Property(5, Long.class, "id", true, "_id");
        public final static Property InvFlag = new Property(6, boolean.class, "invFlag", false, "INV_FLAG");
        public final static Property Invitecode = new Property(7, String.class, "invitecode", false, "INVITECODE");
        public final static Property Ipid = new Property(8, long.class, "ipid", false, "IPID");
        public final static Property Level = new Property(9, int.class, "level", false, "LEVEL");
        public final static Property Loginname = new Property(10, String.class, "loginname", false, "LOGINNAME");
        public final static Property Mg = new Property(11, boolean.class, "mg", false, "MG");
        public final static Property Msgremindflag = new Property(12, int.class, "msgremindflag", false, "MSGREMINDFLAG");
        public final static Property Nick = new Property(13, String.class, "nick", false, "NICK");
        public final static Property Phone = new Property(14, String.class, "phone", false, "PHONE");
        public final static Property Reghref = new Property(15, String.class, "reghref", false, "REGHREF");
        public final static Property Registertype = new Property(16, int.class, "registertype", false, "REGISTERTYPE");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Searchflag = new Property(18, int.class, "searchflag", false, "SEARCHFLAG");
        public final static Property Sex = new Property(19, int.class, "sex", false, "SEX");
        public final static Property Sign = new Property(20, String.class, "sign", false, "SIGN");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
        public final static Property Thirdstatus = new Property(22, int.class, "thirdstatus", false, "THIRDSTATUS");
        public final static Property Updatetime = new Property(23, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Xx = new Property(24, int.class, "xx", false, "XX");
        /**
         * Declared String.class because the column holds the converted text, not the List<String>
         * the entity carries.
         */
        public final static Property Roles = new Property(25, String.class, "roles", false, "ROLES");
    }

}
