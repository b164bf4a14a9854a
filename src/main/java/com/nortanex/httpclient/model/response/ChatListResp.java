package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话列表: the chats of the current user, as the server and the local chat table give them.
 */
public class ChatListResp extends ArrayList<ChatListResp.List> {

    /**
     * One chat. id is the chat link id; chatmode 1 is a P2P chat, 2 a group's; bizid is the peer's
     * uid or the group id. Times are "yyyy-MM-dd HH:mm:ss".
     */
    public static class List implements Serializable {
        /**
         * Gson maps JSON keys to fields by exact name, so a renamed field silently stays 0 or
         * null.
         */
        public int chatmode;
        public int linkflag;
        public int readflag;
        public int uid;
        public int sysflag;
        public String linkid;
        public String msgresume;
        public int topflag;
        public String fromnick;
        public int notreadcount;
        /**
         * The chat link id is a String, while uid and lastmsguid are ints.
         */
        public String id;
        public int atreadflag;
        public int viewflag;
        public String avatar;
        public String bizid;
        public String name;
        public int toreadflag;
        public int atnotreadcount;
        public String lastmsgid;
        public int lastmsguid;
        public String sendtime;
        public String sysmsgkey;
        public String opernick;
        public String tonicks;
        public String chatuptime;
        public int joinnum;
    }
}
