/*
 * View contract that supplies the Context the apply presenter needs for its remark dialog.
 */
package app.friend.apply;

import android.content.Context;

import lib.base.mvp.BaseView;

public interface ApplyView extends BaseView {
    Context getContext();
}
