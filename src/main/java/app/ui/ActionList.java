/*
 * Builds, by chained calls, the ordered rows that ItemAdapter shows. Each add method appends one
 * ActionItem through addItem and returns the same list, so rows appear in call order.
 */
package app.ui;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public class ActionList extends ArrayList<ActionItem> {

    public ActionList addActivityItem(final ContextWrapper context, CharSequence title, final Class<?> targetActivityClass) {
        // The prefix is joined as a String, so any spans in a styled title are lost. Shortcut rows
        // get this prefix too.
        addItem(" [跳转页面] " + title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new instance of the target activity with an explicit intent
                // built from the captured context.
                context.startActivity(new Intent(context, targetActivityClass));
            }
        });
        return this;
    }

    public ActionList addActivityShortcut(ContextWrapper context, Class<?> targetActivityClass) {
        addActivityItem(context, targetActivityClass.getSimpleName(), targetActivityClass);
        return this;
    }

    public ActionList addClickItem(String title, View.OnClickListener listener) {
        addItem(" [点击事件] " + title, listener);
        return this;
    }

    public final ActionList addItem(CharSequence title, View.OnClickListener listener) {
        add(new ActionItem(title, listener));
        return this;
    }

    public ActionList addTextItem(CharSequence title) {
        // A null listener makes ItemAdapter show this row centered and disabled.
        addItem(title, null);
        return this;
    }

}
