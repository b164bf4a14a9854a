/*
 * Concrete binding for the user profile layout. mapBindings fills a thirteen-slot array from the
 * id table, the root ConstraintLayout comes from slot 0, and slots 1 to 12 are cast and reordered
 * into UserProfileBaseBinding's parameters. No variables or observed fields exist, so the dirty
 * flag is set at construction and cleared by the scheduled executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class UserProfileBinding extends UserProfileBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids of sViewsWithIds at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // For example, hivAvatar receives bindings[3] (R.id.hiv_avatar) while ivTopBg receives
        // bindings[1], and tvAgreeAddFriend is fed from slot 12 ahead of tvAppendMsg from slot 11.
        // Changing the id table without changing these casts misassigns views.
        super(bindingComponent, root, 0, (TioImageView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[8], (ImageView)bindings[1], (MainTitleBar)bindings[2], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[9], (View)bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the single pending bit and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the view order from iv_topBg to tv_agreeAddFriend, not the order of
        // the superclass parameters.
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.hiv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.iv_sign, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.tv_appendMsgTitle, 10);
        sViewsWithIds.put(R.id.tv_appendMsg, 11);
        sViewsWithIds.put(R.id.tv_agreeAddFriend, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
