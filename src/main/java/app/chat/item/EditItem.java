package app.chat.item;

/**
 * One piece of a message being edited: its type and, for a text piece, the text typed so far.
 */
public class EditItem {
    /**
     * Both fields stay 0 and null until their setters run.
     */
    private int type;
    private String text;

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
