/*
 * Supplies the default session actions in a fixed order: photo album, shooting, file, then file
 * editing.
 */
package app.chat.plugins;

import app.chat.session.action.EditFileAction;
import app.chat.session.action.FileAction;
import app.chat.session.action.PhotoAlbumAction;
import app.chat.session.action.ShootAction;
import app.chat.session.action.SessionAction;

import java.util.ArrayList;

public class PluginList extends ArrayList<SessionAction> {

    /**
     * Returns a new plain ArrayList on each call, not a PluginList, so changing it does not affect
     * later calls.
     */
    public static ArrayList<SessionAction> getDefaultPlugins() {
        ArrayList<SessionAction> actions = new ArrayList<>();
        actions.add(new PhotoAlbumAction());
        actions.add(new ShootAction());
        actions.add(new FileAction());
        actions.add(new EditFileAction());

        return actions;
    }
}
