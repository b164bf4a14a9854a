package standin.server;

import com.nortanex.httpclient.model.response.SynChatResp;
import com.nortanex.httpclient.model.response.internal.ChatListBean;
import com.nortanex.httpclient.model.response.internal.SynItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.server.StandInServer.IM;

/**
 * The chat list's calls: the list, the sync (always the whole list, all = 1) and its ack. A user's
 * chats are computed from state: each chat the user is a party of, with its last message and, as
 * unread, the messages of the others since the user's own last one and since the user read it.
 */
class ChatEndpoints {
    static void register(StandInServer server) {
        State state = server.state;

        server.on(IM + "/mytio/chat/list.tio_x", call -> chatsOf(state, call.requireUser()));

        server.on(IM + "/mytio/chat/syn.tio_x", call -> {
            State.User user = call.requireUser();
            SynChatResp resp = new SynChatResp();
            resp.all = 1;
            resp.synitem = new SynItemBean();
            resp.synitem.id = state.newId();
            resp.synitem.uid = user.id;
            resp.synitem.createtime = State.now();
            resp.chatlist = chatsOf(state, user);
            resp.dellist = new ArrayList<>();
            state.syncs.put(resp.synitem.id, user.id);
            return resp;
        });

        server.on(IM + "/mytio/chat/synack.tio_x", call -> {
            State.User user = call.requireUser();
            String synkey = String.valueOf(call.param("synkey"));
            Integer owner = synkey.matches("\\d+") ? state.syncs.get(Integer.parseInt(synkey)) : null;
            if (owner == null || owner != user.id) {
                throw new StandInServer.Refusal(1006, "同步项不存在");
            }
            state.syncs.remove(Integer.parseInt(synkey));
            return null;
        });
    }

    private static List<ChatListBean> chatsOf(State state, State.User user) {
        List<ChatListBean> list = new ArrayList<>();
        for (State.Chat chat : state.chats.values()) {
            if (!chat.uids.contains(user.id)) {
                continue;
            }
            ChatListBean item = new ChatListBean();
            item.id = String.valueOf(chat.id);
            item.uid = user.id;
            item.chatuptime = state.startedAt;
            if (chat.groupId == 0) {
                State.User peer = state.users.get(chat.uids.get(chat.uids.get(0) == user.id ? 1 : 0));
                item.chatmode = 1;
                item.bizid = String.valueOf(peer.id);
                item.name = peer.nick;
                item.avatar = peer.avatar;
            } else {
                State.Group group = state.groups.get(chat.groupId);
                item.chatmode = 2;
                item.bizid = String.valueOf(group.id);
                item.name = group.name;
                item.joinnum = group.memberUids.size();
            }
            for (State.Msg msg : state.messages) {
                if (msg.chatlinkid == chat.id) {
                    item.lastmsgid = String.valueOf(msg.mid);
                    item.lastmsguid = msg.uid;
                    item.fromnick = state.users.get(msg.uid).nick;
                    item.sendtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(msg.t));
                    item.msgresume = msg.c;
                    item.notreadcount = msg.uid == user.id || msg.mid <= chat.readMids.getOrDefault(user.id, 0L) ? 0 : item.notreadcount + 1;
                }
            }
            list.add(item);
        }
        return list;
    }
}
