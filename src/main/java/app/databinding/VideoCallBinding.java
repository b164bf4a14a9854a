/*
 * Binds a video call layout under a RelativeLayout root. It holds two WebRTC SurfaceViewRenderer
 * views, an rl_call panel and an rl_calling panel, each with its own avatar and nickname, plus
 * cancel, hang-up, timer, microphone and audio texts. The tree is mapped into fourteen slots:
 * thirteen go to CallAudioReqFragmentBinding and slot 0 is kept here. With no variables or
 * observed fields, the remaining methods only move a dirty flag between 1 and 0.
 */
package app.databinding;

import android.view.View;

import com.scyc.vchat.R;

public class VideoCallBinding extends CallAudioReqFragmentBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  /**
   * Gives mapBindings a slot per view id: remote_video_view is 1 and local_video_view is 2, with
   * slot 0 left for the root.
   */
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.remote_video_view, 1);
    viewsWithIds.put(R.id.local_video_view, 2);
    viewsWithIds.put(R.id.rl_call, 3);
    viewsWithIds.put(R.id.iv_call_avatar, 4);
    viewsWithIds.put(R.id.tv_call_nick, 5);
    viewsWithIds.put(R.id.tv_call_cancel, 6);
    viewsWithIds.put(R.id.rl_calling, 7);
    viewsWithIds.put(R.id.iv_calling_avatar, 8);
    viewsWithIds.put(R.id.tv_calling_nick, 9);
    viewsWithIds.put(R.id.tv_calling_toggle_mic, 10);
    viewsWithIds.put(R.id.tv_calling_timer, 11);
    viewsWithIds.put(R.id.tv_calling_hangup, 12);
    viewsWithIds.put(R.id.tv_calling_toggle_audio, 13);
  }
  // views
  public final android.widget.RelativeLayout rootLayout;

    public VideoCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public VideoCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order. The avatars in slots 4 and 8 come first,
        // then the local renderer in slot 2 before the remote one in slot 1, then the panels and
        // texts.
        super(bindingComponent, root, 0
            , (com.nortanex.uikit.widget.TioImageView) bindings[4]
            , (com.nortanex.uikit.widget.TioImageView) bindings[8]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
