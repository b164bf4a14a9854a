/*
 * View contract whose only addition to BaseView is exposing its Activity.
 */
package app.feature.imserver;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface ImServerView extends BaseView {
    Activity getActivity();
}
