/*
 * Sets up the local greenDAO database for four tables. The constructor registers each table's DAO
 * class so AbstractDaoMaster builds a configuration for it, and newSession passes those
 * configurations to a new DaoSession. OpenHelper creates the tables the first time the database
 * file is made. SCHEMA_VERSION goes to both the master and the helper, so the two agree on the
 * version.
 */
package app.data.db.model;

import android.content.Context;

import com.nortanex.db.table.ChatListTableDao;
import com.nortanex.db.table.CurrUserTableDao;
import com.nortanex.db.table.FocusTableDao;
import com.nortanex.db.table.IpInfoTableDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point to the local database: knows the four tables and opens sessions on them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * When ifNotExists is true, each create is skipped for a table that already exists. The helper
     * passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatListTableDao.createTable(db, ifNotExists);
        CurrUserTableDao.createTable(db, ifNotExists);
        FocusTableDao.createTable(db, ifNotExists);
        IpInfoTableDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatListTableDao.class);
        registerDaoClass(CurrUserTableDao.class);
        registerDaoClass(FocusTableDao.class);
        registerDaoClass(IpInfoTableDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With no argument, a session caches entities in a session-wide identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database file is first made.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
