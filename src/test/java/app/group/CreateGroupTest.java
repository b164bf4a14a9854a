/*
 * Creates a group through the member picker against a logged-in test server. The home title bar's
 * popup opens ChooseMembersActivity with the task createGroup, rows are tapped down the
 * organisation tree, and the confirm button asks for a name; the picker then finishes and opens
 * the new group's chat. The group the server recorded is checked for its name, owner and members.
 * A second test checks that confirming with nobody picked opens no dialog, and that the server
 * itself refuses a create request with no members.
 */
package app.group;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.CreateGroupReq;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.widget.chooseMembers.ChooseMembersActivity;
import com.seltaro.vchat.widget.titlebar.HomeTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.TestApp;
import app.calendar.popup.HomePopup;
import app.group.contract.ChooseMembersPresenter;
import app.http.callback.TioCallback;
import app.tio.ui.base.BaseActivity;
import standin.server.State;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10 job 2: a group made in the member picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateGroupTest {
    /**
     * An empty BaseActivity subclass gives the title bar and its popup an app activity to live in.
     */
    public static class Host extends BaseActivity {
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the row titled so in the picker's organisation list, once it shows. */
    private static void tapRow(ChooseMembersActivity picker, String title) {
        // Rows are loaded from the server, so this waits until the presenter's data holds the
        // title, either as a department title or as a user's nickName.
        await(() -> picker.presenter.organizationAdapter.getData().stream()
                .anyMatch(n -> title.equals(n.title) || title.equals(n.nickName)));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Robolectric does not lay out views unasked; without a fixed 720x1280 measure and layout,
        // the RecyclerView has no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Only the rows bound inside the laid-out area are searched, so a row below 1280 px would
        // not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.performClick();
                return;
            }
        }
        // Failing here names the missing row, rather than leaving a later assert to fail.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void plusOpensThePickerAndTwoPickedColleaguesMakeAGroupThatOpensItsChat() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The title bar is built directly and set as the content, so its more-button exists to
        // anchor the popup.
        HomeTitleBar bar = new HomeTitleBar(host, null);
        host.setContentView(bar);
        // The popup is built but never shown; its create-group row is clicked straight from its
        // content view.
        new HomePopup(bar.findViewById(R.id.iv_more)).getContentView().findViewById(R.id.ll_create_group).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(ChooseMembersActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("createGroup", pick.getStringExtra("task"));

        ChooseMembersActivity picker = Robolectric.buildActivity(ChooseMembersActivity.class, pick).setup().get();
        ChooseMembersPresenter presenter = picker.presenter;
        // From the root the taps go down into one department, pick a user, go back up one level,
        // go into the other department and pick a second user.
        tapRow(picker, "示例公司");
        tapRow(picker, "研发部");
        tapRow(picker, "李四");
        // Back in the picker goes up one level instead of closing, and the first pick is kept.
        picker.onBackPressed();
        tapRow(picker, "市场部");
        tapRow(picker, "王五");
        // The confirm button shows the number of picked members, two here.
        assertEquals("确定(2)", presenter.binding.buttonOk.getText().toString());
        presenter.binding.buttonOk.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("新项目");
        dialog.findViewById(R.id.tv_positiveBtn).performClick();

        // The picker finishes once the server has answered, and then starts the chat.
        await(picker::isFinishing);
        Intent chat = shadowOf(picker).getNextStartedActivity();
        assertEquals(GroupSessionActivity.class.getName(), chat.getComponent().getClassName());
        // The groupId extra is text, while the server keys its groups by int.
        State.Group group = server.state.groups.get(Integer.parseInt(chat.getStringExtra("groupId")));
        assertEquals("新项目", group.name);
        assertEquals(1001, group.ownerUid);
        // The owner comes first in the member list, followed by the two picked members in the
        // order they were picked.
        assertEquals(Arrays.asList(1001, 1002, 1003), group.memberUids);
    }

    @Test
    public void creatingWithNoMemberPickedIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseMembersActivity.class).putExtra("task", "createGroup");
        ChooseMembersActivity picker = Robolectric.buildActivity(ChooseMembersActivity.class, intent).setup().get();
        // Keeping the latest dialog lets the check below show that the click opened no name
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        picker.presenter.binding.buttonOk.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        int groups = server.state.groups.size();
        AtomicReference<String> error = new AtomicReference<>();
        // Calls the server directly, past the picker's own check, with only the owner's uid as the
        // member list.
        new CreateGroupReq("空群", "1001").enqueue(new TioCallback<CreateGroupResp>() {
            @Override
            public void onTioSuccess(CreateGroupResp resp) {
                error.set("made " + resp.getGroupId());
            }

            @Override
            public void onTioError(String msg) {
                error.set(msg);
            }
        });
        // Both callback branches set error, so the wait also ends on success; the assert then
        // shows the id of the group that was made.
        await(() -> error.get() != null);
        assertEquals("请选择群成员", error.get());
        // The refusal adds no group on the server.
        assertEquals(groups, server.state.groups.size());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
