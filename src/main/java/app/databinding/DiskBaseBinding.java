/*
 * Holds typed references to the views with an id on the net disk home screen. The constructor
 * hands the first three arguments to ViewDataBinding and stores each view once in a final field.
 * The class sets no text or listeners itself. Most fields come in groups of four: four ImageViews,
 * four RelativeLayout entries and four title TextViews, one of each per disk entry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the net disk home with its four disk entries (fragment_netdisk): one field per view with an id.
 */
public abstract class DiskBaseBinding extends ViewDataBinding {
    public final ImageView ivDeptDisk;
    public final ImageView ivGroupDisk;
    public final ImageView ivPersonDisk;
    public final ImageView ivQyDisk;
    /**
     * The RelativeLayout entries are the likely click targets, but nothing here attaches a
     * listener; the holder of the binding must do that.
     */
    public final RelativeLayout deptDiskEntry;
    public final RelativeLayout groupDiskEntry;
    public final RelativeLayout myDiskEntry;
    public final RelativeLayout companyDiskEntry;
    public final MainTitleBar titleBar;
    public final TextView deptDiskTitle;
    public final TextView groupDiskTitle;
    public final TextView myDiskTitle;
    public final TextView companyDiskTitle;
    /**
     * Three plain View references; the first has no number. Only View methods apply to them
     * without a cast.
     */
    public final View vLine;
    public final View vLine2;
    public final View vLine3;

    /**
     * The views must come in the listed order after the ViewDataBinding arguments. The four
     * same-typed views in each group can be swapped without a compile error, and the binding would
     * then point at the wrong entry.
     */
    public DiskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDeptDisk,
            ImageView ivGroupDisk,
            ImageView ivPersonDisk,
            ImageView ivQyDisk,
            RelativeLayout deptDiskEntry,
            RelativeLayout groupDiskEntry,
            RelativeLayout myDiskEntry,
            RelativeLayout companyDiskEntry,
            MainTitleBar titleBar,
            TextView deptDiskTitle,
            TextView groupDiskTitle,
            TextView myDiskTitle,
            TextView companyDiskTitle,
            View vLine,
            View vLine2,
            View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeptDisk = ivDeptDisk;
        this.ivGroupDisk = ivGroupDisk;
        this.ivPersonDisk = ivPersonDisk;
        this.ivQyDisk = ivQyDisk;
        this.deptDiskEntry = deptDiskEntry;
        this.groupDiskEntry = groupDiskEntry;
        this.myDiskEntry = myDiskEntry;
        this.companyDiskEntry = companyDiskEntry;
        this.titleBar = titleBar;
        this.deptDiskTitle = deptDiskTitle;
        this.groupDiskTitle = groupDiskTitle;
        this.myDiskTitle = myDiskTitle;
        this.companyDiskTitle = companyDiskTitle;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
}
