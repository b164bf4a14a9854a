/*
 * Shows a schedule's attached files in a vertical list, one netdisk_files_item row per
 * ScheduleResp.File. The constructor installs a LinearLayoutManager and attaches itself to the
 * given RecyclerView, so after that only setNewData is needed to show data. convert hides the
 * operation icon, sets the formatted file name and picks an icon from the lower-cased file type.
 * Image types load a rounded picture from the file URL, and other types map to fixed drawables
 * through getFileIconId.
 */
package com.seltaro.vchat.calendar.scheduleInfo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;
import com.nortanex.uikit.widget.TioImageView;

import lib.base.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class EnclosureAdapter extends BaseQuickAdapter<ScheduleResp.File, BaseViewHolder> {
    /**
     * Matched exactly against the lower-cased fileType without a leading dot, so "JPG" counts as
     * an image but ".jpg" does not.
     */
    public static final String[] imageType = { "png", "jpg", "jpeg", "gif", "bmp" };

    public EnclosureAdapter(RecyclerView recyclerView) {
        // The row layout is fixed here, and the constructor wires the RecyclerView itself, so the
        // caller only creates the adapter and passes it data.
        super(R.layout.netdisk_files_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    public void setNewData(@Nullable List<ScheduleResp.File> data) {
        // Delegates unchanged to BaseQuickAdapter, which replaces the whole list.
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, ScheduleResp.File item) {
        // Hidden on every bind, so no row shows it, recycled ones included.
        helper.getView(R.id.iv_operation).setVisibility(View.GONE);
        // 设置文件图标
        TioImageView ivFileIcon = helper.getView(R.id.file_img);
        // 设置文件文本
        TextView fileName = helper.getView(R.id.file_name);
        fileName.setText(StringUtils.format(item.fileName));
        // fileType must be non-null; lower-casing sends "PNG" and "png" down the same path.
        String suffix = item.fileType.toLowerCase();
        boolean isContainsImg = Arrays.asList(imageType).contains(suffix);
        // Example: fileType "JPG" becomes "jpg", which is in imageType, so a fileUrl of "a/b.jpg"
        // loads "/file/a/b.jpg".
        if (isContainsImg) {
            // An image with no URL shows the image icon, not what the recycled view last showed.
            if(item.fileUrl != null)
                 ivFileIcon.loadLocalRounded("/file/"+item.fileUrl);
            else
                 ivFileIcon.setImageResource(R.drawable.tio_file_icon_img);
        } else {
            // Example: "DOCX" lower-cases to "docx" and gets the doc icon; an unlisted suffix such
            // as "rar" gets the other icon.
            int fileIconId = getFileIconId(suffix);
            ivFileIcon.setImageResource(fileIconId);
        }
    }

    /**
     * Maps a lower-cased suffix to a drawable by exact match and falls back to the other icon. It
     * is only reached for suffixes outside imageType, so the "img" branch applies only to a file
     * type that is literally "img".
     */
    private int getFileIconId(String suffix) {
        int iconId;
        if (suffix.equals("pdf")) {
            iconId = R.drawable.tio_file_icon_pdf;
        } else if (suffix.equals("txt")) {
            iconId = R.drawable.tio_file_icon_txt;
        } else if (suffix.equals("doc") || suffix.equals("docx")) {
            iconId = R.drawable.tio_file_icon_doc;
        } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
            iconId = R.drawable.tio_file_icon_xls;
        } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
            iconId = R.drawable.tio_file_icon_ppt;
        } else if (suffix.equals("apk")) {
            iconId = R.drawable.tio_file_icon_apk;
        } else if (suffix.equals("img")) {
            iconId = R.drawable.tio_file_icon_img;
        } else if (suffix.equals("zip")) {
            iconId = R.drawable.tio_file_icon_zip;
        } else if (suffix.equals("video")) {
            iconId = R.drawable.tio_file_icon_video;
        } else if (suffix.equals("audio")) {
            iconId = R.drawable.tio_file_icon_audio;
        } else if (suffix.equals("mp4") || suffix.equals("mp5")) {
            iconId = R.drawable.tio_file_icon_video;
        } else {
            iconId = R.drawable.tio_file_icon_other;
        }
        return iconId;
    }
}
