/*
 * Serializable chat message record whose public fields all start as null or false and are read
 * back through plain getters; setSent is the only setter. Subclasses may override the getters to
 * read from elsewhere, so callers should go through the getters rather than the fields.
 */
package im.message.model;

import java.io.Serializable;

public class Message implements Serializable {

    public String messageId = null;

    // 消息类型
    public MessageType type = null;
    public boolean self = false;
    // 消息文本
    public String text = null;
    public String fromAccount = null;
    // 消息时间
    public Long timestamp = null;
    public String content = null;
    // 扩展字段
    public Object extra = null;

    public String senderId = null;

    public String linkId = null;

    public String sessionKey = null;

    /**
     * Boxed so it can stay null until setSent is called, which keeps that state distinct from true
     * and false.
     */
    public Boolean sent = null;

    public String getSessionKey() {
        return sessionKey;
    }

    public String getText() {
        return text;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getContent() {
        return content;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessageId() {
        return messageId;
    }

    public MessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public Boolean getSent() {
        return sent;
    }

    public boolean isSelf() {
        return self;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSent(Boolean sent) {
        this.sent = sent;
    }
}
