/*
 * Adds an alphabetical index to the contact picker. buildItems turns friends into section and
 * contact items, starting a new header whenever chatindex differs from the previous friend's, and
 * records each header's position under its letter. setContacts rebuilds the items, sends the
 * letters to the index view and shows the list. Touching a letter on the index view scrolls to its
 * recorded position.
 */
package com.seltaro.vchat.feature.group.create.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.create.item.ContactListItem;
import app.group.create.item.SectionHeader;
import app.prefs.UserPrefs;
import com.seltaro.vchat.widget.ContactsCatalogView;
import com.nortanex.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExCreateGroupAdapter extends CreateGroupAdapter {

    /**
     * Insertion order is kept, so the letters sent to the index view follow list order.
     */
    public LinkedHashMap<String, Integer> letterPositions = new LinkedHashMap<>();
    public List<ContactListItem> items = new ArrayList<>();
    public ContactsCatalogView indexView;

    public void bindIndexView(final ContactsCatalogView indexView, final RecyclerView recyclerView) {
        this.indexView = indexView;
        this.indexView.setOnTouchChangedListener(new ContactsCatalogView.OnTouchChangedListener() {
            @Override
            public void onTouchChanged(String letter) {
                scrollToLetter(letter, recyclerView);
            }
        });
    }

    // 构建列表
    public final void buildItems(List<MailListResp.Friend> friends) {
        if (friends == null) {
            // A null list is treated as empty and clears everything.
            friends = new ArrayList<>(0);
        }
        letterPositions.clear();
        items.clear();

        String lastIndex = null;
        String myUserId = UserPrefs.getUserId();
        for (MailListResp.Friend friend : friends) {
            // The signed-in user is left out of the list; when no user id is stored, every friend
            // is kept.
            if (myUserId == null || !myUserId.equals(String.valueOf(friend.uid))) {
                if (lastIndex == null || !lastIndex.equals(friend.chatindex)) {
                    lastIndex = friend.chatindex;
                    ContactListItem section = new ContactListItem(new SectionHeader(lastIndex));
                    items.add(section);
                    // For friends A, A, B, the items are [header A, A1, A2, header B, B1], with
                    // A→0 and B→3. If a letter recurs later, a second header is added and the map
                    // keeps the later position.
                    letterPositions.put(lastIndex, items.indexOf(section));
                }
                items.add(new ContactListItem(friend));
            }
        }
    }

    // 滚动到指定字母位置
    public final void scrollToLetter(String letter, RecyclerView recyclerView) {
        Integer position = letterPositions.get(letter);
        // Letters with no section are ignored.
        if (position == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Scrolling happens only with a LinearLayoutManager; offset 0 puts the header at the top.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        }
    }

    // 对外公开的方法
    public void setContacts(List<MailListResp.Friend> friends, String searchKeyword) {
        // The keyword is set before rebuilding so the new rows bind with it.
        setKeyword(searchKeyword);
        buildItems(friends);
        // indexView stays null unless bindIndexView was called.
        if (indexView != null) {
            indexView.setIndexes(letterPositions.keySet().toArray(new String[0]));
        }
        // The same items list is handed over on every call and is cleared by the next buildItems.
        setNewData(items);
    }
}
