/*
 * Binds a layout with a RelativeLayout root that holds remote and local WebRTC renderers, an
 * rl_reply and an rl_calling panel, an avatar and seven TextViews. mapBindings fills thirteen
 * slots. The long constructor hands twelve of them to VideoCallNtfBindingBase and keeps slot 0 as
 * rootLayout, and the dirty flag only marks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import com.scyc.vchat.R;

public class VideoReplyBinding extends VideoCallNtfBindingBase {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.remote_video_view, 1);
    viewsWithIds.put(R.id.local_video_view, 2);
    viewsWithIds.put(R.id.rl_reply, 3);
    viewsWithIds.put(R.id.iv_reply_avatar, 4);
    viewsWithIds.put(R.id.tv_reply_nick, 5);
    viewsWithIds.put(R.id.tv_tip, 6);
    viewsWithIds.put(R.id.tv_reply_disagree, 7);
    viewsWithIds.put(R.id.tv_reply_agree, 8);
    viewsWithIds.put(R.id.rl_calling, 9);
    viewsWithIds.put(R.id.tv_calling_timer, 10);
    viewsWithIds.put(R.id.tv_calling_hangup, 11);
    viewsWithIds.put(R.id.tv_calling_switch_camera, 12);
  }
  // views
  public final android.widget.RelativeLayout rootLayout;

    public VideoReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public VideoReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows VideoCallNtfBindingBase: slot 4, iv_reply_avatar, becomes avatarView. Slot
        // 9, rl_calling, comes before slot 3, rl_reply, because rlCalling precedes rlReply.
        super(bindingComponent, root, 0
            , (com.nortanex.uikit.widget.TioImageView) bindings[4]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed here, so a field change never triggers a rebind.
    return false;
  }
}
