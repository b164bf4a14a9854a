package app.module.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

import app.base.audio.databinding.AudioLayoutBinding;

/**
 * Data binding mapper of the audio record module: it builds the binding of wt_tio_audio_layout,
 * the one bound layout outside AppDataBinderMapper.
 */
public class ModuleDataBinderMapper extends DataBinderMapper {
    private static final String TAG_AUDIO_LAYOUT = "layout/wt_tio_audio_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout is not this mapper's, so it returns null.
        if (layoutId != R.layout.wt_tio_audio_layout) {
            return null;
        }
        Object tag = view.getTag();
        // The root must carry the tag the data binding layout gives it. Any other tag means the
        // view was not inflated from this layout's bound form.
        if (!TAG_AUDIO_LAYOUT.equals(tag)) {
            throw new IllegalArgumentException("The tag for wt_tio_audio_layout is invalid. Received: " + tag);
        }
        return new AudioLayoutBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // wt_tio_audio_layout has a single root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout, returned for any tag but the audio layout's.
        return TAG_AUDIO_LAYOUT.equals(tag) ? R.layout.wt_tio_audio_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR id 0 is the generated "_all". This module defines no other ids.
        return localId == 0 ? "_all" : null;
    }
}
