package com.nortanex.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.db.converter.StringListConverter;
import app.data.db.model.CurrUser;
import app.data.db.model.DaoSession;

import i.b.b.g_2;
import i.b.b.i.c_2;

import java.util.List;

/**
 * DAO mapping CurrUser rows to CURR_USER_TABLE. Column order in createTable, the bind indexes in d
 * and e, the cursor offsets in P and Q, and the ordinals in Properties must all agree; moving one
 * column means changing all four.
 */
public class CurrUserTableDao extends i.b.b.a<CurrUser, Long> {

    public static final String TABLENAME = "CURR_USER_TABLE";
    public final StringListConverter listConverter = new StringListConverter();
    public DaoSession daoSession;

    public CurrUserTableDao(i.b.b.k.a config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(i.b.b.i.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column list runs in the same order as the bind indexes and cursor offsets below.
        // Binds are 1-based, so column n here is bind index n+1 and cursor offset n.
        db.b("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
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

    public static void dropTable(i.b.b.i.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.b(sql);
    }

    @Override
    public final void d(SQLiteStatement stmt, CurrUser entity) {
        // Clearing first matters because the statement is reused: a null field is skipped rather
        // than bound, and without the clear it would keep the previous entity's value instead of
        // NULL.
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
        // Primitive fields are always bound, so their NOT NULL columns never receive NULL from
        // this method.
        stmt.bindLong(5, entity.getFdvalidtype());

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }
        // Booleans are stored as 1 or 0; P and Q read any nonzero value back as true.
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
            // Roles are stored as one TEXT value built by listConverter. A null list stays unbound
            // and is read back as null, not as an empty list.
            stmt.bindString(26, listConverter.convertToDatabaseValue(roles));
        }
    }

    /**
     * Same binding as d, but through the c_2 statement wrapper. Keep the indexes and null rules in
     * step with d.
     */
    @Override
    public final void e(c_2 stmt, CurrUser entity) {
        // Clears earlier bindings for the same reason as in d.
        stmt.d();

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.b(1, avatar);
        }

        String avatarbig = entity.getAvatarbig();
        if (avatarbig != null) {
            stmt.b(2, avatarbig);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.b(3, createtime);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.b(4, domain);
        }
        stmt.c(5, entity.getFdvalidtype());

        Long id = entity.getId();
        if (id != null) {
            stmt.c(6, id);
        }
        stmt.c(7, entity.isInvFlag() ? 1L : 0L);

        String invitecode = entity.getInvitecode();
        if (invitecode != null) {
            stmt.b(8, invitecode);
        }
        stmt.c(9, entity.getIpid());
        stmt.c(10, entity.getLevel());

        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.b(11, loginname);
        }
        stmt.c(12, entity.isMg() ? 1L : 0L);
        stmt.c(13, entity.getMsgremindflag());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.b(14, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.b(15, phone);
        }

        String reghref = entity.getReghref();
        if (reghref != null) {
            stmt.b(16, reghref);
        }
        stmt.c(17, entity.getRegistertype());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.b(18, remark);
        }
        stmt.c(19, entity.getSearchflag());
        stmt.c(20, entity.getSex());

        String sign = entity.getSign();
        if (sign != null) {
            stmt.b(21, sign);
        }
        stmt.c(22, entity.getStatus());
        stmt.c(23, entity.getThirdstatus());

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.b(24, updatetime);
        }
        stmt.c(25, entity.getXx());

        List<String> roles = entity.getRoles();
        if (roles != null) {
            stmt.b(26, listConverter.convertToDatabaseValue(roles));
        }
    }

    /**
     * After the base handling, attaches this DAO's session to the entity.
     */
    @Override
    public final void b(CurrUser entity) {
        super.b(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Returns the key or null. Null comes back both for a null entity and for one never inserted,
     * whose id is null.
     */
    @Override
    public Long r(CurrUser entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new CurrUser from the row starting at offset. String and id columns map SQL NULL to
     * null; primitive columns are read directly.
     */
    @Override
    public CurrUser P(Cursor cursor, int offset) {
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

    @Override
    public void Q(Cursor cursor, CurrUser entity, int offset) {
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

    @Override
    public final Long Y(CurrUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long R(Cursor cursor, int offset) {
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }

    @Override
    public final boolean E() {
        return true;
    }

    /**
     * Properties of entity CurrUser, for referencing its column names.
     */
    public static class Properties {
        public final static g_2 Avatar = new g_2(0, String.class, "avatar", false, "AVATAR");
        public final static g_2 Avatarbig = new g_2(1, String.class, "avatarbig", false, "AVATARBIG");
        public final static g_2 Createtime = new g_2(2, String.class, "createtime", false, "CREATETIME");
        public final static g_2 Domain = new g_2(3, String.class, "domain", false, "DOMAIN");
        public final static g_2 Fdvalidtype = new g_2(4, int.class, "fdvalidtype", false, "FDVALIDTYPE");
        public final static g_2 Id = new g_2(5, Long.class, "id", true, "_id");
        public final static g_2 InvFlag = new g_2(6, boolean.class, "invFlag", false, "INV_FLAG");
        public final static g_2 Invitecode = new g_2(7, String.class, "invitecode", false, "INVITECODE");
        public final static g_2 Ipid = new g_2(8, long.class, "ipid", false, "IPID");
        public final static g_2 Level = new g_2(9, int.class, "level", false, "LEVEL");
        public final static g_2 Loginname = new g_2(10, String.class, "loginname", false, "LOGINNAME");
        public final static g_2 Mg = new g_2(11, boolean.class, "mg", false, "MG");
        public final static g_2 Msgremindflag = new g_2(12, int.class, "msgremindflag", false, "MSGREMINDFLAG");
        public final static g_2 Nick = new g_2(13, String.class, "nick", false, "NICK");
        public final static g_2 Phone = new g_2(14, String.class, "phone", false, "PHONE");
        public final static g_2 Reghref = new g_2(15, String.class, "reghref", false, "REGHREF");
        public final static g_2 Registertype = new g_2(16, int.class, "registertype", false, "REGISTERTYPE");
        public final static g_2 Remark = new g_2(17, String.class, "remark", false, "REMARK");
        public final static g_2 Searchflag = new g_2(18, int.class, "searchflag", false, "SEARCHFLAG");
        public final static g_2 Sex = new g_2(19, int.class, "sex", false, "SEX");
        public final static g_2 Sign = new g_2(20, String.class, "sign", false, "SIGN");
        public final static g_2 Status = new g_2(21, int.class, "status", false, "STATUS");
        public final static g_2 Thirdstatus = new g_2(22, int.class, "thirdstatus", false, "THIRDSTATUS");
        public final static g_2 Updatetime = new g_2(23, String.class, "updatetime", false, "UPDATETIME");
        public final static g_2 Xx = new g_2(24, int.class, "xx", false, "XX");
        public final static g_2 Roles = new g_2(25, String.class, "roles", false, "ROLES");
    }

}
