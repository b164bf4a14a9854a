/*
 * Adapts one entry of a friend message history response into the app's Message model. It mirrors
 * FriendChatItem: getType derives the kind from the system flag and the content code, and the
 * content, extra payload, read state and avatar branch on that kind. It differs in taking the link
 * id from the constructor's sessionId and in converting the entry time through TimeUtils.
 */
package app.chat.session.p2p.item;

import com.nortanex.imclient.model.MsgTemplate;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import im.message.model.Message;
import im.message.model.MessageType;
import lib.base.utils.StringUtils;
import common.base.util.TimeUtils;
import common.core.ContentCodec;
import common.im.ImClient;

public class FriendMsgItem extends Message {
    public final String sessionId;

    public final WxFriendMsgResp.DataBean dataBean;
    public final String selfId;
    public final String myUid;

    public FriendMsgItem(WxFriendMsgResp.DataBean data, String myUid, String selfId, String sessionId) {
        dataBean = data;
        this.myUid = myUid;
        this.selfId = selfId;
        this.sessionId = sessionId;
        // Called after all fields are assigned, because isRead goes through getType, which reads
        // dataBean.
        setSent(isRead());
    }

    @Override
    public MessageType getType() {
        MessageType itemType = MessageType.unknown;
        // A sendbysys of 1 marks a system tip and skips the content code entirely.
        if (dataBean.sendbysys == 1) {
            itemType = MessageType.tip;
        } else {
            InnerMsgType msgType = InnerMsgType.from(dataBean.ct);
            // Codes that from cannot map give null, so the item stays unknown.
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

    @Override
    public String getContent() {
        if (getType() == MessageType.tip) {
            String tipContent = MsgTemplate.format(
                    dataBean.sysmsgkey,
                    dataBean.opernick,
                    dataBean.tonicks,
                    selfId);
            // A null template result falls through to the decode path below instead of being
            // returned.
            if (tipContent != null) {
                return tipContent;
            }
        }
        // Sender uid 2 carries a JSON body whose text sits in field a, read into StringResult; if
        // parsing throws, the raw body is decoded instead, so a malformed body does not raise an
        // exception.
        if (dataBean.uid == 2) {
            String body = dataBean.c;
            try {
                String value = ImClient.getInstance().getJsonParser().parse(body, StringResult.class).a;
                return ContentCodec.decode(value);
            } catch (Exception e) {
                return ContentCodec.decode(body);
            }
        } else {
            return ContentCodec.decode(dataBean.c);
        }
    }

    @Override
    public Object getExtra() {
        InnerMsgType innerMsgType = InnerMsgType.from(dataBean.ct);
        if (innerMsgType == null) {
            return null;
        }
        // Only the content code matters here: tips still return the payload for their code, BLOG
        // falls to default and gives null, and TEXT hands back the body before decoding.
        switch (innerMsgType) {
            case VIDEO:
                return dataBean.vc;
            case IMAGE:
                return dataBean.ic;
            case AUDIO:
                return dataBean.ac;
            case TEXT:
                return dataBean.c;
            case FILE:
                return dataBean.fc;
            case CARD:
                return dataBean.cardc;
            case CALL_AUDIO:
            case CALL_VIDEO:
                return dataBean.call;
            default:
                return null;
        }
    }

    @Override
    public String getMessageId() {
        return dataBean.mid;
    }

    @Override
    public String getSenderId() {
        return String.valueOf(dataBean.uid);
    }

    @Override
    public Long getTimestamp() {
        // The entry time is converted by TimeUtils, whereas FriendChatItem returns its time field
        // unchanged.
        return TimeUtils.toTimestamp(dataBean.t);
    }

    @Override
    public String getText() {
        return getType() == MessageType.tip ? null :
                StringUtils.resolveUrl(dataBean.avatar);
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    public final Boolean isRead() {
        // null for tips, true when readflag is 1, and false for any other value.
        return getType() == MessageType.tip ? null : (dataBean.readflag == 1);
    }

    @Override
    public boolean isSelf() {
        // Compares the uid's string form with myUid to tell the user's own messages apart.
        return StringUtils.equals(String.valueOf(dataBean.uid), myUid);
    }

    @Override
    public String getLinkId() {
        // Returns the session id supplied by the caller, not a value read from the response entry.
        return sessionId;
    }
}
