/*
 * Binds the video call request layout. A static table maps ten view ids to slots 1 to 10, and
 * mapBindings fills an 11-slot array with the root in slot 0. The constructor then casts each slot
 * into the base class fields. There are no variables or observables, so the dirty-flag methods
 * only track whether the single initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class CallVideoReqBinding extends CallVideoReqFragmentBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    // Slot numbers index the Object[] built by mapBindings, and each must match the index the
    // second constructor casts; for example, iv_call_avatar is put at 4 and read back as
    // bindings[4].
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.remote_video_view, 1);
    viewsWithIds.put(R.id.local_video_view, 2);
    viewsWithIds.put(R.id.rl_call, 3);
    viewsWithIds.put(R.id.iv_call_avatar, 4);
    viewsWithIds.put(R.id.tv_call_nick, 5);
    viewsWithIds.put(R.id.tv_call_cancel, 6);
    viewsWithIds.put(R.id.rl_calling, 7);
    viewsWithIds.put(R.id.tv_calling_timer, 8);
    viewsWithIds.put(R.id.tv_calling_hangup, 9);
    viewsWithIds.put(R.id.tv_calling_switch_camera, 10);
  }

  // views
  public final android.widget.RelativeLayout mboundView0;

  public CallVideoReqBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the array size: the root in slot 0 plus the ten ids numbered 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  public CallVideoReqBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so bindings[2] (local video)
    // comes before bindings[1] (remote video); swapping them would put each renderer in the
    // other's field.
    super(bindingComponent, root, 0
        , (com.nortanex.uikit.widget.TioImageView) bindings[4]
        , (org.webrtc.SurfaceViewRenderer) bindings[2]
        , (org.webrtc.SurfaceViewRenderer) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
