/*
 * Base of the chat screen's extra actions: an icon and title resource pair plus an execute hook
 * that each subclass implements.
 */
package app.chat.session.action;

import java.io.Serializable;

public abstract class SessionAction implements Serializable
{

    public int iconResId;

    public int titleResId;

    public SessionAction(int iconResId, int titleResId)
    {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    abstract public void execute();
}
