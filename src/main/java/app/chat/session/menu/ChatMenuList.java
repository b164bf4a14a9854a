/*
 * Builds the default set of session tools for a chat: a fresh list holding one new instance of
 * each of six actions, created again on every call.
 */
package app.chat.session.menu;

import app.chat.session.action.AudioCallAction;
import app.chat.session.action.EditFileAction;
import app.chat.session.action.FileAction;
import app.chat.session.action.PhotoAlbumAction;
import app.chat.session.action.SessionAction;
import app.chat.session.action.ShootAction;
import app.chat.session.action.VideoCallAction;

import java.util.ArrayList;

public class ChatMenuList extends ArrayList<SessionAction> {

    /**
     * 创建基础会话工具。
     */
    public static ArrayList<SessionAction> createDefaultItems() {
        // Returns a plain ArrayList rather than a ChatMenuList, so each caller gets its own
        // mutable list whose order is the insertion order below.
        ArrayList<SessionAction> items = new ArrayList<>();
        items.add(new PhotoAlbumAction());
        items.add(new ShootAction());
        items.add(new VideoCallAction());        // 视频通话
        items.add(new AudioCallAction());        // 语音通话
        items.add(new FileAction());             // 文件
        items.add(new EditFileAction());         // 编辑文件
        return items;
    }

}
