/*
 * Turns a group message, either a live push or a row from a history page, into the shared Message
 * model. Both constructors feed the same fill method and then set the chat link id. The push
 * carries its own link id, while a history row takes the one the caller paged. fill picks the
 * message type and the payload that type keeps in extra.
 */
package app.chat.group.item;

import com.nortanex.imclient.model.MsgTemplate;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import common.base.util.TimeUtils;
import common.core.ContentCodec;
import im.message.model.Message;
import im.message.model.MessageType;
import lib.base.utils.StringUtils;

import java.util.Locale;

/**
 * A group chat message, live (607) or from a history page. sessionKey holds the sender's nick,
 * the name a long-press on the avatar mentions.
 */
public class GroupMsgItem extends Message {

    public GroupMsgItem(WxGroupChatNtf ntf, String myUid) {
        fill(String.valueOf(ntf.mid), ntf.f, ntf.nick, null, ntf.t, ntf.c, ntf.ct, ntf.fc, ntf.ic, ntf.vc, ntf.sendbysys,
                MsgTemplate.format(ntf.sysmsgkey, ntf.opernick, ntf.tonicks, myUid), myUid);
        linkId = ntf.chatlinkid;
    }

    public GroupMsgItem(WxGroupMsgResp.DataBean bean, String chatLinkId, String myUid) {
        // History rows give a time that TimeUtils converts to a timestamp, while the push passes
        // its t field directly.
        Long time = TimeUtils.toTimestamp(bean.t);
        fill(bean.mid, bean.f, bean.nick, bean.avatar, time, bean.c, bean.ct, bean.fc, bean.ic, bean.vc, bean.sendbysys,
                MsgTemplate.format(bean.sysmsgkey, bean.opernick, bean.tonicks, myUid), myUid);
        linkId = chatLinkId;
    }

    private void fill(String mid, int f, String nick, String avatar, Long t, String c, int ct, Object fc, Object ic,
                      Object vc, int sendbysys, String tip, String myUid) {
        messageId = mid;
        senderId = String.valueOf(f);
        sessionKey = nick;
        // The avatar is resolved and kept in text; the push passes null here.
        text = StringUtils.resolveUrl(avatar);
        timestamp = t;
        self = senderId.equals(myUid);
        InnerMsgType msgType = InnerMsgType.from(ct);
        // A system-sent message (sendbysys 1) becomes a tip with no payload. The formatted
        // template text is used, and the decoded content is the fallback when the template gives
        // null.
        if (sendbysys == 1) {
            type = MessageType.tip;
            content = tip != null ? tip : ContentCodec.decode(c);
            return;
        }
        content = ContentCodec.decode(c);
        if (msgType == InnerMsgType.FILE) {
            type = MessageType.file;
            extra = fc;
        } else if (msgType == InnerMsgType.TEXT) {
            type = MessageType.text;
            // Text keeps the raw c as its payload, while content holds the decoded form.
            extra = c;
        } else if (msgType == InnerMsgType.IMAGE) {
            type = MessageType.image;
            extra = ic;
        } else if (msgType == InnerMsgType.VIDEO) {
            type = MessageType.video;
            extra = vc;
        } else if (msgType == InnerMsgType.CALL_AUDIO || msgType == InnerMsgType.CALL_VIDEO) {
            // Both call types collapse into one call type with no payload.
            type = MessageType.call;
        } else {
            // AUDIO, BLOG, CARD share their names
            type = msgType == null ? MessageType.unknown : MessageType.valueOf(msgType.name().toLowerCase(Locale.ROOT));
        }
    }
}
