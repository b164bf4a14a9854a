/*
 * Exercises the work tab and the net-disk screens through their real activities and presenters,
 * against a server started with a user logged in for each test. The helpers open
 * NetDiskFileListActivity with a diskType and an optional group or department id, and they lay out
 * a RecyclerView to tap a row. They also read presenter.adapter data as names, using name for
 * folders of filetype "M" and filename for everything else. The tests drive title-bar popups,
 * dialogs, menus and activity results, then wait with await for the asynchronous list reloads.
 * Seeded state in server.state supplies the expected files, groups, departments and records, and
 * some tests edit it before the UI loads.
 */
package app.netdisk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_request.PersonDiskDelFileReq;
import com.nortanex.httpclient.model.netdisk_response.FwjlResp;
import com.nortanex.httpclient.model.netdisk_response.GroupListResp;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.browser.TioBrowserActivity;
import com.seltaro.vchat.feature.curr.modify.ModifyActivity;
import com.seltaro.vchat.feature.netdiskActivity.CompanyDiskActivity;
import com.seltaro.vchat.feature.netdiskActivity.GroupListActivity;
import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.seltaro.vchat.feature.netdiskActivity.diskFileInfoActivity.DiskFileInfoActivity;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.TestApp;
import app.calendar.popup.NetdiskFileMenuPopup;
import app.function.list.ui.FunctionListFragment;
import app.http.callback.TioCallback;
import app.netdisk.filelist2.FileListPresenter;
import app.prefs.AppSettings;
import lib.files.upload.FileUploader;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: the work tab and the net disk, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetDiskTest {
    /**
     * Fresh per test from TestApp.startLoggedIn; tests edit its state before opening the screen
     * that reads it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        // Tests that stop the server themselves still reach this call.
        server.stop();
    }

    /** Lays the list out and taps row pos (or its child view childId, when not 0). */
    private static void tap(RecyclerView list, int pos, int childId) {
        // RecyclerView binds no view holders until it is measured and laid out.
        // findViewHolderForAdapterPosition returns null for a row outside this 480 by 800 px area,
        // and the next line would then throw.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static NetDiskFileListActivity openDisk(String type, String groupid, String deptId) {
        // Values used here: "0" with neither id, "1" with a groupid as the group list sends it,
        // "2" as the work tab's unit-disk icon sends it, and "3" with a deptId as the company tree
        // sends it. diskName is fixed and is not asserted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetDiskFileListActivity.class)
                .putExtra("diskType", type).putExtra("diskName", "云盘").putExtra("groupid", groupid).putExtra("deptId", deptId);
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(NetDiskFileListActivity.class, intent).setup().get();
    }

    private static List<String> names(FileListPresenter presenter) {
        List<String> names = new ArrayList<>();
        for (NetDiskFileListResp.Dir dir : presenter.adapter.getData()) {
            // Folders carry their label in name and files in filename, so filetype "M" picks which
            // field to read.
            names.add("M".equals(dir.filetype) ? dir.name : dir.filename);
        }
        return names;
    }

    private static NetDiskFileListResp.Dir entry(FileListPresenter presenter, String name) {
        for (NetDiskFileListResp.Dir dir : presenter.adapter.getData()) {
            // Matches either field, so folders and files are found alike.
            if (name.equals(dir.filename) || name.equals(dir.name)) return dir;
        }
        // Throws instead of returning null, so a missing entry fails right at the lookup.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void workTabShowsTheServersDiskTitlesAndOpensTheUnitDiskOfMyDepartment() {
        // Overrides one title in the client params before the fragment loads them.
        server.state.clientParams.put("title_personal_disk", "个人文件");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FunctionListFragment fragment = new FunctionListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The titles arrive from an asynchronous request after commitNow, so the text is awaited.
        await(() -> "个人文件".equals(fragment.binding.tvMyDisk.getText().toString()));
        assertEquals("企业云盘", fragment.binding.tvCompanyDisk.getText().toString());

        fragment.binding.ivDeptDisk.performClick();
        // The activity starts only after an asynchronous step, so its Intent is awaited before it
        // is read.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetDiskFileListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("diskType"));
        // The click also leaves the logged-in user's direct department id, "2", in AppSettings.
        assertEquals("2", AppSettings.getMyDirectDeptId());
    }

    @Test
    public void unitDiskOpensForAUserWithoutADepartment() {
        // Clears the department of the logged-in user 1001; the unit disk must still open with
        // type "2".
        server.state.users.get(1001).deptId = null;
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FunctionListFragment fragment = new FunctionListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.binding.ivDeptDisk.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("diskType"));
    }

    @Test
    public void workTabFallsBackToTheDefaultTitlesWhenTheServerFails() {
        // With the server down, the fragment falls back to its built-in titles.
        server.stop();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FunctionListFragment fragment = new FunctionListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> "我的云盘".equals(fragment.binding.tvMyDisk.getText().toString()));
        assertEquals("单位云盘", fragment.binding.tvDeptDisk.getText().toString());
    }

    @Test
    public void companyDiskGoesDownTheDepartmentTreeAndBackAndOpensADepartmentsFiles() {
        CompanyDiskActivity activity = Robolectric.buildActivity(CompanyDiskActivity.class,
                new Intent().putExtra("title", "企业云盘")).setup().get();
        // The tree starts with a single root department.
        await(() -> activity.diskFragment.presenter.adapter.getData().size() == 1);
        assertEquals("示例公司", activity.diskFragment.presenter.adapter.getData().get(0).deptName);

        // Tapping the root row descends into it; the list then holds two rows, with the child
        // department at index 1.
        tap(activity.diskFragment.binding.recyclerView, 0, 0);
        await(() -> activity.diskFragment.presenter.adapter.getData().size() == 2);
        assertEquals("市场部", activity.diskFragment.presenter.adapter.getData().get(1).deptName);

        // Tapping the row's R.id.button child opens that department's files, with type "3" and its
        // id, rather than descending further.
        tap(activity.diskFragment.binding.recyclerView, 1, R.id.button);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("diskType"));
        assertEquals("3", next.getStringExtra("deptId"));

        // The first back goes up one tree level without closing; back at the root, it finishes the
        // activity.
        activity.onBackPressed();
        await(() -> activity.diskFragment.presenter.adapter.getData().size() == 1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupDiskListsMyGroupsAndOpensAGroupsFiles() {
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class,
                new Intent().putExtra("title", "群组云盘")).setup().get();
        await(() -> activity.groupFragment.presenter.adapter.getData().size() == 1);
        GroupListResp.Group group = activity.groupFragment.presenter.adapter.getData().get(0);
        assertEquals("项目组", group.groupname);

        tap(activity.groupFragment.binding.recyclerView, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("diskType"));
        assertEquals("2001", next.getStringExtra("groupid"));
    }

    @Test
    public void eachOfTheFourDisksListsItsSeededFiles() {
        // Department id and name are put in AppSettings before the unit disk ("2") is opened.
        AppSettings.setMyDirectDeptId("2");
        AppSettings.setMyDirectDeptName("研发部");
        // Each row holds diskType, groupid, deptId and a file name seeded in that disk.
        String[][] disks = {{"0", null, null, "个人笔记.txt"}, {"1", "2001", null, "项目计划.txt"},
                {"2", null, null, "研发规范.txt"}, {"3", null, "3", "市场报告.txt"}};
        for (String[] disk : disks) {
            FileListPresenter presenter = openDisk(disk[0], disk[1], disk[2]).fileFragment.presenter;
            // Each disk opens its own activity, and the lambda captures that loop pass's presenter
            // and row.
            await(() -> names(presenter).contains(disk[3]));
        }
    }

    @Test
    public void folderIsMadeEnteredAndLeft() {
        NetDiskFileListActivity activity = openDisk("0", null, null);
        FileListPresenter presenter = activity.fileFragment.presenter;
        await(() -> names(presenter).contains("个人笔记.txt"));

        // The title bar's right icon opens a popup whose content view holds the create actions.
        presenter.binding.titleBar.getIvRight().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_nfolder).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.et_input)).setText("资料");
        // The folder is created only on the dialog's positive button, after the name is typed.
        dialog.findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> names(presenter).contains("资料"));

        tap(presenter.binding.recyclerView, names(presenter).indexOf("资料"), 0);
        // The newly made folder is empty, so entering it leaves no names in the list.
        await(() -> names(presenter).isEmpty());
        activity.onBackPressed();
        // The first back leaves the folder and shows the parent list again; the second back
        // finishes the activity.
        await(() -> names(presenter).contains("资料"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void officeFileIsCreatedAndOpensInTheEditorOfTheConfiguredServer() {
        NetDiskFileListActivity activity = openDisk("0", null, null);
        FileListPresenter presenter = activity.fileFragment.presenter;
        await(() -> names(presenter).contains("个人笔记.txt"));

        // 确定 at once makes a Word document under the name the dialog starts with
        presenter.binding.titleBar.getIvRight().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_officeFile).performClick();
        // Confirming without typing keeps the dialog's starting name, so the new file's name is
        // the Word default with a number in brackets, as the regex expects.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> names(presenter).stream().anyMatch(n -> n.matches("新建Word文档\\(\\d+\\)\\.docx")));

        presenter.binding.titleBar.getIvRight().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_officeFile).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.RadioGroup types = dialog.findViewById(R.id.radioGroup1);
        ((android.widget.RadioButton) types.getChildAt(1)).setChecked(true);
        ((android.widget.TextView) dialog.findViewById(R.id.et_input)).setText("方案");
        dialog.findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> names(presenter).contains("方案.xlsx"));

        // Tapping an office file opens TioBrowserActivity on the server's editor rather than
        // downloading the file.
        tap(presenter.binding.recyclerView, names(presenter).indexOf("方案.xlsx"), 0);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(TioBrowserActivity.class.getName(), editor.getComponent().getClassName());
        // Only the prefix is checked: server base URL, editor path, the entry id followed by
        // "_tide_wdyp_mobile", and a token starting with "hhid_".
        assertTrue(editor.getStringExtra("url").startsWith(server.baseUrl() + "/ecd_services/netdisk/common/openEditor.mvc?urlParam="
                + entry(presenter, "方案.xlsx").id + "_tide_wdyp_mobile&token=hhid_"));
    }

    @Test
    public void fileIsUploadedFoundDownloadedIdenticallyRenamedAndDeleted() throws Exception {
        NetDiskFileListActivity activity = openDisk("0", null, null);
        FileListPresenter presenter = activity.fileFragment.presenter;
        await(() -> names(presenter).contains("个人笔记.txt"));

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "周报.txt");
        byte[] bytes = "本周完成网盘".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), bytes);
        // Passing a picker result with FileUploader.REQUEST_CODE and the file's Uri starts the
        // upload.
        activity.onActivityResult(FileUploader.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> names(presenter).contains("周报.txt"));

        // Typing in the search field narrows the list to matching names; clearing it brings both
        // files back.
        presenter.binding.etInput.setText("周报");
        await(() -> names(presenter).equals(Arrays.asList("周报.txt")));
        presenter.binding.etInput.setText("");
        await(() -> names(presenter).size() == 2);

        tap(presenter.binding.recyclerView, names(presenter).indexOf("周报.txt"), 0);
        // Downloads land in the app's external Downloads directory under the entry's own file
        // name.
        File downloaded = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "周报.txt");
        await(downloaded::exists);
        // Once the file is written, the activity starts an ACTION_VIEW Intent for it, which is
        // awaited before its action is checked.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // The menu is built directly instead of by a long press; bindActions ties its actions to a
        // single entry.
        NetdiskFileMenuPopup renameMenu = new NetdiskFileMenuPopup(presenter.binding.recyclerView, presenter);
        renameMenu.bindActions(entry(presenter, "周报.txt"));
        renameMenu.tvRename.performClick();
        // Rename goes through ModifyActivity, which is built from the Intent the menu just
        // started.
        ModifyActivity modify = Robolectric.buildActivity(ModifyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        modify.holder.contentEditText.setText("月报.txt");
        modify.holder.rightText.performClick();
        // ModifyActivity finishes once its save has gone through.
        await(modify::isFinishing);
        // The list is reloaded explicitly before the new name is awaited.
        presenter.loadList();
        await(() -> names(presenter).contains("月报.txt"));

        NetdiskFileMenuPopup menu = new NetdiskFileMenuPopup(presenter.binding.recyclerView, presenter);
        menu.bindActions(entry(presenter, "月报.txt"));
        menu.tvDelete.performClick();
        // Delete asks for confirmation; after the positive button, only the seeded file remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> names(presenter).equals(Arrays.asList("个人笔记.txt")));
    }

    @Test
    public void anUploadedImageIsPreviewedFromTheServerAndAFailedUploadIsNotShownAsDone() throws Exception {
        NetDiskFileListActivity activity = openDisk("0", null, null);
        FileListPresenter presenter = activity.fileFragment.presenter;
        await(() -> names(presenter).contains("个人笔记.txt"));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "图.png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        Intent result = new Intent().setData(Uri.fromFile(picked));
        activity.onActivityResult(FileUploader.REQUEST_CODE, Activity.RESULT_OK, result);
        await(() -> names(presenter).contains("图.png"));

        RecyclerView list = presenter.binding.recyclerView;
        // Same layout step as in tap, needed before the row's view holder exists.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(names(presenter).indexOf("图.png")).itemView;
        // The preview URL is searched for in the image controller's string form. It is built from
        // the resource server, "/file/" and the entry's file_md5.
        String image = String.valueOf(((TioImageView) row.findViewById(R.id.file_img)).getController());
        assertTrue(image, image.contains(AppSettings.getResServer() + "/file/" + entry(presenter, "图.png").file_md5));

        // the same upload again, with the server gone
        server.stop();
        // Reset so that the toast awaited next can only come from the failed repeat upload.
        ShadowToast.reset();
        activity.onActivityResult(FileUploader.REQUEST_CODE, Activity.RESULT_OK, result);
        await(() -> ShadowToast.getLatestToast() != null);
        // Any toast other than the success text passes the check.
        assertNotEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileInfoShowsUploaderSizeAndAccessRecords() {
        NetDiskFileListActivity list = openDisk("1", "2001", null);
        await(() -> names(list.fileFragment.presenter).contains("项目计划.txt"));
        NetDiskFileListResp.Dir dir = entry(list.fileFragment.presenter, "项目计划.txt");
        // An access record is added on the server before the info screen is built, so it appears
        // in the list.
        server.state.diskEntries.get(dir.id).records.add(new String[]{"李四", "下载", "2026-01-02 03:04:05"});

        // The list entry itself is passed as the "file" extra.
        Intent intent = new Intent().putExtra("file", dir);
        DiskFileInfoActivity activity = Robolectric.buildActivity(DiskFileInfoActivity.class, intent).setup().get();
        // Uploader and size are read from the passed entry and are set as soon as setup returns.
        assertEquals("李四", activity.presenter.binding.userNameText.getText().toString());
        assertEquals("12B", activity.presenter.binding.sizeText.getText().toString());
        // The access records come from a separate request and are awaited.
        await(() -> activity.presenter.adapter.getData().size() == 1);
        FwjlResp.Record record = activity.presenter.adapter.getData().get(0);
        assertEquals("李四 下载", record.yhxm + " " + record.czlx);
    }

    @Test
    public void deletingAnothersFileInTheUnitDiskWithoutAuthorityIsRefused() {
        AppSettings.setMyDirectDeptId("2");
        FileListPresenter presenter = openDisk("2", null, null).fileFragment.presenter;
        await(() -> names(presenter).contains("研发规范.txt"));
        NetDiskFileListResp.Dir dir = entry(presenter, "研发规范.txt");

        NetdiskFileMenuPopup menu = new NetdiskFileMenuPopup(presenter.binding.recyclerView, presenter);
        menu.bindActions(dir);
        menu.tvDelete.performClick();
        // Deleting from the menu is refused with this toast, and the entry is left in place.
        await(() -> "没权限操作".equals(ShadowToast.getTextOfLatestToast()));

        // A direct delete request for the same entry is sent, bypassing the menu.
        TioMap<String, String> params = TioMap.createDefault();
        // The url param selects the enterprise-disk delete path, and ids names the entry to
        // delete.
        params.putParam("url", "/netdisk/enterpriseDisk/delFile");
        params.putParam("ids", dir.id);
        AtomicReference<String> error = new AtomicReference<>();
        new PersonDiskDelFileReq(params).enqueue(new TioCallback<Object>() {
            @Override
            public void onTioSuccess(Object o) {
                error.set("deleted");
            }

            @Override
            public void onTioError(String msg) {
                error.set(msg);
            }
        });
        await(() -> error.get() != null);
        // The server refuses the request as well, and its message reaches onTioError.
        assertEquals("没有权限", error.get());
    }
}
