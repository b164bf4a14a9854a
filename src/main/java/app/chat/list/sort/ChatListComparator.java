/*
 * Orders chat list entries for display. Null entries go last and pinned entries (topflag 1) go
 * first. The rest are ordered by latest message time, then time added to the list, then name, then
 * id, with each later key used only when the earlier ones tie. Times, names and ids all sort in
 * descending order.
 */
package app.chat.list.sort;

import com.nortanex.httpclient.model.response.ChatListResp;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Comparator;

/**
 * 最近聊天列表排序
 */
public class ChatListComparator implements Comparator<ChatListResp.List> {
    @Override
    public int compare(ChatListResp.List o1, ChatListResp.List o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 != null && o2 == null) {
            return -1;
        } else if (o1 == null && o2 != null) {
            return 1;
        }

        // 1置顶
        boolean isTop1 = o1.topflag == 1;
        boolean isTop2 = o2.topflag == 1;
        if (isTop1 && !isTop2) {
            return -1;
        } else if (!isTop1 && isTop2) {
            return 1;
        }

        // 2最后消息时间
        long lastMsgTime1 = parseTime(o1.sendtime);
        long lastMsgTime2 = parseTime(o2.sendtime);
        // A time that fails to parse (-1) sorts after every parsed one; when neither side parses,
        // the next rule decides.
        if (lastMsgTime1 != -1 || lastMsgTime2 != -1) {
            // The arguments are swapped so the newest comes first: sendtime 2000 against 1000
            // gives compare(1000, 2000) = -1, so o1 comes first.
            int compare = Long.compare(lastMsgTime2, lastMsgTime1);
            if (compare != 0) {
                return compare;
            }
        }

        // 3插入会话列表的时间
        long inListTime1 = parseTime(o1.chatuptime);
        long inListTime2 = parseTime(o2.chatuptime);
        if (inListTime1 != -1 || inListTime2 != -1) {
            int compare = Long.compare(inListTime2, inListTime1);
            if (compare != 0) {
                return compare;
            }
        }

        // 4名称
        String name1 = o1.name;
        String name2 = o2.name;
        // A null name on either side skips this key and falls through to the id.
        if (name1 != null && name2 != null) {
            // Reversed operands give descending order, so "b" sorts before "a".
            int compare = name2.compareTo(name1);
            if (compare != 0) {
                return compare;
            }
        }

        // 无法判断，按照id排序
        long id1 = parseId(o1.id);
        long id2 = parseId(o2.id);
        // An id that fails to parse becomes -1, so it sorts after any non-negative id.
        return Long.compare(id2, id1);
    }

    /**
     * 解析时间
     */
    public final long parseTime(String date) {
        long time = -1;
        try {
            // Any exception from parsing leaves the -1 default in place.
            time = TimeUtils.string2Millis(date);
        } catch (Exception ignored) {
        }
        return time;
    }

    /**
     * 解析id
     */
    public final long parseId(String id) {
        long _id = -1;
        try {
            _id = Long.parseLong(id);
        } catch (Exception ignored) {
        }
        return _id;
    }
}
