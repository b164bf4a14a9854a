/*
 * Binds a file details screen whose root is a ConstraintLayout. The static table maps fifteen view
 * ids to slots 1 to 15 of the array that mapBindings fills, and slot 0 holds the root. The second
 * constructor casts those slots, passes them to the superclass and then schedules a first pass.
 * One dirty flag tracks pending work, and executeBindings only clears it, so no view content is
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class FileInfoBinding extends DiskFileInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.file_img, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_creater, 5);
        sViewsWithIds.put(R.id.tv_createrValue, 6);
        sViewsWithIds.put(R.id.tv_createTime, 7);
        sViewsWithIds.put(R.id.tv_createTimeValue, 8);
        sViewsWithIds.put(R.id.tv_filePath, 9);
        sViewsWithIds.put(R.id.tv_filePathValue, 10);
        sViewsWithIds.put(R.id.tv_fileSize, 11);
        sViewsWithIds.put(R.id.tv_fileSizeValue, 12);
        sViewsWithIds.put(R.id.tv_accessRecords, 13);
        sViewsWithIds.put(R.id.v_line1, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit. The constructor replaces it with 1 through invalidateAll, and
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1;

    public FileInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 plus the fifteen registered ids at 1 to 15. Adding a view
        // means registering its id in the static block and raising this count to cover the new
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at the slot the static table gives its id. For
        // example, slot 2 is file_img as TioImageView and slot 15 is recycler_view as
        // RecyclerView. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0, (TioImageView) bindings[2]
                , (RecyclerView) bindings[15]
                , (MainTitleBar) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[4]
                , (View) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the view's plain tag now that mapBindings has placed the view in the array.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
