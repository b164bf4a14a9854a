/*
 * Base for popups that, on dismiss, also unregister from PopupManager and then call onDismissed;
 * bindViews runs initData before initListeners.
 */
package app.calendar.popup;

import android.view.View;

import lib.http.PopupManager;

public abstract class BasePopup extends PopupWindowBase {

    public BasePopup(View anchorView) {
        super(anchorView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PopupManager.unregister(this);
        onDismissed();
    }

    public void bindViews() {
        initData();
        initListeners();
    }
}
