/*
 * Runs one network-disk browsing screen: it shows either a folder listing or search results for
 * one of four disk kinds, chosen by diskType, and reacts to taps, back presses, typing in the
 * search box and uploads. Folder navigation lives in pathStack, and its top entry is the folder id
 * sent as pid. init must run first, because it sets searchEditText and, through initRecyclerView,
 * creates the adapter and seeds pathStack with "root". A non-empty search box takes priority:
 * loadList does nothing while it holds text, and emptying it reloads the listing through the text
 * watcher. Each reply replaces the adapter's data, and each error is toasted.
 */
package app.netdisk.filelist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.browser.TioBrowserActivity;
import com.seltaro.vchat.feature.netDiskFragment.fileListFragment.adapter.FileListAdapter;
import com.seltaro.vchat.widget.edittext.TioEditText;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;

import app.calendar.file.FileOpenUtils;
import app.calendar.popup.CreateFilePopup;
import app.calendar.popup.NetdiskFileMenuPopup;
import app.ui.dialog.LoadingDialog;
import app.databinding.NetdiskListBaseBinding;
import app.http.ApiConfig;
import app.prefs.AppSettings;
import app.ui.events.TextWatcherAdapter;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import lib.base.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileListPresenter extends BaseFileListPresenter {
    /**
     * Supplies the title bar, search box and recycler view that init wires up.
     */
    public final NetdiskListBaseBinding binding;
    /**
     * "0" personal, "1" group, "2" my office, "3" company documents; it selects the request, the
     * extra ids, the title, the create button and the editor business id.
     */
    public String diskType;
    public String title;
    /**
     * Group id, sent only for disk kind "1" in listings, searches and uploads.
     */
    public String qzId;
    /**
     * Used only for kind "3"; kind "2" uses AppSettings.getMyDirectDeptId() instead.
     */
    public String deptId;
    /**
     * Null until init runs, and goBack and loadList read it, so neither may be called before init.
     */
    public TioEditText searchEditText;
    // 文件夹层级，用 list 模拟个栈
    public List<String> pathStack = new ArrayList<>();
    public FileListAdapter adapter;

    public FileListPresenter(FileListView view, NetdiskListBaseBinding binding, String diskType, String title, String qzId, String deptId) {
        // Each presenter gets its own factory, so all of its requests share that factory as their
        // cancel tag.
        super(new DefaultNetDiskRequestFactory(), view);
        this.diskType = diskType;
        this.title = title;
        this.qzId = qzId;
        this.deptId = deptId;
        this.binding = binding;
    }

    public void goBack() {
        // Only at the top folder with an empty search box does back leave the screen, so the
        // "root" entry is never popped here.
        if (pathStack.get(pathStack.size() - 1).equals("root") && searchEditText.getText().toString().equals("")) {
            getView().getActivity().finish();
        } else {
            // Clearing an active search takes priority over going up. With "abc" typed inside
            // folder X, back only clears the search and stays in X.
            if (!"".equals(searchEditText.getText().toString())) {
                searchEditText.setText(null);
                searchEditText.clearFocus();
            } else {
                pathStack.remove(pathStack.size() - 1);
            }
            loadList();
        }
    }

    public void init() {
        if ("2".equals(diskType)) {
            // My office shows the user's own department name rather than the passed title.
            binding.titleBar.setTitle(AppSettings.getMyDirectDeptName());
        } else {
            binding.titleBar.setTitle(title);
        }

        //搜索
        searchEditText = binding.etInput;
        searchEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each non-empty change sends a search, so every keystroke issues one request.
                if (s != null && !s.toString().equals("")) {
                    search(s.toString());
                }
                // Emptying the box restores the folder listing; the setText(null) calls in goBack
                // and onItemClick end up here.
                if (s != null && s.toString().equals("")) {
                    loadList();
                }
            }
        });

        //公司文档不显示创建按钮
        if ("3".equals(diskType)) {
            // The listener below is still attached, but the hidden button cannot be tapped.
            binding.titleBar.getIvRight().setVisibility(View.GONE);
        }
        //创建文件
        binding.titleBar.getIvRight().setOnClickListener(v -> {
            CreateFilePopup popup = new CreateFilePopup(v, this);
            // The popup receives the disk kind and the current folder id as the place to create
            // the new item.
            popup.bindListeners(diskType, pathStack.get(pathStack.size() - 1));
        });


        initRecyclerView(binding.recyclerView);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Seeds the stack so that loadList, uploadFile and the create popup always have a top
        // entry to read.
        pathStack.add("root");
        adapter = new FileListAdapter(recyclerView);
        // One listener serves both whole-row taps and taps on child views inside a row.
        FileListItemListener itemListener = new FileListItemListener();
        adapter.setOnItemClickListener(itemListener);
        adapter.setOnItemChildClickListener(itemListener);
    }

    public void loadList() {
        // Skipped while searching so that a listing reply does not overwrite the search results.
        if (!"".equals(searchEditText.getText().toString())) {
            return;
        }
        // At the top level the pid is the literal "root".
        String pid = pathStack.get(pathStack.size() - 1) + "";//获取pid
        // Any other diskType value matches no case, and no request is sent.
        switch (diskType) {//diskType 0个人网盘,1群组网盘,2我的办公室，3公司文档
            case "0"://个人网盘
                getModel().personDiskDirRequest(pid).enqueueCached(new TioCallback<NetDiskFileListResp>() {
                    @Override
                    public void onTioSuccess(NetDiskFileListResp data) {
                        adapter.setNewData(data);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
                break;
            case "1"://群组网盘
                getModel().groupDiskRequest(pid, qzId).enqueueCached(new TioCallback<NetDiskFileListResp>() {
                    @Override
                    public void onTioSuccess(NetDiskFileListResp data) {
                        adapter.setNewData(data);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
                break;
            case "2"://办公室
                // Office listings use the department from settings, not the deptId field.
                getModel().enterpriseDiskRequest(pid, AppSettings.getMyDirectDeptId()).enqueueCached(new TioCallback<NetDiskFileListResp>() {
                    @Override
                    public void onTioSuccess(NetDiskFileListResp data) {
                        adapter.setNewData(data);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
                break;
            case "3"://公司文档
                // Company documents use the permission-aware request with the deptId field.
                getModel().enterpriseDiskWithAuthorRequest(pid, deptId).enqueueCached(new TioCallback<NetDiskFileListResp>() {
                    @Override
                    public void onTioSuccess(NetDiskFileListResp data) {
                        adapter.setNewData(data);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
                break;
        }
    }

    public void search(String name) {
        // No pid is sent, so the search is not limited to the current folder; only the name and
        // one kind-specific id narrow it.
        TioMap<String, String> map = TioMap.create();
        map.put("diskType", diskType);
        map.put("name", name);
        if ("1".equals(diskType)) {//群组网盘时需要群组id
            map.put("qzid", qzId);
        }
        if ("2".equals(diskType)) {//办公室
            map.put("deptId", AppSettings.getMyDirectDeptId());
        }
        if ("3".equals(diskType)) {//公司文档
            map.put("deptId", deptId);
        }
        getModel().searchDiskRequest(map).enqueueCached(new TioCallback<NetDiskFileListResp>() {
            @Override
            public void onTioSuccess(NetDiskFileListResp data) {
                adapter.setNewData(data);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * The loading dialog stays up until either callback dismisses it.
     */
    public void uploadFile(String filePath) {
        LoadingDialog.show(getView().getActivity(), "上传中...");
        TioMap<String, String> map = TioMap.create();
        // For kind "3" or any other value, path stays empty and no extra id is added.
        String path = "";
        if ("0".equals(diskType)) {
            path = "/netdisk/office/upload";
        } else if ("1".equals(diskType)) {
            map.put("qzid", qzId);
            path = "/netdisk/office/group/upload";
        } else if ("2".equals(diskType)) {
            map.put("deptId", AppSettings.getMyDirectDeptId());
            map.put("deptName", AppSettings.getMyDirectDeptName());
            path = "/netdisk/enterpriseDisk/upload";
        }
        // The file goes into the folder currently at the top of the stack.
        map.put("pid", pathStack.get(pathStack.size() - 1));
        map.put("path", path);
        map.put("filepath", filePath);
        // This uses plain enqueue, with no cached fallback, so a failed upload reaches onTioError.
        getModel().uploadRequest(map).enqueue(new TioCallback() {
            @Override
            public void onTioSuccess(Object data) {
                LoadingDialog.dismiss();
                ToastUtils.show("上传成功");
                // The reload shows the new file, unless a search is active, in which case loadList
                // returns without doing anything.
                loadList();
            }

            @Override
            public void onTioError(String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showError(msg);
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The appended separator
     * keeps base "/d/Download" from matching "/d/Download2/x". If either path cannot be resolved,
     * the target is treated as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A row tap opens a folder or file, and a child-view tap opens the action menu for that entry.
     */
    public final class FileListItemListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes the adapter's current data, either a listing or search results.
            List<NetDiskFileListResp.Dir> data = ((FileListAdapter) adapter).getData();
            NetDiskFileListResp.Dir file = data.get(position);
            NetdiskFileMenuPopup popup = new NetdiskFileMenuPopup(view, FileListPresenter.this);
            popup.bindActions(file);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<NetDiskFileListResp.Dir> data = ((FileListAdapter) adapter).getData();
            NetDiskFileListResp.Dir file = data.get(position);
            // Type "M" marks a folder: its id becomes the new top of the stack, so the next load
            // lists its contents.
            if (file.filetype.equals("M")) {
                pathStack.add(file.id);
                // From search results the search is left first; emptying the box reloads the list.
                if (searchEditText.length() > 0) {
                    searchEditText.setText(null);
                } else {
                    loadList();
                }
            } else if (FileOpenUtils.isPreviewable(file.filename)) {
                // Preview needs at least one cookie; without one, the tap does nothing.
                if (CookieUtils.getCookies() != null && CookieUtils.getCookies().size() > 0) {
                    // An unknown disk kind leaves the business id empty.
                    String bussId = "";
                    if ("0".equals(diskType)) {//个人网盘
                        bussId = "tide_wdyp";
                    } else if ("1".equals(diskType)) {//群组网盘
                        bussId = "tide_qzyp";
                    } else if ("2".equals(diskType)) {//我的办公室
                        bussId = "tide_dwyp";
                    } else if ("3".equals(diskType)) {//公司文档（加权限的办公室）
                        bussId = "weiv_dwyp";
                    }

                    // Example: id "42" on a group disk gives "42_tide_qzyp_mobile".
                    String urlRowAndBuss = file.id + "_" + bussId + "_mobile";
                    // Only the first cookie's value is used: "abc" gives token "hhid_abc_5".
                    String token = "hhid_" + CookieUtils.getCookies().get(0).value() + "_5";
                    // The editor path and query are appended to whatever base ApiConfig.getEcdUrl
                    // returns.
                    String urlOpenFile = ApiConfig.getEcdUrl("https://netdisk.example/ecd_services") + "/netdisk/common/openEditor.mvc?urlParam=" + urlRowAndBuss + "&token=" + token;
                    TioBrowserActivity.start(getView().getActivity(), urlOpenFile);
                }
            } else {
                //打开文件
                String downloadDir = "/storage/emulated/0/Android/data/com.seltaro.vchat/files/Download/";
                String localPath = downloadDir + file.filename;
                File localFile = new File(localPath);
                // A server filename such as "../x" resolves outside the download folder, and the
                // tap is then ignored.
                if (!isInsideFolder(new File(downloadDir), localFile)) {
                    return;
                }
                // A file that is missing locally is downloaded through the menu popup; one already
                // present is opened directly.
                if (!localFile.exists()) {
                    //下载
                    NetdiskFileMenuPopup popup = new NetdiskFileMenuPopup(view, FileListPresenter.this);
                    popup.downloadFile(file, diskType);
                } else {
                    FileOpenUtils.openLocalFile(getView().getActivity(), localPath);
                }
            }
        }
    }
}
