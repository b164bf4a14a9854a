/*
 * Holds one row's title and click listener; ItemAdapter shows a null listener as a disabled row.
 */
package app.ui;

import android.view.View;

public class ActionItem {

    public CharSequence title;
    public View.OnClickListener listener;

    public ActionItem(CharSequence title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }
}
