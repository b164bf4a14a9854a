/*
 * Fills the file detail screen from a serialized directory entry passed in the arguments Bundle,
 * then loads that file's access records. init writes owner, add time, path, size, name and icon
 * straight into the binding. It then sets up the adapter, and only after that queues the
 * access-record request, whose success callback hands the whole response to that adapter.
 * getFileIcon maps a lowercased suffix to a drawable for files that are not shown as image
 * thumbnails.
 */
package app.netdisk.fileinfo.presenter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.feature.netdiskActivity.diskFileInfoActivity.adapter.AccessRecordsAdapter;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.netdisk_response.FwjlResp;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;

import app.databinding.DiskFileInfoBinding;
import app.http.callback.TioCallback;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import lib.base.toast.ToastUtils;

public class FileInfoPresenterImpl extends FileInfoPresenter {

    /**
     * Lowercase entries, matched against the lowercased hzm suffix; a match loads a rounded
     * thumbnail instead of a type icon.
     */
    public static final String[] IMAGE_EXTENSIONS = new String[]{"png", "jpg", "jpeg", "gif", "bmp"};

    public Bundle arguments;
    public DiskFileInfoBinding binding;
    public AccessRecordsAdapter adapter;

    /**
     * The model is always a new FileInfoModelImpl; binding and arguments must be set, since init
     * reads both without null checks.
     */
    public FileInfoPresenterImpl(FileInfoView view, DiskFileInfoBinding binding, Bundle arguments) {
        super(new FileInfoModelImpl(), view);
        this.binding = binding;
        this.arguments = arguments;
    }

    public void init() {
        // The "file" entry must be a serialized NetDiskFileListResp.Dir; a missing entry yields
        // null and the field reads below throw.
        NetDiskFileListResp.Dir file = (NetDiskFileListResp.Dir) arguments.getSerializable("file");

        // yhxm
        binding.userNameText.setText(file.yhxm);
        // addTime
        Calendar calendar = Calendar.getInstance();
        // addtime is taken as epoch milliseconds and read in the device's default time zone.
        calendar.setTime(new Date(file.addtime));
        String addTimeStr = "";
        addTimeStr += calendar.get(Calendar.YEAR) + "年";
        // Calendar.MONTH is zero-based, hence the +1; values under 10 get a leading zero, so a
        // MONTH of 2 becomes 3 and prints as "03月".
        addTimeStr += ((calendar.get(Calendar.MONTH) + 1 > 9) ? (calendar.get(Calendar.MONTH) + 1) : "0" + (calendar.get(Calendar.MONTH) + 1)) + "月";
        addTimeStr += ((calendar.get(Calendar.DAY_OF_MONTH) > 9) ? (calendar.get(Calendar.DAY_OF_MONTH)) : ("0" + calendar.get(Calendar.DAY_OF_MONTH))) + "日";
        addTimeStr += " ";
        // Hour is 24-hour; 9 prints as "09" and 14 as "14", and minutes below use the same
        // padding.
        addTimeStr += (calendar.get(Calendar.HOUR_OF_DAY) > 9) ? calendar.get(Calendar.HOUR_OF_DAY) : "0" + calendar.get(Calendar.HOUR_OF_DAY);
        addTimeStr += ":";
        addTimeStr += (calendar.get(Calendar.MINUTE) > 9) ? calendar.get(Calendar.MINUTE) : "0" + calendar.get(Calendar.MINUTE);
        binding.addTimeText.setText(addTimeStr);
        // pathname
        binding.pathText.setText(file.pathname);
        // fileSize
        binding.sizeText.setText(file.size_show);

        // Entries of type "M" show name with a generic document icon; everything else shows
        // filename and a suffix-based icon or thumbnail. A null filetype throws here.
        if (file.filetype.equals("M")) {
            binding.fileNameText.setText(file.name);
            binding.fileIcon.setImageResource(R.drawable.ic_document);
        } else {
            // filename
            binding.fileNameText.setText(file.filename);
            // Lowercasing lets "JPG" match the image list and getFileIcon's lowercase comparisons;
            // a null hzm throws.
            String suffixName = file.hzm.toLowerCase();
            if (Arrays.asList(IMAGE_EXTENSIONS).contains(suffixName)) {
                String fileMd5 = file.file_md5;
                // Either field may carry the hash, so file_md5 is preferred and fileMd5 is the
                // fallback.
                if (fileMd5 == null) {
                    fileMd5 = file.fileMd5;
                }
                binding.fileIcon.loadLocalRounded("/file/" + fileMd5);
            } else {
                // file icon
                binding.fileIcon.setImageResource(getFileIcon(suffixName));
            }
        }

        // init recyclerView
        initRecyclerView(binding.recyclerView);

        // get access records data
        getModel().createRequest(file.id).enqueue(new TioCallback<FwjlResp>() {
            @Override
            public void onTioSuccess(FwjlResp resp) {
                // adapter is set here because initRecyclerView runs before the request is queued.
                adapter.setNewData(resp);
            }

            @Override
            public void onTioError(String msg) {
                // A failure only shows the message; no retry is made.
                ToastUtils.show(msg);
            }
        });
    }

    public void initRecyclerView(RecyclerView rv) {
        // The adapter is handed the RecyclerView itself, and the field is replaced on each call,
        // so it must run before the request result arrives.
        adapter = new AccessRecordsAdapter(rv);
    }

    /**
     * Comparisons are exact and case-sensitive, so callers pass a lowercase suffix; for example
     * "xlsx" returns the xls icon and "rar" the other icon. A null suffix throws.
     */
    public final int getFileIcon(String suffix) {
        int resId;
        if (suffix.equals("pdf")) {     // pdf
            resId = R.drawable.tio_file_icon_pdf;
        } else if (suffix.equals("txt")) {    // txt
            resId = R.drawable.tio_file_icon_txt;
        } else if (suffix.equals("doc") || suffix.equals("docx")) {
            resId = R.drawable.tio_file_icon_doc; // doc    docx
        } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
            resId = R.drawable.tio_file_icon_xls; // xls    xlsx
        } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
            resId = R.drawable.tio_file_icon_ppt; // ppt    pptx
        } else if (suffix.equals("apk")) {
            resId = R.drawable.tio_file_icon_apk; // apk
        } else if (suffix.equals("img")) {
            resId = R.drawable.tio_file_icon_img; // img
        } else if (suffix.equals("zip")) {
            resId = R.drawable.tio_file_icon_zip; // zip
        } else if (suffix.equals("video")) {
            resId = R.drawable.tio_file_icon_video; // video
        } else if (suffix.equals("audio")) {
            resId = R.drawable.tio_file_icon_audio; // audio
        } else if (suffix.equals("mp4") || suffix.equals("mp5")) {
            resId = R.drawable.tio_file_icon_video;
        } else {
            resId = R.drawable.tio_file_icon_other;
        }
        return resId;
    }
}
