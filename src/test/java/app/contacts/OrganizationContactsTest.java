/*
 * Drives the organisation screens through Robolectric against a server that TestApp.startLoggedIn
 * starts before each test and that is stopped after it: the organisation fragment, the department
 * browser in BreadcrumbsActivity, search, user detail and the friend-apply list. Each test builds
 * a real activity or fragment and waits with TestApp.await for the server's answers to reach views
 * or fields. It then clicks rows and checks the intent of the next started activity or the
 * server's recorded state. The titles helper reads the list's adapter so the shown rows can be
 * compared with an expected order, and accept takes the apply list's first row through its remark
 * dialog. Server state such as remarks and applies is set or cleared before the screen acts, so
 * the screen sees it when it asks.
 */
package app.contacts;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.breadcrumbs.BreadcrumbsActivity;
import com.seltaro.vchat.feature.search.curr.SearchActivity;
import com.seltaro.vchat.feature.user.applylist.ApplyListActivity;
import com.seltaro.vchat.feature.user.detail.UserDetailActivity;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.imclient.model.body.wx.WxUserSysNtf;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.TestApp;
import app.contact.dept.node.DeptNodeItem;
import app.contacts.adapter.ContactsAdapter;
import app.contacts.model.item.UserItem;
import app.friend.info.FriendInfoFragment;
import app.myself.info.MyselfInfoFragment;
import app.organization.ui.OrganizationFragment;
import app.prefs.AppSettings;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: the organisation tab, the department browser, search, user detail and friend applies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrganizationContactsTest {
    /**
     * A fresh server per test; tests read and change its state fields (remarks, applies) directly
     * to set up and check effects on the server side.
     */
    private StandInServer server;

    /**
     * Runs before each test, so every screen starts with a logged-in session and a server to
     * answer it.
     */
    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    /**
     * Stopping after each test keeps one test's server and its state from reaching the next.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Collects the titles of the UserItem rows only, in adapter order; other row kinds, such as
     * the top friend-apply row, are skipped, so a browser showing that row plus two departments
     * gives a two-element list.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // The cast expects the list to be backed by ContactsAdapter; any other adapter throws
        // ClassCastException.
        ContactsAdapter adapter = (ContactsAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The instanceof check guards the cast, so rows of other kinds add nothing.
            if (adapter.getItem(i) instanceof UserItem) titles.add(((UserItem) adapter.getItem(i)).getContact().getTitle());
        }
        return titles;
    }

    @Test
    public void organisationTabShowsMyDepartmentAndTheRootAndOpensTheBrowser() {
        // A bare FragmentActivity hosts the fragment so that only the fragment is under test.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        OrganizationFragment fragment = new OrganizationFragment();
        // commitNow attaches the fragment synchronously, so its binding exists for the lines
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Both fields are filled from the server's answers; waiting for both means the two name
        // texts checked below are set.
        await(() -> fragment.deptChildren != null && fragment.organization != null);
        assertEquals("研发部", fragment.binding.myDeptNameText.getText().toString());
        assertEquals("示例公司", fragment.binding.rootDeptNameText.getText().toString());

        // This click opens the browser only because the answers have arrived; the test on early
        // taps checks that the same row opens nothing before then.
        fragment.binding.myDeptInfoLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BreadcrumbsActivity.class.getName(), next.getComponent().getClassName());
        // This row sends type "0"; the browser tests below start the activity with "1".
        assertEquals("0", next.getStringExtra("EXTRA_TYPE"));
        // The click also stores the user's department id and name in AppSettings.
        assertEquals("2", AppSettings.getMyDeptId());
        assertEquals("研发部", AppSettings.getMyDeptName());
    }

    @Test
    public void browserGoesDownTheTreeAndBackUpToClose() {
        // The browser reads the organisation id and name from AppSettings, so they must be set
        // before the activity is built.
        AppSettings.setOrganizationId("1");
        AppSettings.setDeptOrganizationName("示例公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreadcrumbsActivity.class)
                .putExtra("EXTRA_TYPE", "1");
        BreadcrumbsActivity activity = Robolectric.buildActivity(BreadcrumbsActivity.class, intent).setup().get();
        ListView list = activity.fragment.binding.contactListView;
        // Waits for the root's two departments; because the apply row takes position 0, they sit
        // at positions 1 and 2.
        await(() -> titles(list).equals(Arrays.asList("研发部", "市场部")));
        // the top row opens the friend applies
        list.performItemClick(null, 0, 0);
        assertEquals(ApplyListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 1 is the first department, so the list goes down into it and then shows that
        // department's two users.
        list.performItemClick(null, 1, 1);
        await(() -> titles(list).equals(Arrays.asList("张三", "李四")));
        // Position 1 is now the first user; a user row opens the detail screen with the user's uid
        // instead of going down a level.
        list.performItemClick(null, 1, 1);
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("1002", user.getStringExtra(UserDetailActivity.EXTRA_UID));

        // Back inside a department goes up one level instead of closing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> titles(list).equals(Arrays.asList("研发部", "市场部")));
        // Clicking the top row again shows that the apply row is still at position 0 after coming
        // back up.
        list.performItemClick(null, 0, 0);
        assertEquals(ApplyListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // At the root there is no level left to go up to, so back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aContactsNoticeInsideADepartmentShowsTheRootAndBackThenCloses() {
        // Only the organisation id is set here, because the rows checked do not need the
        // organisation name.
        AppSettings.setOrganizationId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreadcrumbsActivity.class)
                .putExtra("EXTRA_TYPE", "1");
        BreadcrumbsActivity activity = Robolectric.buildActivity(BreadcrumbsActivity.class, intent).setup().get();
        ListView list = activity.fragment.binding.contactListView;
        await(() -> titles(list).equals(Arrays.asList("研发部", "市场部")));
        list.performItemClick(null, 1, 1);
        await(() -> titles(list).equals(Arrays.asList("张三", "李四")));
        // A notice with code 30, posted on the default EventBus, makes the browser reload from the
        // root; this test exercises no other code.
        WxUserSysNtf notice = new WxUserSysNtf();
        notice.code = 30;
        EventBus.getDefault().post(notice);
        // The reload drops the department level: the root list shows again, and a single back then
        // finishes the activity.
        await(() -> titles(list).equals(Arrays.asList("研发部", "市场部")));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDepartmentNodeIsNamedByItsTitle() {
        // A plain model object with no activity: the node's name is taken from the entry's title
        // field.
        DeptChildNodeResp.DeptAndUser entry = new DeptChildNodeResp.DeptAndUser();
        entry.title = "研发部";
        assertEquals("研发部", new DeptNodeItem(entry).getName());
    }

    @Test
    public void theOrganisationRowsTappedBeforeTheAnswersOpenNothing() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        OrganizationFragment fragment = new OrganizationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Both rows are clicked right after commitNow, before the server's answers arrive; while
        // their data is missing, neither may start an activity.
        fragment.binding.myDeptInfoLayout.performClick();
        fragment.binding.rootDeptInfoLayout.performClick();
        // getNextStartedActivity returns null when no activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchFindsAUserByNameAndAnUnknownNameFindsNone() {
        // Setting the input's text is enough to start the search; no button is pressed.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView list = activity.binding.contactListView;
        activity.binding.etInput.setText("李");
        // Exactly one matching user is expected, so the input matches only part of a name.
        await(() -> titles(list).equals(Arrays.asList("李四")));
        list.performItemClick(null, 0, 0);
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("1002", user.getStringExtra(UserDetailActivity.EXTRA_UID));

        // A name that no user has must empty the list rather than keep the previous result.
        activity.binding.etInput.setText("赵");
        await(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void userDetailShowsNameRemarkAndSignatureInTheirPlacesAndOpensTheChat() {
        // Remarks are keyed as "viewer:target", so this is the remark the logged-in user 1001
        // gives user 1002; the detail screen must show it in its own field, apart from the name.
        server.state.remarks.put("1001:1002", "小李");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra(UserDetailActivity.EXTRA_UID, "1002");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // For another user's uid the activity hosts FriendInfoFragment; for the logged-in user's
        // own uid it hosts MyselfInfoFragment, as the end of this test checks.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FriendInfoFragment);
        TextView name = activity.findViewById(R.id.tv_name);
        // The name is filled from the server's answer, so an empty text means the answer has not
        // arrived yet.
        await(() -> name.getText().length() > 0);
        assertEquals("李四", name.getText().toString());
        assertEquals("小李", ((TextView) activity.findViewById(R.id.tv_remarkName)).getText().toString());
        assertEquals("专注研发", ((TextView) activity.findViewById(R.id.tv_sign)).getText().toString());

        activity.findViewById(R.id.tv_p2pTalk).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Only the end of the class name is checked, so the chat activity's package does not
        // matter here.
        assertTrue(chat.getComponent().getClassName().endsWith("P2PSessionActivity"));

        // 1001 is the logged-in user, so the same activity picks the fragment for the user's own
        // profile.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra(UserDetailActivity.EXTRA_UID, "1001");
        UserDetailActivity myself = Robolectric.buildActivity(UserDetailActivity.class, mine).setup().get();
        assertTrue(myself.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MyselfInfoFragment);
    }

    /**
     * Accepts the first row's apply: the row's second child is the accept button, which opens a
     * dialog whose input takes the remark before confirming; a null remark leaves the input empty.
     */
    private static void accept(ApplyListActivity activity, String remark) {
        LinearLayout row = (LinearLayout) activity.rows.getChildAt(0);
        ((Button) row.getChildAt(1)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(remark);
        dialog.findViewById(R.id.tv_positiveBtn).performClick();
    }

    @Test
    public void pendingApplyIsAcceptedWithARemarkAndLeavesTheList() {
        // The server starts with one pending apply, so exactly one row is expected.
        ApplyListActivity activity = Robolectric.buildActivity(ApplyListActivity.class).setup().get();
        await(() -> activity.rows.getChildCount() == 1);
        // the row holds the whole greeting under the name
        View row = activity.rows.getChildAt(0);
        // The row is measured at a fixed width of 480 px with unbounded height, so a long greeting
        // wraps and the row grows to hold it.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 480, row.getMeasuredHeight());
        // The first child's bottom must lie inside the row, so the greeting is not cut off.
        assertTrue(((LinearLayout) row).getChildAt(0).getBottom() <= row.getHeight());
        accept(activity, "王五同事");
        // An accepted apply leaves both the screen and the server's list, and the remark is stored
        // under the key "1001:1003".
        await(() -> activity.rows.getChildCount() == 0);
        assertTrue(server.state.applies.isEmpty());
        assertEquals("王五同事", server.state.remarks.get("1001:1003"));
    }

    @Test
    public void refusedAcceptKeepsTheRowAndTellsWhy() {
        ApplyListActivity activity = Robolectric.buildActivity(ApplyListActivity.class).setup().get();
        await(() -> activity.rows.getChildCount() == 1);
        // Clearing the server's applies after the row is shown makes the accept fail on the server
        // while the screen still shows the row.
        server.state.applies.clear();
        accept(activity, null);
        // The server's refusal message reaches the user as a toast.
        await(() -> "申请不存在或已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.rows.getChildCount());
        // After the failure the remark input is still visible.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.et_input).getVisibility());
    }
}
