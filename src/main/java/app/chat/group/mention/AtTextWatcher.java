/*
 * Tracks "@" mentions in a text field. The TextWatcher callbacks record where the last edit
 * happened and whether it removed text; handleChange then shifts the ranges held in
 * MentionManager, opens the member picker when "@" is typed, and turns a backspace on a mention's
 * last character into removal of the whole mention. Mentions are inserted after a long press with
 * their own "@", or from the picker after the typed one; both edits go through the listener with
 * ignoreChanges set so they are not counted twice.
 */
package app.chat.group.mention;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.seltaro.vchat.feature.group.at.AtActivity;

import app.member.model.AtMember;

import java.util.List;

/**
 * 可匹配 内容数据 的TextWatcher
 */
public class AtTextWatcher implements TextWatcher {
    public final Fragment fragment;
    public final String groupId;
    public boolean ignoreChanges = false;
    public int start;
    public boolean isDeleting;
    public int before;
    public int count;
    public MentionManager mentions;
    public AtListener listener;
    public int cursor;

    public AtTextWatcher(Fragment fragment, String groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
        this.mentions = new MentionManager();
    }

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {
        // An edit that replaces more characters than it adds counts as a deletion.
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.count = count;
        this.before = before;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleChange(s, start, isDeleting ? before : count, isDeleting);
    }

    public final void handleChange(Editable s, int start, int count, boolean isDelete) {
        // cursor is updated even while ignoreChanges is set: for a deletion it is where text was
        // removed, for an insertion just past the new text.
        cursor = isDelete ? start : start + count;
        // 这是我们自己做出的改变，忽略
        if (ignoreChanges) {
            return;
        }
        if (isDelete) {
            // 删除
            if (removeMentionIfAt(start + count, count)) {
                return;/*从内容中删除此范围*/
            }
            // Deletions are reported by end position and length, e.g. removing 2 characters at 5
            // gives applyDeletion(7, 2).
            mentions.applyDeletion(start + count, count); // 需要删除的
        } else if (count > 0) {
            // 插入
            if (s.length() < start + count) {
                return;
            }
            // 其中每个输入的字符都是范围 start ~ start+count
            CharSequence input = s.subSequence(start, start + count);
            if (input == null) return;

            // 如果是@，弹出列表
            if (input.toString().equals("@")) {
                // Only an insertion of exactly one "@" opens the picker; pasting "a@" does not.
                openAtPicker();
            }

            // 记录插入
            mentions.applyInsertion(start, input.toString());
        }
    }

    /**
     * Only one-character deletions qualify. With range 3..7, a backspace at 7 gives index 8 and
     * rangeLength 8 - 3 = 5; that character is already gone, so the listener deletes the other 4.
     */
    public final boolean removeMentionIfAt(int index, int length) {
        if (length != 1) {
            return false;
        }
        MentionRecord.Range range = mentions.findRangeAt(index);
        if (range != null) {
            int rangeLength = index - range.start;
            if (listener != null) {
                ignoreChanges = true;
                listener.deleteRange(range.start, rangeLength - length);
                ignoreChanges = false;
            }
            // The whole span is reported, so ranges after it shift by 5 in the example above.
            mentions.applyDeletion(index, rangeLength);
            return true;
        }
        return false;
    }

    // =============
    // 核心功能
    // =============
    public List<String> getMentionedIds() {
        return mentions.getActiveIds();
    }

    /**
     * 添加提及
     */
    public void addMention(String id, String display) {
        insertMention(id, display, 2, cursor, true);
    }

    public final void insertMention(String id, String display,
                               int type, int cursor, boolean hasAtSymbol) {
        // 添加空格，之后收回时不会有问题
        display = display + " ";
        String text = display;

        // 添加@
        if (hasAtSymbol) {
            text = "@" + display;
        }

        // 插入数据
        if (listener != null) {
            ignoreChanges = true;
            listener.insertText(text, cursor, text.length());
            ignoreChanges = false;
        }

        // 让提及记录器知道内容变了，记录一下
        mentions.applyInsertion(cursor, text);

        if (!hasAtSymbol) {
            // From the picker the range must start on the "@" the user typed, one before cursor:
            // "@" typed at 4 leaves cursor 5, "Bob " goes in at 5, and the range "@Bob " spans 4
            // to 8.
            cursor -= 1;
        }
        // 添加提及(包含 "@xxx ")
        mentions.addMention(id, display, type, cursor);
    }

    // =============
    // 核心功能
    // =============
    public void reset() {
        mentions.clear();
        ignoreChanges = false;
        cursor = 0;
    }

    public void setListener(AtListener listener) {
        this.listener = listener;
    }

    public void handleAtResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != AtActivity.REQUEST_CODE) {
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        AtMember member = (AtMember) data.getSerializableExtra("data");
        if (member == null) {
            return;
        }

        // Uses the cursor left by the last edit, which after typing "@" is just past it.
        insertMention(member.id, member.name, 2, cursor, false);
    }

    public final void openAtPicker() {
        AtActivity.start(fragment, groupId); // 选择@的人
    }
}
