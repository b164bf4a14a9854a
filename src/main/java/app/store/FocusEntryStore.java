/*
 * Stores focus entries in the greenDAO focus table. ChatListConverter calls findByChatLinkId on
 * each incoming chat message so that focused chats do not raise their unread count.
 */
package app.store;

import com.nortanex.db.table.FocusTableDao;

import app.AppThreads;
import app.entity.FocusEntity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class FocusEntryStore {

    public static void clearAll() {
        AppThreads.getDaoSession().getFocusTableDao().deleteAll();
    }

    public static void saveAll(List<FocusEntity> datas) {
        // A null or empty list returns without touching the table, so existing entries stay.
        if (datas == null || datas.size() == 0) {
            return;
        }
        AppThreads.getDaoSession().getFocusTableDao().insertOrReplaceInTx(datas);
    }

    public static FocusEntity findByChatLinkId(String chatLinkId) {
        if (chatLinkId == null) return null;
        QueryBuilder<FocusEntity> qb = AppThreads.getDaoSession().getFocusTableDao().queryBuilder();
        qb.where(FocusTableDao.Properties.ChatLinkId.eq(chatLinkId));
        // unique() returns null when no entry has this chat link id.
        return qb.unique();
    }

}
