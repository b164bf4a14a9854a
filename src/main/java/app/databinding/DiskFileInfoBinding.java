/*
 * Holds typed references to the views with an id on a net disk file details screen: an icon, a
 * list, a title bar and the texts for name, creator, time, path and size. The constructor hands
 * the first three arguments to ViewDataBinding and stores each view once in a final field. Nothing
 * here fills the texts or sets the list's adapter; that is left to the holder of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortanex.uikit.widget.TioImageView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the net disk file details (activity_disk_fileinfo): one field per view with an id.
 */
public abstract class DiskFileInfoBinding extends ViewDataBinding {
    public final TioImageView fileIcon;
    public final RecyclerView recyclerView;
    public final MainTitleBar titleBar;
    /**
     * Many TextViews are named in pairs, such as tvCreateTime with addTimeText and tvFileSize with
     * sizeText. This class does not link a pair, so setting one never changes the other.
     */
    public final TextView tvAccessRecords;
    public final TextView tvCreateTime;
    public final TextView addTimeText;
    public final TextView tvCreater;
    public final TextView userNameText;
    public final TextView fileNameText;
    public final TextView tvFilePath;
    public final TextView pathText;
    public final TextView tvFileSize;
    public final TextView sizeText;
    public final View vLine;
    public final View vLine1;

    /**
     * After the three ViewDataBinding arguments the views follow the listed order. Eleven of them
     * are TextViews, so a misordered call still compiles.
     */
    public DiskFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TioImageView fileIcon,
            RecyclerView recyclerView,
            MainTitleBar titleBar,
            TextView tvAccessRecords,
            TextView tvCreateTime,
            TextView addTimeText,
            TextView tvCreater,
            TextView userNameText,
            TextView fileNameText,
            TextView tvFilePath,
            TextView pathText,
            TextView tvFileSize,
            TextView sizeText,
            View vLine,
            View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIcon = fileIcon;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvAccessRecords = tvAccessRecords;
        this.tvCreateTime = tvCreateTime;
        this.addTimeText = addTimeText;
        this.tvCreater = tvCreater;
        this.userNameText = userNameText;
        this.fileNameText = fileNameText;
        this.tvFilePath = tvFilePath;
        this.pathText = pathText;
        this.tvFileSize = tvFileSize;
        this.sizeText = sizeText;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }
}
