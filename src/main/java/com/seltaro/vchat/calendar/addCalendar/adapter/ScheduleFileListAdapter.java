/*
 * Shows the files attached to a schedule as a vertical list, one row per NetdiskImUploadResp with
 * its name and an icon. Creating the adapter wires the list: the constructor gives the
 * RecyclerView a LinearLayoutManager and sets itself as its adapter. When a row is bound, its
 * delete icon is registered for child clicks. Image extensions get a rounded picture loaded from a
 * path built from the file's MD5, and any other type gets a drawable chosen by getFileIconId.
 */
package com.seltaro.vchat.calendar.addCalendar.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.netdisk_response.NetdiskImUploadResp;
import com.nortanex.uikit.widget.TioImageView;

import java.util.Arrays;
import java.util.List;

public class ScheduleFileListAdapter extends BaseQuickAdapter<NetdiskImUploadResp, BaseViewHolder> {
    /**
     * Matched against filetype with exact, case-sensitive equals, so "PNG" is not treated as an
     * image and goes to the icon lookup.
     */
    public static final String[] imageType={"png","jpg","jpeg","gif","bmp"};
    public ScheduleFileListAdapter(RecyclerView recyclerView) {
        super(R.layout.schedule_file_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    public void setNewData(List<NetdiskImUploadResp> data) {
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, NetdiskImUploadResp item) {
        // Registering iv_del lets the adapter's item-child click listener receive delete taps
        // together with the row position.
        helper.addOnClickListener(R.id.iv_del);
        String fileName = item.fileName;
        String filetype = item.filetype;
        TextView filename = helper.getView(R.id.file_name); // 名称
        TioImageView fileImg = helper.getView(R.id.file_img); // 图标
        filename.setText(fileName);
        // A filetype not in imageType, including null, takes the icon path, and getFileIconId
        // calls equals on it, so it needs a non-null type there.
        if (Arrays.asList(imageType).contains(filetype)) {
            //是图片
            String path = "/file/" + item.file_md5;
            fileImg.loadLocalRounded(path);
        }else {
            fileImg.setImageResource(getFileIconId(filetype));
        }
    }

    /**
     * Compares the exact, case-sensitive extension in order, so "docx" gives the doc icon and
     * "MP4" falls through to the other icon.
     */
    private int getFileIconId(String fileType) {
        int iconId;
        if (fileType.equals("pdf")) {
            iconId = R.drawable.tio_file_icon_pdf;
        } else if (fileType.equals("txt")) {
            iconId = R.drawable.tio_file_icon_txt;
        } else if (fileType.equals("doc") || fileType.equals("docx")) {
            iconId = R.drawable.tio_file_icon_doc;
        } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
            iconId = R.drawable.tio_file_icon_xls;
        } else if (fileType.equals("ppt") || fileType.equals("pptx")) {
            iconId = R.drawable.tio_file_icon_ppt;
        } else if (fileType.equals("apk")) {
            iconId = R.drawable.tio_file_icon_apk;
        } else if (fileType.equals("img")) {
            iconId = R.drawable.tio_file_icon_img;
        } else if (fileType.equals("zip")) {
            iconId = R.drawable.tio_file_icon_zip;
        } else if (!fileType.equals("video") && !fileType.equals("mp4") && !fileType.equals("mp5")) {
            if (fileType.equals("audio")) {
                iconId = R.drawable.tio_file_icon_audio;
            } else {
                iconId = R.drawable.tio_file_icon_other;
            }
        } else {
            iconId = R.drawable.tio_file_icon_video;
        }

        return iconId;
    }

}
