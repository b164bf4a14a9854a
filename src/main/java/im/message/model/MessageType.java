/*
 * Message kinds, each with an integer code that MessageViewHolderMapper returns as the view type;
 * the -1 of unknown is the fallback.
 */
package im.message.model;

public enum MessageType {
    text(1, "文本"),
    image(2, "图片"),
    audio(3, "音频"),
    video(4, "视频"),
    file(5, "文件"),
    tip(6, "提醒消息"),
    blog(7, "博客"),
    card(8, "名片"),
    call(9, "电话"),
    unknown(-1, "未知");

    public final int code;

    MessageType(int code, String name) { this.code = code; }

    public final int getCode() {
        return code;
    }
}
