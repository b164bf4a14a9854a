/*
 * Binds an inflated call screen view tree to the fifteen view fields declared by
 * CallAudioNtfFragmentBinding. The two-argument constructor runs mapBindings with the id table
 * below to fill a 16-slot array. The second constructor casts each slot to its view type, passes
 * the views up in the parent's parameter order, keeps the root layout, tags the root and marks the
 * binding dirty. No variables or observable fields are bound, so a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class CallAudioBinding extends CallAudioNtfFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
     * to 15, and the size of 16 passed to mapBindings must stay one more than the largest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_video_view, 1);
        sViewsWithIds.put(R.id.local_video_view, 2);
        sViewsWithIds.put(R.id.rl_reply, 3);
        sViewsWithIds.put(R.id.iv_reply_avatar, 4);
        sViewsWithIds.put(R.id.tv_reply_nick, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tv_reply_disagree, 7);
        sViewsWithIds.put(R.id.tv_reply_agree, 8);
        sViewsWithIds.put(R.id.rl_calling, 9);
        sViewsWithIds.put(R.id.iv_calling_avatar, 10);
        sViewsWithIds.put(R.id.tv_calling_nick, 11);
        sViewsWithIds.put(R.id.tv_calling_timer, 12);
        sViewsWithIds.put(R.id.tv_calling_toggle_mic, 13);
        sViewsWithIds.put(R.id.tv_calling_hangup, 14);
        sViewsWithIds.put(R.id.tv_calling_toggle_audio, 15);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before
     * invalidateAll runs. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mboundView0;

    public CallAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the tree under root and fills 16 slots, one for the root and one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CallAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example,
        // callingAvatar takes slot 10 (iv_calling_avatar) and replyAvatar takes slot 4
        // (iv_reply_avatar). Swapping two entries of the same type still compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.nortanex.uikit.widget.TioImageView) bindings[10]
            , (com.nortanex.uikit.widget.TioImageView) bindings[4]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root, which the parent has no field for, so this class keeps it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings sets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated. Clearing the flags only makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and value without storing either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no local fields are tracked; the constructor
        // passes a count of 0.
        return false;
    }
}
