package app.entity;

/**
 * One row of FOCUS_TABLE (FocusTableDao): a focused chat and its focus code.
 */
public class FocusEntity {

    private String chatLinkId;
    private String code;

    /**
     * This is the only constructor, so both values must be given. Nothing checks either for null.
     */
    public FocusEntity(String chatLinkId, String code) {
        this.chatLinkId = chatLinkId;
        this.code = code;
    }

    public String getChatLinkId() {
        return chatLinkId;
    }

    public void setChatLinkId(String chatLinkId) {
        this.chatLinkId = chatLinkId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
