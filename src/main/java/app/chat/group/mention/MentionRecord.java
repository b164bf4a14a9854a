/*
 * Holds the text positions of every occurrence of one mention, each as an inclusive start and end
 * over "@name " including the trailing space. Edits before a range shift it, edits inside mark it
 * broken, and the record stays active while at least one range is unbroken.
 */
package app.chat.group.mention;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MentionRecord {
    public List<Range> ranges = new ArrayList<>();
    public String prefix;
    public int type;

    public MentionRecord(String name, int type) {
        // 变为 @xxx [所占空格]
        this.prefix = "@" + name;
        this.type = type;
    }

    public Range addRange(int start) {
        // End is inclusive: start 3 with prefix "@Bob " of length 5 gives end 7.
        int end = start + this.prefix.length() - 1;
        Range range = new Range(start, end);

        this.ranges.add(range);
        return range;
    }

    public Range findRangeEndingAt(int index) {
        // Callers pass the position just past the last character, so 8 matches a range ending at
        // 7.
        index = index - 1; // 索引从 0 开始
        for (Range _range : ranges) {
            if (!_range.broken && _range.end == index) {
                return _range;
            }
        }
        return null;
    }

    public void applyDeletion(int start, int deletionLength) {
        // start is where the deletion ends and end where it begins; deleting 5 characters ending
        // at 8 gives end 3.
        int end = start - deletionLength;

        // 注意，迭代时同时删除元素是不安全的
        Iterator<Range> it = ranges.iterator();
        while (it.hasNext()) {
            Range _range = it.next();

            if (start > _range.start) { // 此提及部分包含在删除范围内

                // A deletion that reaches the range's first character drops the range even if part
                // of it remains; one that begins after the range end changes nothing.
                if (end <= _range.start) {
                    // 整个范围都被删除了
                    it.remove();
                } else if (end <= _range.end) {
                    // 提及内部有一部分被删除，标记为失效
                    _range.broken = true;
                    _range.end = _range.end - deletionLength;
                }

            } else if (start <= _range.start) { // 此范围在删除之后
                // adjust the range start and end

                _range.start = _range.start - deletionLength;
                _range.end = _range.end - deletionLength;
            }
        }
    }

    // 插入文本后调整现有范围
    public void applyInsertion(int start, String insertedText) {
        if (insertedText == null) return;
        int insertedTextLength = insertedText.length();
        for (Range _range : ranges) {
            // Inserting right after the inclusive end, e.g. at 8 for a range ending at 7, leaves
            // the range untouched.
            if (start > _range.start && start <= _range.end) {
                // Insertion after range start, don't adjust range start.
                _range.end = _range.end + insertedTextLength;
                _range.broken = true;
            } else if (start <= _range.start) {
                // Insertion before range, adjust range start and end.
                _range.start = _range.start + insertedTextLength;
                _range.end = _range.end + insertedTextLength;
            }
        }
    }

    public boolean isActive() {
        // A record with no ranges is inactive, so MentionManager drops it at the next edit.
        if (ranges.size() == 0) return false;

        boolean activeRangeRemaining = false;
        // determine if any active ranges remain
        for (Range _range : ranges) {
            if (!_range.broken) {
                activeRangeRemaining = true;
                break;
            }
        }
        return activeRangeRemaining;
    }

    public static class Range {
        public int start;
        public int end;
        public boolean broken = false; // 范围内部被插入或删除后失效

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
