/*
 * Supplies the activity that the function list presenter starts new screens from.
 */
package app.function.list.mvp;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface FunctionListView extends BaseView {
    Activity getActivity();
}
