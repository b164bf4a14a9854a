/*
 * Stores the current user and the related IP location through greenDAO. saveResp writes the IP
 * info row first, then the CurrUser row, each with insertOrReplace; saveRespAsync runs the same
 * work through AppThreads.runInBackground. Reads look users up by their long id, with the current
 * user's id taken from UserPreferences.
 */
package app.store;

import com.nortanex.db.table.CurrUserTableDao;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.AppThreads;
import app.convert.UserConverter;
import app.entity.CurrUser;
import app.prefs2.UserPreferences;

import org.greenrobot.greendao.query.QueryBuilder;

public class UserStore {

    public static void insert(CurrUser currUser) {
        if (currUser == null) {
            return;
        }
        AppThreads.getDaoSession().getCurrUserTableDao().insertOrReplace(currUser);
    }

    /**
     * 保存UserCurrResp到本地磁盘
     */
    public static void saveResp(UserCurrResp userCurrResp) {
        if (userCurrResp == null) {
            return;
        }
        // 保存ipInfo
        IpInfoStore.saveFromBean(userCurrResp.ipInfo, userCurrResp.ipid);

        // 保存user
        CurrUser currUser = UserConverter.toUserItem(userCurrResp);
        insert(currUser);
    }

    /**
     * 异步保存UserCurrResp到本地磁盘
     */
    public static void saveRespAsync(UserCurrResp userCurrResp) {
        // The lambda captures the response object itself, so changes made to it before the
        // background task runs change what gets saved.
        AppThreads.runInBackground(() -> {
            saveResp(userCurrResp);
        });
    }

    /**
     * 当前用户的消息提醒标志是否为 1，查不到用户时返回 defValue
     */
    public static boolean isMsgRemindOn(boolean defValue) {
        CurrUser currUser = findById(UserPreferences.getCurrUserId());
        // Null covers both cases: no user saved yet, or a current id with no matching row.
        if (currUser != null) {
            return currUser.getMsgremindflag() == 1;
        }
        return defValue;
    }

    public static CurrUser findById(long id) {
        QueryBuilder<CurrUser> builder = AppThreads.getDaoSession().getCurrUserTableDao().queryBuilder();
        builder.where(CurrUserTableDao.Properties.Id.eq(id));
        return builder.unique();
    }

    public static void update(CurrUser currUser) {
        if (currUser == null) return;
        AppThreads.getDaoSession().getCurrUserTableDao().update(currUser);
    }

    public static void updateMsgRemindFlag(long uid, int msgRemindFlag) {
        CurrUser user = findById(uid);
        // When no user has this uid, user stays null and update returns at its null check, so
        // nothing is written.
        if (user != null) {
            user.setMsgremindflag(msgRemindFlag);
        }
        update(user);
    }
}
