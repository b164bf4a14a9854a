/*
 * Persists the chat list through the greenDAO ChatListTableDao taken from the AppThreads DAO
 * session, keyed by record id. Server beans are converted with ChatListConverter.fromBean before
 * bulk insert, update or delete, and the converted records are returned for callers to reuse.
 * Single-record updates load by id, change one field and write back with update. Each call runs on
 * the thread that invokes it.
 */
package app.store;

import com.nortanex.db.table.ChatListTableDao;
import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.httpclient.model.response.internal.ChatListBean;

import app.AppThreads;
import app.convert.ChatListConverter;
import app.entity.ChatRecord;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChatStore {

    /**
     * 保存list到本地磁盘
     */
    public static List<ChatRecord> saveAllBeans(List<ChatListBean> datas) {
        // Null or empty input writes nothing and returns null.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        List<ChatRecord> chatRecordList = new ArrayList<>();
        for (int dataSize = datas.size(), i = 0; i < dataSize; i++) {
            chatRecordList.add(ChatListConverter.fromBean(datas.get(i)));
        }
        saveEntities(chatRecordList);
        return chatRecordList;
    }

    public static void saveEntities(Iterable<ChatRecord> entities) {
        // The whole batch runs in one transaction. Rows whose id already exists are replaced, and
        // the others are inserted.
        AppThreads.getDaoSession().getChatListTableDao().insertOrReplaceInTx(entities);
    }

    /**
     * Deletes the chats of the given beans and returns them as records.
     */
    public static List<ChatRecord> deleteChats(List<ChatListBean> datas) {
        if (datas == null || datas.size() == 0) {
            return null;
        }
        // Each bean is converted only to get its id and to build the returned record; the delete
        // itself goes by primary key.
        List<ChatRecord> chatRecordList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ChatListBean bean : datas) {
            ChatRecord chatRecord = ChatListConverter.fromBean(bean);
            chatRecordList.add(chatRecord);
            ids.add(chatRecord.getId());
        }
        // Ids with no stored row are simply not matched by the delete, and the whole list runs in
        // one transaction.
        AppThreads.getDaoSession().getChatListTableDao().deleteByKeyInTx(ids);
        return chatRecordList;
    }

    public static void deleteById(String id) {
        if (id == null) return;
        AppThreads.getDaoSession().getChatListTableDao().deleteByKey(id);
    }

    /**
     * 清除list
     */
    public static void clearAll() {
        AppThreads.getDaoSession().getChatListTableDao().deleteAll();
    }

    /**
     * 更新同步数据
     */
    public static List<ChatRecord> updateAllBeans(List<ChatListBean> datas) {
        if (datas == null || datas.size() == 0) {
            return null;
        }
        List<ChatRecord> chatRecordList = new ArrayList<>();
        for (int dataSize = datas.size(), i = 0; i < dataSize; i++) {
            chatRecordList.add(ChatListConverter.fromBean(datas.get(i)));
        }
        // Unlike saveAllBeans, this uses updateInTx, which rewrites rows by key instead of
        // inserting or replacing.
        updateEntities(chatRecordList);
        return chatRecordList;
    }

    public static void insert(ChatRecord chatRecord) {
        AppThreads.getDaoSession().getChatListTableDao().insertOrReplace(chatRecord);
    }

    public static void updateEntities(Iterable<ChatRecord> entities) {
        AppThreads.getDaoSession().getChatListTableDao().updateInTx(entities);
    }

    public static ChatRecord findById(String id) {
        // A null id returns null without querying, and unique() gives null when no row matches.
        if (id == null) return null;
        QueryBuilder<ChatRecord> qb = AppThreads.getDaoSession().getChatListTableDao().queryBuilder();
        qb.where(ChatListTableDao.Properties.Id.eq(id));
        return qb.unique();
    }

    public static List<ChatRecord> loadAll() {
        return AppThreads.getDaoSession().getChatListTableDao().loadAll();
    }

    public static ChatListResp loadAllResp() {
        List<ChatRecord> allDatas = ChatStore.loadAll();
        ChatListResp listResp = null;
        // An empty table yields null rather than an empty ChatListResp; items are added in the
        // order loadAll returns them.
        if (allDatas != null && allDatas.size() > 0) {
            listResp = new ChatListResp();
            for (int i = 0; i < allDatas.size(); i++) {
                listResp.add(ChatListConverter.toResp(allDatas.get(i)));
            }
        }
        return listResp;
    }

    public static void save(ChatRecord chatRecord) {
        if (chatRecord == null) return;
        // Uses update, not insertOrReplace, so the record has to be stored already. The update*
        // methods below ensure this by loading it first with findById.
        AppThreads.getDaoSession().getChatListTableDao().update(chatRecord);
    }

    public static ChatRecord updateUnreadCounts(String chatListId, int notRead, int atNotRead) {
        // Each update* method returns null and writes nothing when no row has that id; otherwise
        // it saves the changed record and returns it.
        ChatRecord chatRecord = findById(chatListId);
        if (chatRecord != null) {
            chatRecord.setNotreadcount(notRead);
            chatRecord.setAtreadflag(atNotRead);
            save(chatRecord);
        }
        return chatRecord;
    }

    public static ChatRecord updateTopFlag(String chatListId, int topFlag) {
        ChatRecord chatRecord = findById(chatListId);
        if (chatRecord != null) {
            chatRecord.setTopflag(topFlag);
            save(chatRecord);
        }
        return chatRecord;
    }

    public static ChatRecord updateReadFlag(String chatListId, int readFlag) {
        ChatRecord chatRecord = findById(chatListId);
        if (chatRecord != null) {
            chatRecord.setToreadflag(readFlag);
            save(chatRecord);
        }
        return chatRecord;
    }
}
