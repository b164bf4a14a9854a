package app.chat.group.mention;

/**
 * Offsets are lengths. insertText gets the text length and deleteRange the length of what is
 * left of the mention.
 * AtTextWatcher sets ignoreChanges around both calls.
 */
public interface AtListener {
    void insertText(String content, int start, int offset);

    void deleteRange(int start, int offset);
}
