/*
 * Drives the current user's profile screens under Robolectric against a local server that starts
 * logged in. The screens are the me tab fragment, the detail screen with its avatar upload, the
 * field editor (nick, signature, group name, remark name) and the password change. setUp starts
 * the server and tearDown stops it, and tests read server.state to check what the requests stored.
 * Asynchronous work is waited on with await polling a condition. A screen started by another is
 * built from the intent Robolectric recorded for it.
 */
package app.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.LoginResp;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.curr.detail.CurrDetailActivity;
import com.seltaro.vchat.feature.curr.modify.ModifyActivity;
import com.seltaro.vchat.feature.curr.password.PasswordActivity;
import com.seltaro.vchat.feature.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.TestApp;
import app.http.callback.TioCallback;
import app.modify.field.ModifyFieldType;
import app.prefs.ServerConfig;
import app.prefs.UserPrefs;
import app.user.ui.UserCenterFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: the me tab, the current user's details and avatar, field edits and the password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCenterTest {
    /**
     * Started before and stopped after every test. Tests change its state directly to set up a
     * case and read it to check stored values.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
        // Set after the logged-in start; the me tab test expects this account on its email line.
        UserPrefs.setUserAccount("zhangsan");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs zhangsan in: "ok" or the refusal. */
    private static String login(String password) {
        // Either callback may run off the test thread, so the outcome goes through an
        // AtomicReference and await polls until it is set. It holds "ok" on success or the
        // server's message on error, which the password test compares.
        AtomicReference<String> result = new AtomicReference<>();
        new LoginReq(password, "zhangsan").enqueue(new TioCallback<LoginResp>() {
            @Override
            public void onTioSuccess(LoginResp resp) {
                result.set("ok");
            }

            @Override
            public void onTioError(String msg) {
                result.set(msg);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ModifyActivity openModify(Intent intent) {
        // setup() runs create, start and resume, so the editor's holder views exist when the
        // caller touches them.
        return Robolectric.buildActivity(ModifyActivity.class, intent).setup().get();
    }

    private static Intent modifyIntent(ModifyFieldType type, String name, String id) {
        // The tests pass the field type, the value shown before editing, and the id of the group
        // or friend being edited.
        return new Intent(RuntimeEnvironment.getApplication(), ModifyActivity.class)
                .putExtra("type", type).putExtra("name", name).putExtra("id", id);
    }

    @Test
    public void meTabShowsTheUserAndItsRowsOpenSettingsDetailAndService() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UserCenterFragment fragment = new UserCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment fills in the user asynchronously, so the name is waited for before the two
        // texts are compared.
        await(() -> fragment.binding.tvName.getText().length() > 0);
        assertEquals("张三", fragment.binding.tvName.getText().toString());
        assertEquals("zhangsan", fragment.binding.tvEmail.getText().toString());

        // Each row must start an activity. getNextStartedActivity returns and removes the oldest
        // recorded start, so each check follows its own click.
        fragment.binding.rlSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.rlModifyInfo.performClick();
        assertEquals(CurrDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.rlKefu.performClick();
        // the service row shows EditTextDialog: its input and its two buttons
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_input));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn));
    }

    @Test
    public void pickedAvatarIsUploadedStoredAndShownAfterTheReload() throws Exception {
        ActivityController<CurrDetailActivity> controller = Robolectric.buildActivity(CurrDetailActivity.class).setup();
        CurrDetailActivity activity = controller.get();
        // Waiting for the name means the detail has loaded before the avatar is tapped; the tap
        // must show the picker dialog.
        await(() -> "张三".equals(text(activity, R.id.tv_name)));
        activity.avatarView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A real 4x4 PNG is written so the upload carries actual bytes, later compared with what
        // the server serves back.
        File picked = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picked.getPath()));
        // The photo picker's answer is delivered by hand: request code 1333, RESULT_OK, and the
        // list under the key the photo library uses for its result.
        controller.get().onActivityResult(1333, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // Once user 1001's avatar is stored, the relative path is resolved to a full URL and
        // fetched. Its bytes must equal the picked file's, byte for byte.
        await(() -> server.state.users.get(1001).avatar != null);
        String url = ServerConfig.resolveUrl(server.state.users.get(1001).avatar);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        // The image view's controller is matched through its string form, so the view must end up
        // showing the stored URL.
        await(() -> String.valueOf(activity.avatarView.getController()).contains(url));
    }

    @Test
    public void nickIsChangedAndShownChangedAndALongSignatureIsCutToItsLimit() {
        ActivityController<CurrDetailActivity> controller = Robolectric.buildActivity(CurrDetailActivity.class).setup();
        CurrDetailActivity detail = controller.get();
        await(() -> "张三".equals(text(detail, R.id.tv_name)));
        detail.nickView.performClick();
        // The nick row starts the editor; it is built from that recorded intent and must show the
        // current nick.
        ModifyActivity modify = openModify(shadowOf(detail).getNextStartedActivity());
        assertEquals("张三", modify.holder.contentEditText.getText().toString());
        modify.holder.contentEditText.setText("张老三");
        modify.holder.rightText.performClick();
        // The editor finishes only after the save. Pausing and resuming the detail must then make
        // it show the new nick.
        await(modify::isFinishing);
        controller.pause().resume();
        await(() -> "张老三".equals(text(detail, R.id.tv_name)));

        detail.signView.performClick();
        ModifyActivity sign = openModify(shadowOf(detail).getNextStartedActivity());
        sign.holder.contentEditText.setText("签名");
        // For this two-character text the save button is expected to be disabled.
        assertFalse(sign.holder.rightText.isEnabled());
        // Sixty copies of one character are typed. The field keeps 50, the counter reads 50/50,
        // and the server stores a 50-character signature.
        sign.holder.contentEditText.setText(new String(new char[60]).replace('\0', '长'));
        assertEquals(50, sign.holder.contentEditText.length());
        assertEquals("50/50", sign.holder.wordCountView.getText().toString());
        sign.holder.rightText.performClick();
        await(sign::isFinishing);
        assertEquals(50, server.state.users.get(1001).sign.length());
    }

    @Test
    public void refusedGroupEditKeepsTheScreenOpenAndTellsWhy() {
        // With user 1002 as the group's owner, the rename must be refused. The server's message
        // appears as a toast, the editor stays open, and the stored name stays unchanged.
        server.state.groups.get(2001).ownerUid = 1002;
        ModifyActivity modify = openModify(modifyIntent(ModifyFieldType.GROUP_NAME, "项目组", "2001"));
        modify.holder.contentEditText.setText("新项目组");
        modify.holder.rightText.performClick();
        await(() -> "只有群主可以修改".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        assertEquals("项目组", server.state.groups.get(2001).name);
    }

    @Test
    public void remarkNameIsStoredForTheFriendWhoseIdWasGiven() {
        ModifyActivity modify = openModify(modifyIntent(ModifyFieldType.USER_REMARK_NAME, "", "1002"));
        modify.holder.contentEditText.setText("小李");
        modify.holder.rightText.performClick();
        await(modify::isFinishing);
        // Remarks are stored under owner:friend. Here that is 1001, the signed-in user, and 1002,
        // the id extra, so the id and not the empty name picks the friend.
        assertEquals("小李", server.state.remarks.get("1001:1002"));
    }

    @Test
    public void passwordIsChangedFromTheSettingsAndOnlyTheNewOneLogsIn() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.tv_modify_pwd).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
        TextView submit = activity.findViewById(R.id.tv_right);

        ((TextView) activity.findViewById(R.id.et_oldPwd)).setText("wrong");
        ((TextView) activity.findViewById(R.id.et_newPwd)).setText("654321");
        // With a wrong old password, the toast must carry the server's reason and the screen must
        // stay open.
        submit.performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ((TextView) activity.findViewById(R.id.et_oldPwd)).setText("123456");
        // Only the old password is corrected; the new one typed earlier stays in its field.
        submit.performClick();
        await(activity::isFinishing);
        // Logging in afterwards shows the change reached the server: the new password succeeds and
        // the old one gets the refusal.
        assertEquals("ok", login("654321"));
        assertEquals("用户名或密码错误", login("123456"));
    }
}
