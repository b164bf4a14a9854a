package com.seltaro.vchat.feature.session.common.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;
import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.file.download.DownloadPresenterImpl;
import im.message.model.Message;

/**
 * A file message (extra: the InnerMsgFile FileMsgParser made of "file(size:fileid)[name]"); a tap
 * downloads the file and opens it.
 */
public class MsgFileViewHolder extends MsgBaseViewHolder {

    public MsgFileViewHolder(MsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void bindContent(Message message) {
        Object extra = message.getExtra();
        // Any other extra, null included, shows just the label with no tap.
        if (!(extra instanceof InnerMsgFile)) {
            textView.setText("[文件]");
            return;
        }
        InnerMsgFile file = (InnerMsgFile) extra;
        // A file a.pdf of 2048 bytes, for example, shows "[文件] a.pdf (2048B)".
        textView.setText("[文件] " + file.filename + " (" + file.size + "B)");
        // downloads it, then opens it
        textView.setOnClickListener(v -> new DownloadPresenterImpl(
                () -> (Activity) v.getContext()).downloadFile(file.fileid, false));
    }
}
