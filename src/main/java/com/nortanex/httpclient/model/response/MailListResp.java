/*
 * Holds a reply made of two separate lists: fd holds Friend records and group holds Group records.
 * Both record types carry avatar and an int uid, while Group adds a name and an int joinnum.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

public class MailListResp implements Serializable {

    public List<Friend> fd;
    public List<Group> group;

    public static class Friend implements Serializable {
        public String avatar;
        public String id;
        public String nick;
        public int uid;
        public String chatindex;
        public String remarkname;
        public String dept_name;
    }

    public static class Group implements Serializable {
        public String avatar;
        public String groupid;
        public String name;
        public int uid;
        public int joinnum;
    }

}
