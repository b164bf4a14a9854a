/*
 * Presents a friend-error notification as a Message by overriding the getters to read from the
 * wrapped notification instead of the inherited fields, which keep their defaults. Its type is
 * always tip, so it renders through the tip view holder.
 */
package im.message.model.wx;

import com.nortanex.imclient.model.body.wx.WxFriendErrorNtf;

import im.message.model.Message;
import im.message.model.MessageType;

public class WxFriendErrorMessage extends Message {
    /**
     * Must be non-null, because every overridden getter dereferences it.
     */
    public final WxFriendErrorNtf friendError;
    public final String accountId;

    public WxFriendErrorMessage(WxFriendErrorNtf friendError, String accountId) {
        this.friendError = friendError;
        this.accountId = accountId;
    }


    @Override
    public String getLinkId() {
        return friendError.chatlinkid;
    }

    @Override
    public String getContent() {
        return friendError.msg;
    }

    @Override
    public String getMessageId() {
        return friendError.mid;
    }

    @Override
    public MessageType getType() {
        return MessageType.tip;
    }

    @Override
    public Long getTimestamp() {
        return friendError.t;
    }

    @Override
    public String getSenderId() {
        // String.valueOf converts the notification's uid to the String this getter returns.
        return String.valueOf(friendError.uid);
    }

    public String getAccountId() {
        return accountId;
    }

    public WxFriendErrorNtf getFriendError() {
        return friendError;
    }
}
