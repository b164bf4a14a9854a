/*
 * Binds the audio recording panel layout to typed view fields. The first constructor has
 * mapBindings walk the inflated tree and fill a five-slot array, with slot 0 the root and slots 1
 * to 4 the views the static table lists. The second constructor copies those slots into the final
 * fields. The layout has no variables or observed fields, so the dirty-flag methods only mark and
 * clear one pending rebind.
 */
package app.base.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortanex.audiorecord.internal.WtImageView;
import com.scyc.vchat.R;

/**
 * Binding for wt_tio_audio_layout: the idle panel and the recording panel with its timer and
 * voice animation.
 */
public class AudioLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot for mapBindings; every slot number here must match the index
     * the constructor casts from bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.idle_view, 1);
        sViewsWithIds.put(R.id.recording_view, 2);
        sViewsWithIds.put(R.id.voice_view, 3);
        sViewsWithIds.put(R.id.timer_view, 4);
    }

    public final View idleView;
    public final View recordingView;
    public final WtImageView voiceView;
    public final Chronometer timerView;
    public long mDirtyFlags = -1L;

    public AudioLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public AudioLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.idleView = (View) bindings[1];
        this.recordingView = (View) bindings[2];
        this.voiceView = (WtImageView) bindings[3];
        this.timerView = (Chronometer) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
