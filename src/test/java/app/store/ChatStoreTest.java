/*
 * Saves chat list rows and focus entries through the database stores under Robolectric, then reads
 * them back. Before each read it detaches the cached entities, so the values come from the table
 * rows and not from the session's cache. setUp gives the app context the application before either
 * test calls a store.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppThreads;
import app.base.AppContext;
import app.entity.ChatRecord;
import app.entity.FocusEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any store call below.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    /** All 30 columns, in table order. */
    private static List<Object> columns(ChatRecord r) {
        // The getters follow the constructor's argument order, so comparing two of these lists
        // checks each column against its partner. For example, id "1001" is the eleventh argument
        // and the eleventh entry. The last two hold longs above the int range, 16000000000 and
        // 17000000000.
        return Arrays.asList(r.getChatmode(), r.getLinkflag(), r.getReadflag(), r.getUid(), r.getSysflag(),
                r.getLinkid(), r.getMsgresume(), r.getTopflag(), r.getFromnick(), r.getNotreadcount(),
                r.getId(), r.getAtreadflag(), r.getViewflag(), r.getAvatar(), r.getBizid(), r.getName(),
                r.getToreadflag(), r.getAtnotreadcount(), r.getLastmsgid(), r.getLastmsguid(), r.getSendtime(),
                r.getSysmsgkey(), r.getOpernick(), r.getTonicks(), r.getChatuptime(), r.getJoinnum(),
                r.getFidkey(), r.getBizrole(), r.getNotreadstartmsgid(), r.getAtnotreadstartmsgid());
    }

    /** Forgets the cached entities, so the next read builds them from the table rows. */
    private static ChatRecord reload(String id) {
        // Without the detach, findById could return the very object that was inserted. The
        // comparison would then pass without any column being read from the row.
        AppThreads.getDaoSession().getChatListTableDao().detachAll();
        return ChatStore.findById(id);
    }

    @Test
    public void savedChatIsReadBackAndUnreadCountsPersist() {
        // Every column holds a different value, so a column bound or read at the wrong place shows.
        ChatRecord chat = new ChatRecord(2, 3, 4, 5, 6, "linkid", "resume", 7, "nick", 8,
                "1001", 9, 10, "avatar", "bizid", "name", 11, 12, "mid", 13, "2024-01-02 03:04:05",
                "syskey", "oper", "tonicks", "uptime", 14, "fid", 15, 16000000000L, 17000000000L);
        // Taken from the object before it is saved, to compare with what the reload builds from
        // the row.
        List<Object> expected = columns(chat);

        ChatStore.insert(chat);
        ChatRecord read = reload("1001");
        assertNotNull(read);
        assertEquals(expected, columns(read));

        // The update goes by chat id: 42 must land in notreadcount and 1 in atreadflag. loadAll
        // still finding one row shows the update changed the saved chat rather than adding
        // another.
        ChatStore.updateUnreadCounts("1001", 42, 1);
        read = reload("1001");
        assertEquals(42, read.getNotreadcount());
        assertEquals(1, read.getAtreadflag());
        assertEquals(1, ChatStore.loadAll().size());
    }

    @Test
    public void savedFocusEntryIsFound() {
        FocusEntryStore.saveAll(Collections.singletonList(new FocusEntity("1001", "1")));
        // Detached for the same reason as in reload, here on the focus table's DAO.
        AppThreads.getDaoSession().getFocusTableDao().detachAll();

        FocusEntity found = FocusEntryStore.findByChatLinkId("1001");
        assertNotNull(found);
        assertEquals("1", found.getCode());
    }
}
