package app.feature.imserver;

import android.app.Activity;

import tio.base.mvp.BaseView;

public interface ImServerView extends BaseView {
    Activity getActivity();
}
