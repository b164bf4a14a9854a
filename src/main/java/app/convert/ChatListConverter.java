/*
 * Maps chat-list rows between the stored ChatRecord entity, the HTTP list bean and response item,
 * and the live friend and group chat notifications. toResp and fromBean copy the same twenty-six
 * fields one to one. The notification fillers set the identity and last-message fields, then
 * update the unread state by checking the current user id and FocusEntryStore. fillFromChatItems
 * instead merges only the fields the items carry. The from* methods start from a new ChatRecord,
 * while the fill* methods can be applied to a record loaded from storage, so counters and flags
 * already on it carry forward.
 */
package app.convert;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.httpclient.model.response.internal.ChatListBean;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.internal.ChatItems;

import app.entity.ChatRecord;
import app.entity.FocusEntity;
import app.store.FocusEntryStore;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListConverter {

    /**
     * 转成resp
     */
    public static ChatListResp.List toResp(ChatRecord chatRecord) {
        // Copies the same twenty-six fields that fromBean reads. Tag, flagValue, timeA and timeB,
        // which fillFromChatItems can set on a record, are not written into the response.
        ChatListResp.List resp = new ChatListResp.List();
        resp.chatmode = chatRecord.getChatmode();
        resp.linkflag = chatRecord.getLinkflag();
        resp.readflag = chatRecord.getReadflag();
        resp.uid = chatRecord.getUid();
        resp.sysflag = chatRecord.getSysflag();
        resp.linkid = chatRecord.getLinkid();
        resp.msgresume = chatRecord.getMsgresume();
        resp.topflag = chatRecord.getTopflag();
        resp.fromnick = chatRecord.getFromnick();
        resp.notreadcount = chatRecord.getNotreadcount();
        resp.id = chatRecord.getId();
        resp.atreadflag = chatRecord.getAtreadflag();
        resp.viewflag = chatRecord.getViewflag();
        resp.avatar = chatRecord.getAvatar();
        resp.bizid = chatRecord.getBizid();
        resp.name = chatRecord.getName();
        resp.toreadflag = chatRecord.getToreadflag();
        resp.atnotreadcount = chatRecord.getAtnotreadcount();
        resp.lastmsgid = chatRecord.getLastmsgid();
        resp.lastmsguid = chatRecord.getLastmsguid();
        resp.sendtime = chatRecord.getSendtime();
        resp.sysmsgkey = chatRecord.getSysmsgkey();
        resp.opernick = chatRecord.getOpernick();
        resp.tonicks = chatRecord.getTonicks();
        resp.chatuptime = chatRecord.getChatuptime();
        resp.joinnum = chatRecord.getJoinnum();
        return resp;
    }

    /**
     * 转成respList
     */
    public static List<ChatListResp.List> toRespList(List<ChatRecord> chatRecordList) {
        // A null or empty input yields null rather than an empty list, so callers have to
        // null-check the result.
        if (chatRecordList == null || chatRecordList.size() == 0) {
            return null;
        }
        // The output keeps the input order, with one response item per record.
        List<ChatListResp.List> listResps = new ArrayList<>();
        for (ChatRecord chatRecord : chatRecordList) {
            listResps.add(toResp(chatRecord));
        }
        return listResps;
    }

    /**
     * 从Bean中初始化实体类
     */
    public static ChatRecord fromBean(ChatListBean bean) {
        // Field-for-field copy from the server bean over the same field set toResp writes out, so
        // a bean to record to response round trip keeps these values.
        ChatRecord e = new ChatRecord();
        e.setChatmode(bean.getChatmode());
        e.setLinkflag(bean.getLinkflag());
        e.setReadflag(bean.getReadflag());
        e.setUid(bean.getUid());
        e.setSysflag(bean.getSysflag());
        e.setLinkid(bean.getLinkid());
        e.setMsgresume(bean.getMsgresume());
        e.setTopflag(bean.getTopflag());
        e.setFromnick(bean.getFromnick());
        e.setNotreadcount(bean.getNotreadcount());
        e.setId(bean.getId());
        e.setAtreadflag(bean.getAtreadflag());
        e.setViewflag(bean.getViewflag());
        e.setAvatar(bean.getAvatar());
        e.setBizid(bean.getBizid());
        e.setName(bean.getName());
        e.setToreadflag(bean.getToreadflag());
        e.setAtnotreadcount(bean.getAtnotreadcount());
        e.setLastmsgid(bean.getLastmsgid());
        e.setLastmsguid(bean.getLastmsguid());
        e.setSendtime(bean.getSendtime());
        e.setSysmsgkey(bean.getSysmsgkey());
        e.setOpernick(bean.getOpernick());
        e.setTonicks(bean.getTonicks());
        e.setChatuptime(bean.getChatuptime());
        e.setJoinnum(bean.getJoinnum());
        return e;
    }

    /**
     * 从好友消息中初始化实体类
     */
    public static ChatRecord fromFriendNtf(WxFriendChatNtf ntf) {
        // notreadcount starts from whatever a new ChatRecord holds, so one counted friend message
        // leaves it one above that starting value.
        ChatRecord e = new ChatRecord();
        fillFromFriendNtf(e, ntf);
        return e;
    }

    /**
     * 从群聊消息中初始化实体类
     */
    public static ChatRecord fromGroupNtf(WxGroupChatNtf ntf) {
        ChatRecord e = new ChatRecord();
        fillFromGroupNtf(e, ntf);
        return e;
    }

    /**
     * 从 ChatItems 中初始化实体类
     */
    public static ChatRecord fromChatItems(ChatItems items) {
        ChatRecord e = new ChatRecord();
        fillFromChatItems(e, items);
        return e;
    }

    /**
     * 从好友消息中，填充实体类
     */
    public static void fillFromFriendNtf(ChatRecord e, WxFriendChatNtf ntf) {
        // Every fill marks the record as single chat (mode 1), even when the record was stored
        // with another mode.
        e.setChatmode(1);// 类型：1：单聊；2：群聊
        // Avatar and name are replaced only when actflag is 1. Otherwise the record keeps its
        // earlier avatar and name, which matters when filling a stored record.
        if (ntf.actflag == 1) {
            e.setAvatar(ntf.actavatar);
            e.setName(ntf.actname);
        }
        e.setId(ntf.chatlinkid);
        e.setLastmsgid(ntf.mid);
        e.setLastmsguid(ntf.uid);
        e.setFromnick(ntf.nick);
        e.setSysflag(ntf.sendbysys);
        e.setSysmsgkey(ntf.sysmsgkey);
        e.setOpernick(ntf.opernick);
        e.setTonicks(ntf.tonicks);
        // The notification time t is formatted by CommonUtils.formatDateTime into the text form
        // that the sendtime field stores.
        e.setSendtime(CommonUtils.formatDateTime(ntf.t));
        e.setMsgresume(ntf.getMsgresume());
        // The notification's readflag goes into toreadflag; the record's own readflag is left
        // untouched here.
        e.setToreadflag(ntf.readflag);// 是否已读

        // 未读数计算规则
        // 1、如果是自己发的消息，未读数清零
        if (String.valueOf(ntf.uid).equals(CommonUtils.getCurrUid())) {
            e.setNotreadcount(0);
            return;
        }
        // 2、ct 为 10 的消息，不计入未读数
        if (ntf.ct == 10) {
            return;
        }
        // 3、ct 为 11 的消息，不计入未读数
        if (ntf.ct == 11) {
            return;
        }
        // 4、如果是重点关注会话，不计入未读数
        FocusEntity focusEntity = FocusEntryStore.findByChatLinkId(ntf.chatlinkid);
        if (focusEntity != null) {
            return;
        }
        // 5、如果是系统消息，不计入未读数
        if (ntf.sendbysys == 1) {
            return;
        }
        // Example: a stored record with notreadcount 3 receives a message from another user that
        // is not focused, not system and not ct 10 or 11, and ends at 4.
        e.setNotreadcount(e.getNotreadcount() + 1);
    }

    /**
     * 从群聊消息中，填充实体类
     */
    public static void fillFromGroupNtf(ChatRecord e, WxGroupChatNtf ntf) {
        // Group messages mark the record as mode 2 on every fill.
        e.setChatmode(2);// 类型：1：单聊；2：群聊
        if (ntf.actflag == 1) {
            e.setAvatar(ntf.actavatar);
            e.setName(ntf.actname);
        }
        e.setId(ntf.chatlinkid);
        // Here the sender is field f, and mid is converted to a string for lastmsgid. Unlike the
        // friend path, toreadflag is not set.
        e.setLastmsguid(ntf.f);
        e.setLastmsgid(String.valueOf(ntf.mid));
        e.setSysflag(ntf.sendbysys);
        e.setSysmsgkey(ntf.sysmsgkey);
        e.setOpernick(ntf.opernick);
        e.setTonicks(ntf.tonicks);
        e.setSendtime(CommonUtils.formatDateTime(ntf.t));
        e.setFromnick(ntf.nick);
        e.setMsgresume(ntf.getMsgresume());

        // 未读数计算规则
        // 1、消息中@了我
        if (CommonUtils.contains(ntf.at, CommonUtils.getCurrUid())) {
            e.setAtreadflag(2);
        }
        // 2、但是如果是自己在会话上发的[@有人]，就清除掉[有人@我]
        if (String.valueOf(ntf.f).equals(CommonUtils.getCurrUid()) && e.getAtreadflag() == 2) {
            e.setAtreadflag(1);
        }

        // 3、如果是自己发的消息，未读数清零
        if (String.valueOf(ntf.f).equals(CommonUtils.getCurrUid())) {
            e.setNotreadcount(0);
            return;
        }
        // 4、如果是重点关注会话，不计入未读数
        FocusEntity focusEntity = FocusEntryStore.findByChatLinkId(ntf.chatlinkid);
        if (focusEntity != null) {
            return;
        }
        // 5、如果是系统消息，不计入未读数
        if (ntf.sendbysys == 1) {
            return;
        }
        e.setNotreadcount(e.getNotreadcount() + 1);
    }

    /**
     * 从 ChatItems 中，填充实体类
     */
    public static void fillFromChatItems(ChatRecord e, ChatItems i) {
        // Merge rule: each int field is copied only when non-zero and each String only when
        // non-null, so items can fill in values but never reset a field to 0 or null. Example:
        // items with notreadcount 0 and name "A" change the name and leave a stored count of 5 at
        // 5.
        int chatmode = i.getChatmode();
        if (chatmode != 0) {
            e.setChatmode(chatmode);
        }
        int linkflag = i.getLinkflag();
        if (linkflag != 0) {
            e.setLinkflag(linkflag);
        }
        int readflag = i.getReadflag();
        if (readflag != 0) {
            e.setReadflag(readflag);
        }
        int uid = i.getUid();
        if (uid != 0) {
            e.setUid(uid);
        }
        int sysflag = i.getSysflag();
        if (sysflag != 0) {
            e.setSysflag(sysflag);
        }
        String linkid = i.getLinkid();
        if (linkid != null) {
            e.setLinkid(linkid);
        }
        String msgresume = i.getMsgresume();
        if (msgresume != null) {
            e.setMsgresume(msgresume);
        }
        int topflag = i.getTopflag();
        if (topflag != 0) {
            e.setTopflag(topflag);
        }
        String fromnick = i.getFromnick();
        if (fromnick != null) {
            e.setFromnick(fromnick);
        }
        int notreadcount = i.getNotreadcount();
        if (notreadcount != 0) {
            e.setNotreadcount(notreadcount);
        }
        String id = i.getId();
        if (id != null) {
            e.setId(id);
        }
        int atreadflag = i.getAtreadflag();
        if (atreadflag != 0) {
            e.setAtreadflag(atreadflag);
        }
        int viewflag = i.getViewflag();
        if (viewflag != 0) {
            e.setViewflag(viewflag);
        }
        String avatar = i.getAvatar();
        if (avatar != null) {
            e.setAvatar(avatar);
        }
        String bizid = i.getBizid();
        if (bizid != null) {
            e.setBizid(bizid);
        }
        String name = i.getName();
        if (name != null) {
            e.setName(name);
        }
        int toreadflag = i.getToreadflag();
        if (toreadflag != 0) {
            e.setToreadflag(toreadflag);
        }
        int atnotreadcount = i.getAtnotreadcount();
        if (atnotreadcount != 0) {
            e.setAtnotreadcount(atnotreadcount);
        }
        String lastmsgid = i.getLastmsgid();
        if (lastmsgid != null) {
            e.setLastmsgid(lastmsgid);
        }
        int lastmsguid = i.getLastmsguid();
        if (lastmsguid != 0) {
            e.setLastmsguid(lastmsguid);
        }
        String sendtime = i.getSendtime();
        if (sendtime != null) {
            e.setSendtime(sendtime);
        }
        String sysmsgkey = i.getSysmsgkey();
        if (sysmsgkey != null) {
            e.setSysmsgkey(sysmsgkey);
        }
        String opernick = i.getOpernick();
        if (opernick != null) {
            e.setOpernick(opernick);
        }
        String tonicks = i.getTonicks();
        if (tonicks != null) {
            e.setTonicks(tonicks);
        }
        String chatuptime = i.getChatuptime();
        if (chatuptime != null) {
            e.setChatuptime(chatuptime);
        }
        int joinnum = i.getJoinnum();
        if (joinnum != 0) {
            e.setJoinnum(joinnum);
        }
        // Tag, flagValue, timeA and timeB are set only through this path; fromBean and toResp do
        // not touch them.
        String tag = i.getTag();
        if (tag != null) {
            e.setTag(tag);
        }
        int flagValue = i.getFlagValue();
        if (flagValue != 0) {
            e.setFlagValue(flagValue);
        }
        // The long time fields follow the same non-zero rule, so a time of 0 in the items keeps
        // the stored one.
        long timeA = i.getTimeA();
        if (timeA != 0) {
            e.setTimeA(timeA);
        }
        long timeB = i.getTimeB();
        if (timeB != 0) {
            e.setTimeB(timeB);
        }
    }

}
