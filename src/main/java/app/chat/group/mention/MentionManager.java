/*
 * Keeps one MentionRecord per member id and forwards every text insertion or deletion to all of
 * them, dropping a record as soon as none of its ranges is still intact. findRangeAt serves
 * backspace handling, and getActiveIds yields the ids sent with a message.
 */
package app.chat.group.mention;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MentionManager {

    public Map<String, MentionRecord> mentionMap = new HashMap<>();

    public void addMention(String id, String display, int type, int start) {
        // A repeated mention of the same id adds another range to the existing record; the record
        // keeps the display text of the first mention.
        MentionRecord mentionRecord = mentionMap.get(id);

        if (mentionRecord == null) {
            mentionRecord = new MentionRecord(display, type);
            mentionMap.put(id, mentionRecord);
        }

        mentionRecord.addRange(start);
    }

    public MentionRecord.Range findRangeAt(int index) {
        MentionRecord record;
        MentionRecord.Range range;
        // HashMap order is unspecified, so if ranges of two records end at the same index either
        // may be returned.
        for (String id : mentionMap.keySet()) {
            record = mentionMap.get(id);
            range = record.findRangeEndingAt(index);
            if (range != null) {
                return range;
            }
        }

        return null;
    }

    public List<String> getActiveIds() {
        List<String> mentionIds = new ArrayList<>();

        MentionRecord _mentionRecord;
        for (String k : mentionMap.keySet()) {
            _mentionRecord = mentionMap.get(k);
            // 确保它是一个提及
            if (_mentionRecord.type == 2 && _mentionRecord.isActive()) {
                mentionIds.add(k);
            }
        }

        return mentionIds;
    }

    // called when characters are deleted from message
    public void applyDeletion(int start, int length) {

        MentionRecord _mentionRecord;

        // Removing through the iterator avoids ConcurrentModificationException while dropping
        // inactive records.
        Iterator<String> it = mentionMap.keySet().iterator();
        while (it.hasNext()) {
            String k = it.next();
            _mentionRecord = mentionMap.get(k);

            _mentionRecord.applyDeletion(start, length);

            // 如果此提及不再完整，请将其移除
            if (!_mentionRecord.isActive()) {
                it.remove();
            }
        }
    }

    public void applyInsertion(int start, String insertedText) {

        MentionRecord _mentionRecord;
        Iterator<String> it = mentionMap.keySet().iterator();
        while (it.hasNext()) {
            String k = it.next();
            _mentionRecord = mentionMap.get(k);
            _mentionRecord.applyInsertion(start, insertedText);

            // 如果此提及不再完整，请将其移除
            if (!_mentionRecord.isActive()) {
                it.remove();
            }
        }
    }

    public void clear() {
        mentionMap.clear();
    }
}
