package app.calendar.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import lib.http.PopupManager;

/**
 * A popup built from getLayoutId() and tied to the view it opens from. The constructor inflates
 * the layout and runs initViews() and findViews(); initListeners(), the last binding step, shows
 * the popup below its anchor. A touch outside closes it.
 */
public abstract class PopupWindowBase extends PopupWindow {

    private final View anchorView;

    public PopupWindowBase(View anchorView) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        // The layout is inflated with a null parent, so its root layout_ attributes are ignored;
        // the size comes from the WRAP_CONTENT calls below.
        setContentView(LayoutInflater.from(anchorView.getContext()).inflate(getLayoutId(), null));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focus, outside touch and a set background together let a touch outside close the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These hooks run from this constructor, before the subclass's field initializers.
        // Overrides must not rely on subclass fields.
        initViews();
        findViews();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void findViews() {
    }

    public void initData() {
    }

    public void initListeners() {
        // The popup only appears here, so an override of initListeners must call super.
        PopupManager.register(this);
        showAsDropDown(anchorView);
    }

    public void onDismissed() {
    }

    public <T extends View> T findView(int id) {
        return getContentView().findViewById(id);
    }

    public Context getContext() {
        return anchorView.getContext();
    }

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Dims (below 1) or restores (1) the window of the activity the popup opens over.
     */
    public void setBackgroundAlpha(float alpha) {
        Context context = getContext();
        // This unwraps ContextWrapper layers down to an Activity. A context that never reaches one
        // leaves every window untouched.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
