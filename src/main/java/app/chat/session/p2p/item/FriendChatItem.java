/*
 * Adapts a pushed friend-chat notification into the app's Message model. getType picks the kind
 * from the system flag and the inner content code, and getContent, getExtra, isRead and getText
 * branch on that kind. Content text passes through ContentCodec.decode, and system tips are first
 * formatted from a template. Whether the sender is the current user comes from comparing the
 * payload uid with myUid, and the read flag is copied into the sent state at construction.
 */
package app.chat.session.p2p.item;

import com.nortanex.imclient.model.MsgTemplate;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import im.message.model.Message;
import im.message.model.MessageType;
import lib.base.utils.StringUtils;
import common.core.ContentCodec;
import common.im.ImClient;

public class FriendChatItem extends Message {
    public final WxFriendChatNtf chatData;
    public final String myUid;
    public final String selfId;

    public FriendChatItem(WxFriendChatNtf chatData, String myUid, String selfId) {
        this.chatData = chatData;
        this.myUid = myUid;
        this.selfId = selfId;
        // Must run after the fields are set, since isRead reads chatData through getType; for a
        // tip, isRead yields null rather than true or false.
        setSent(isRead());
    }

    @Override
    public MessageType getType() {
        MessageType itemType = MessageType.unknown;
        // The system flag wins over the content code: a notification with sendbysys 1 is a tip
        // whatever its ct says.
        if (chatData.sendbysys == 1) {
            itemType = MessageType.tip;
        } else {
            // A code that from cannot map gives null and stays unknown; any mapped value not
            // listed in the switch also leaves unknown.
            InnerMsgType msgType = InnerMsgType.from(chatData.ct);
            if (msgType == null) {
                itemType = MessageType.unknown;
            } else {
                switch (msgType) {
                    case TEXT:
                        itemType = MessageType.text;
                        break;
                    case IMAGE:
                        itemType = MessageType.image;
                        break;
                    case VIDEO:
                        itemType = MessageType.video;
                        break;
                    case AUDIO:
                        itemType = MessageType.audio;
                        break;
                    case BLOG:
                        itemType = MessageType.blog;
                        break;
                    case CARD:
                        itemType = MessageType.card;
                        break;
                    case CALL_AUDIO:
                    case CALL_VIDEO:
                        itemType = MessageType.call;
                        break;
                    case FILE:
                        itemType = MessageType.file;
                        break;
                }
            }
        }
        return itemType;
    }

    /**
     * 聊天内容
     */
    @Override
    public String getContent() {
        if (getType() == MessageType.tip) {
            String tipContent = MsgTemplate.format(
                    chatData.sysmsgkey,
                    chatData.opernick,
                    chatData.tonicks,
                    selfId);
            // If the template gives null, control falls through and the body is decoded like an
            // ordinary message.
            if (tipContent != null) {
                return tipContent;
            }
        }
        // For sender 2 the body is JSON with the text in field "a"; as in FriendMsgItem, if parsing
        // fails the raw body is decoded instead.
        if (chatData.uid == 2) {
            String body = chatData.c;
            try {
                String value = ImClient.getInstance().getJsonParser().parse(body, StringResult.class).a;
                return ContentCodec.decode(value);
            } catch (Exception e) {
                return ContentCodec.decode(body);
            }
        } else {
            return ContentCodec.decode(chatData.c);
        }
    }

    /**
     * 消息扩展参数
     */
    @Override
    public Object getExtra() {
        // Keyed on the content code alone, so even a system tip returns the payload matching its
        // ct; BLOG has no case and yields null, and TEXT returns the body undecoded.
        InnerMsgType innerMsgType = InnerMsgType.from(chatData.ct);
        if (innerMsgType == null) {
            return null;
        }
        switch (innerMsgType) {
            case VIDEO:
                return chatData.vc;
            case IMAGE:
                return chatData.ic;
            case AUDIO:
                return chatData.ac;
            case TEXT:
                return chatData.c;
            case FILE:
                return chatData.fc;
            case CARD:
                return chatData.cardc;
            case CALL_AUDIO:
            case CALL_VIDEO:
                return chatData.call;
            default:
                return null;
        }
    }

    /**
     * 消息ID
     */
    @Override
    public String getMessageId() {
        return chatData.mid;
    }

    /**
     * 发送人ID
     */
    @Override
    public String getSenderId() {
        return String.valueOf(chatData.uid);
    }

    /**
     * 发送人帐号
     */
    @Override
    public String getFromAccount() {
        return null;
    }

    /**
     * 消息时间
     */
    @Override
    public Long getTimestamp() {
        // The payload time is returned unchanged, whereas FriendMsgItem converts its own field
        // through TimeUtils.
        return chatData.t;
    }

    @Override
    public String getText() {
        // Yields the sender's avatar resolved through resolveUrl, or null for tips.
        return getType() == MessageType.tip ? null :
                StringUtils.resolveUrl(chatData.avatar);
    }

    @Override
    public boolean isSelf() {
        // uid is numeric in the payload, so it is turned into a string before being compared with
        // myUid.
        return StringUtils.equals(String.valueOf(chatData.uid), myUid);
    }

    @Override
    public String getLinkId() {
        // The link id comes from the notification itself, unlike FriendMsgItem, which takes it
        // from its constructor.
        return chatData.chatlinkid;
    }

    public final Boolean isRead() {
        // Three-state result: null for tips, otherwise true only when readflag is exactly 1.
        return getType() == MessageType.tip ? null : (chatData.readflag == 1);
    }
}
