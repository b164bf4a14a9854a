package com.seltaro.vchat.feature.netDiskFragment.fileListFragment.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;
import com.nortanex.uikit.widget.TioImageView;

import app.tio.ui.text.TextUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Lists net disk entries; filetype "M" rows show a name and a document icon, other rows show a
 * file name and a type icon or thumbnail.
 */
public class FileListAdapter extends BaseQuickAdapter<NetDiskFileListResp.Dir, BaseViewHolder> {
    public static final String[] IMAGE_EXTENSIONS = {"png", "jpg", "jpeg", "gif", "bmp"};

    public FileListAdapter(RecyclerView recyclerView){
        super(R.layout.netdisk_files_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);

    }

    @Override
    public void convert(BaseViewHolder helper, NetDiskFileListResp.Dir item) {
        // Taps on the operation icon reach the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.iv_operation);
        TioImageView imageView = helper.getView(R.id.file_img);
        TextView tvFileName = helper.getView(R.id.file_name);
        // filetype must not be null, or this throws.
        if (item.filetype.equals("M")) {
            imageView.setImageResource(R.drawable.ic_document);
            // Search results wrap the matched text in em tags; both the opening and closing tags
            // are removed before display, e.g. "a<em class="txt-key">b</em>c" becomes "abc".
            if (item.name != null && item.name.indexOf("<em class=\"txt-key\">") > -1) {
                String stripped = item.name.replaceAll("<em class=\"txt-key\">", "");
                String plainName = stripped.replaceAll("</em>", "");
                tvFileName.setText(TextUtil.safeText(plainName));
            } else {
                tvFileName.setText(TextUtil.safeText(item.name));
            }
        } else {
            tvFileName.setText(TextUtil.safeText(item.filename));
            // hzm must not be null; it is lowercased so "PNG" and "png" match the same entry.
            String extension = item.hzm.toLowerCase();
            if (Arrays.asList(IMAGE_EXTENSIONS).contains(extension)) {
                // Either field name may carry the hash; file_md5 wins when both are set.
                String fileMd5 = item.file_md5 == null ? item.fileMd5 : item.file_md5;
                // Image files are previewed from the resource server, at a path built from the
                // hash, e.g. "/file/" plus the md5.
                String url = "/file/" + fileMd5;
                imageView.loadUrlRounded(url);
            } else {
                imageView.setImageResource(getFileIconId(extension));
            }
        }
    }

    /**
     * Maps a lowercased extension to its icon; anything not listed gets the generic icon.
     */
    public final int getFileIconId(String extension) {
        int fileIconResId;
        if (extension.equals("pdf")) {
            fileIconResId = R.drawable.tio_file_icon_pdf;
        } else if (extension.equals("txt")) {
            fileIconResId = R.drawable.tio_file_icon_txt;
        } else if (extension.equals("doc") || extension.equals("docx")) {
            fileIconResId = R.drawable.tio_file_icon_doc;
        } else if (extension.equals("xls") || extension.equals("xlsx")) {
            fileIconResId = R.drawable.tio_file_icon_xls;
        } else if (extension.equals("ppt") || extension.equals("pptx")) {
            fileIconResId = R.drawable.tio_file_icon_ppt;
        } else if (extension.equals("apk")) {
            fileIconResId = R.drawable.tio_file_icon_apk;
        } else if (extension.equals("img")) {
            fileIconResId = R.drawable.tio_file_icon_img;
        } else if (extension.equals("zip")) {
            fileIconResId = R.drawable.tio_file_icon_zip;
        } else if (extension.equals("video")) {
            fileIconResId = R.drawable.tio_file_icon_video;
        } else if (extension.equals("audio")) {
            fileIconResId = R.drawable.tio_file_icon_audio;
        } else if (extension.equals("mp4") || extension.equals("mp5")) {
            fileIconResId = R.drawable.tio_file_icon_video;
        } else {
            fileIconResId = R.drawable.tio_file_icon_other;
        }
        return fileIconResId;
    }

    @Override
    public void setNewData(@Nullable List<NetDiskFileListResp.Dir> data) {
        super.setNewData(data);
    }

}
