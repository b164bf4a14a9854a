package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

/**
 * Binding for chat settings. Its root LinearLayout is held here, while the seven child views go to
 * the base class.
 */
public class ChatSettingBinding extends TimeTabsBaseBinding  {

    public static final ViewDataBinding.d_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are filled from this table and slot 0 is the root, so the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_chatTop, 1);
        sViewsWithIds.put(R.id.tv_chatTop, 2);
        sViewsWithIds.put(R.id.rl_DND, 3);
        sViewsWithIds.put(R.id.tv_DND, 4);
        sViewsWithIds.put(R.id.rl_friendInfo, 5);
        sViewsWithIds.put(R.id.tv_friendInfo, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root is not a base-class parameter, so it is kept as a field of this class.
     */
    public final android.widget.LinearLayout mainLayout;

    public ChatSettingBinding(d.k.e_2 bindingComponent, View root) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base constructor. Note that tv_cancel (slot 7) comes before
     * the other text views.
     */
    public ChatSettingBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after r has used it.
        this.mainLayout.setTag(null);
        v(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then calls u outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
