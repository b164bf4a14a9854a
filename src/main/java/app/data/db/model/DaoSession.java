/*
 * Holds one DAO per local table for a single session. The constructor copies each table's
 * configuration from the map that DaoMaster built and gives the copy this session's identity
 * scope. It then builds the DAO from that copy and registers the DAO under its entity class, so
 * the typed getters and AbstractDaoSession's entity-class methods reach the same four objects.
 */
package app.data.db.model;

import com.nortanex.db.table.ChatListTableDao;
import com.nortanex.db.table.CurrUserTableDao;
import com.nortanex.db.table.FocusTableDao;
import com.nortanex.db.table.IpInfoTableDao;

import app.entity.ChatRecord;
import app.entity.CurrUser;
import app.entity.FocusEntity;
import app.entity.IpInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session on the local database, holding a DAO per table.
 */
public class DaoSession extends AbstractDaoSession {

    private final ChatListTableDao chatListTableDao;
    private final CurrUserTableDao currUserTableDao;
    private final FocusTableDao focusTableDao;
    private final IpInfoTableDao ipInfoTableDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        chatListTableDao = new ChatListTableDao(config(daoConfigMap, ChatListTableDao.class, type), this);
        currUserTableDao = new CurrUserTableDao(config(daoConfigMap, CurrUserTableDao.class, type), this);
        focusTableDao = new FocusTableDao(config(daoConfigMap, FocusTableDao.class, type), this);
        ipInfoTableDao = new IpInfoTableDao(config(daoConfigMap, IpInfoTableDao.class, type), this);
        // Registration maps each entity class to its DAO. An entity class that is left out here
        // cannot go through the session's generic insert, load or delete calls.
        registerDao(ChatRecord.class, chatListTableDao);
        registerDao(CurrUser.class, currUserTableDao);
        registerDao(FocusEntity.class, focusTableDao);
        registerDao(IpInfo.class, ipInfoTableDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning stops sessions from sharing one identity cache. The map must hold the class,
        // which DaoMaster's registerDaoClass calls ensure; otherwise get returns null and the
        // clone call throws.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public ChatListTableDao getChatListTableDao() {
        return chatListTableDao;
    }

    public CurrUserTableDao getCurrUserTableDao() {
        return currUserTableDao;
    }

    public FocusTableDao getFocusTableDao() {
        return focusTableDao;
    }

    public IpInfoTableDao getIpInfoTableDao() {
        return ipInfoTableDao;
    }
}
