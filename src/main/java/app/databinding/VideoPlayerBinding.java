/*
 * Binds a layout with a RelativeLayout root in slot 0 and a StandardGSYVideoPlayer, id
 * video_player, in slot 1, and gives the player to VideoPlayerBaseBinding. With no variables or
 * observables, its rebind methods only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.scyc.vchat.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.video_player, 1);
  }

  // views
  public final android.widget.RelativeLayout mboundView0;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2: the root at index 0 and the player at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The player slot is cast to StandardGSYVideoPlayer, so a different view class under that id
    // would fail the cast when the binding is built.
    super(bindingComponent, root, 0
        , (StandardGSYVideoPlayer) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after setRootTag(root) so the rebind is tied to this root.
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
    // False for any change, since no observable field is registered.
    return false;
  }
}
