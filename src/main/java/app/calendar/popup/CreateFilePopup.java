/*
 * Popup offering three actions on a file list: create a folder, create an office document, or
 * upload a file. type selects the disk (0 personal, 1 group, 2 unit) and pid the parent folder;
 * both come in through bindListeners. The folder and document actions open naming dialogs whose
 * confirm callbacks call createFolder or createDocument. These post through the presenter's model,
 * and on success they close the dialog and reload with presenter.loadList. Upload goes straight to
 * FileUploader.
 */
package app.calendar.popup;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;
import com.nortanex.httpclient.model.TioMap;

import app.netdisk.filelist2.FileListPresenter;
import app.prefs.AppSettings;
import app.dialog.choice.FolderNameItem;
import app.dialog.choice.WordFileDialog;
import lib.files.upload.FileUploader;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

/**
 * 创建文件, 文件夹, 文档
 */
public class CreateFilePopup extends BasePopup {
    public FileListPresenter presenter;

    public TextView newFolderText;

    public TextView officeFileText;

    public TextView uploadFileText;

    public CreateFilePopup(View anchorView, FileListPresenter presenter) {
        super(anchorView);
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_window_create_file;
    }

    @Override
    public void initViews() {
        uploadFileText = findView(R.id.tv_upfile);
        newFolderText = findView(R.id.tv_nfolder);
        officeFileText = findView(R.id.tv_officeFile);
    }

    /**
     * 创建文件夹
     */
    public final void createFolder(String type, String pid, String name, FolderNameItem item) {
        // The request path travels inside the params map rather than as a separate argument.
        TioMap<String, String> params = TioMap.createDefault();
        params.putParam("pid", pid);
        params.putParam("name", name);
        // type picks the endpoint: "0", "1" and "2" each map to their own path, and any other
        // value yields an empty path. For example, type "1" gives qzaddml.mvc together with the
        // qzid parameter below.
        String path = "0".equals(type) ? "/netdisk/office/addUserGzzlml.mvc" :
                "1".equals(type) ? "/netdisk/office/qzaddml.mvc" : "2".equals(type) ? "/netdisk/enterpriseDisk/newFolder" : "";
        params.putParam("path", path);
        if ("1".equals(type)) {
            // A group disk folder also needs the group id held by the presenter.
            params.putParam("qzid", presenter.qzId);
        }
        if ("2".equals(type)) {
            // A unit disk folder is tagged with the user's direct department id and name.
            params.putParam("bddwbm", AppSettings.getMyDirectDeptId());
            params.putParam("bddwmc", AppSettings.getMyDirectDeptName());
        }
        presenter.getModel().createFolderRequest(params).enqueue(new TioCallback() {
            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTioSuccess(Object o) {
                // The name dialog closes only on success, so an error leaves it open with a toast.
                item.dismiss();
                presenter.loadList();
            }
        });
    }

    /**
     * 创建word excel ppt 文档
     */
    public final void createDocument(String type, String checkedName, String pid, String name, WordFileDialog item) {
        // qzId stays "" for type "0", for unknown types, and for type "2" when no department id is
        // stored.
        String qzId = "";
        if ("1".equals(type)) {
            qzId = presenter.qzId;
        } else if ("2".equals(type)) {
            if (AppSettings.getMyDirectDeptId() != null) {
                qzId = AppSettings.getMyDirectDeptId();
            }
        }

        String title = "";
        // Maps the dialog's chosen label to the document kind. For example, "Excel表格" becomes
        // "excel", and an unmatched label leaves the title "".
        if ("Word文档".equals(checkedName)) title = "word";
        if ("Excel表格".equals(checkedName)) title = "excel";
        if ("PPT".equals(checkedName)) title = "ppt";

        // A place label is derived from type in the same way; an unknown type leaves it "".
        String place = "";
        if ("0".equals(type)) {
            place = "我的云盘";
        } else if ("1".equals(type)) {
            place = "群组云盘";
        } else if ("2".equals(type)) {
            place = "单位云盘";
        }

        TioCallback<String> tioCallback = new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                Log.d("s=", s);
                item.dismiss();
                presenter.loadList();
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        };
        presenter.getModel().createOfficeRequest(place, pid, title, name, qzId)
                .enqueue(tioCallback);
    }

    /**
     * 新建文件夹弹窗（创建文件夹）
     */
    public final void showFolderNameDialog(String type, String pid) {
        FolderNameItem folderNameItem = new FolderNameItem(new FolderNameItem.FolderNameListener() {
            @Override
            public void onConfirm(View v, String name, FolderNameItem item) {
                // An empty name is passed on as null; no further check is made before createFolder
                // is called.
                if (TextUtils.isEmpty(name)) {
                    name = null;
                }
                createFolder(type, pid, name, item);
            }
        });
        folderNameItem.show(this.presenter.getView().getActivity());
    }

    /**
     * 创建文件（create document）
     * @param type 云盘类型（0：个人云盘，1：群组云盘，2：单位云盘）
     */
    public final void showDocumentNameDialog(String type, String pid){
        WordFileDialog wordFileDialog = new WordFileDialog(new WordFileDialog.WordFileListener() {
            @Override
            public void onConfirm(View anchorView, String name, WordFileDialog item, String checkedName) {
                if (TextUtils.isEmpty(name)) {
                    name = null;
                }
                createDocument(type, checkedName, pid, name, item);
            }
        });
        wordFileDialog.show(this.presenter.getView().getActivity());
    }

    public void bindListeners(String type, String pid) {
        newFolderText.setOnClickListener(v -> {
            // 新建文件夹（create folder）
            if(!"".equals(type) && !"".equals(pid)) {
                showFolderNameDialog(type, pid);
                dismiss();
            }
        });

        officeFileText.setOnClickListener(view -> {
            // 创建文件（create document）
            if(!"".equals(type) && !"".equals(pid)) {
                showDocumentNameDialog(type, pid);
                dismiss();
            }
        });

        uploadFileText.setOnClickListener(v -> {
            // Upload has no type or pid check and runs from the popup's context.
            FileUploader.upload(getContext());
            dismiss();
        });

        // Runs initData and initListeners after all three click handlers are set.
        super.bindViews();
    }
}
