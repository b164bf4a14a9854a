/*
 * Recognises chat messages whose text has the form file(size:id)[name] and turns them into
 * InnerMsgFile records. Each check method tests a message's c text against a full-match pattern.
 * On a match, its fill method sets ct to the file type value and fc to parseFileMessage's result.
 * parseFileMessage cuts out the part between the parentheses and the bracketed name, and
 * getFileType maps the name's extension to a numeric type.
 */
package app.im.file;

import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import java.util.Arrays;

/**
 * 文件消息解析器
 */
public class FileMsgParser {

    /**
     * These arrays are compared against the lower-cased suffix, so JPG or MP4 also match.
     */
    public static final String[] imageExtensions = {"jpg", "jpeg", "png", "gif"};
    public static final String[] videoExtensions = {"mp4"};
    public static final String[] audioExtensions = {"mp3"};

    /**
     * 文件消息解析器, 例：file(3:fileid_1)[111.DOC], file(3:fileid_1)[111.jpg]
     *
     * @param data 消息内容
     * @return 解析后的文件信息
     */
    public static InnerMsgFile parseFileMessage(String data) {
        InnerMsgFile fc = new InnerMsgFile();
        fc.size = 0;
        // These flags look for the markers anywhere in data, and the markers are then stripped
        // from the id part.
        if (data.contains("*")) {
            fc.isEdit = true;
        }
        if (data.contains("$")) {
            fc.isCloud = true;
        }

        // This assumes data contains ( and ), as the check methods' pattern guarantees. For
        // file(3:fileid_1)[111.jpg] it gives 3:fileid_1.
        String content = substringBetween(data, "(", ")")
                .replace("*", "")
                .replace("$", "");
        String[] split = content.split(":");

        String fileId;
        // Only the first two colon-separated parts are read, and any further part is ignored.
        if (split.length > 1) {
            try {
                // 文件大小
                fc.size = Integer.parseInt(split[0]);
            } catch (Exception ignore) {
                // 大小不是数字时保持 0
            }
            // 文件id
            fileId = split[1];
        } else {
            fileId = split[0];
        }

        // 文件名
        String filename = substringBetweenLast(data, "[", "]");

        fc.fileicontype = getFileType(filename);
        fc.filename = filename;
        fc.fileid = fileId;
        fc.url = fileId;
        return fc;
    }

    /**
     * 根据文件名获取文件类型
     *
     * @param fileName 文件名
     */
    public static int getFileType(String fileName) {
        int fileType;
        // The suffix is everything after the last dot. With no dot, lastIndexOf gives -1, so the
        // whole name becomes the suffix; an empty name gives an empty suffix and type 11.
        String suffix = fileName
                .substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // pdf, txt, apk and zip need an exact, case-sensitive match, while doc, xls and ppt match
        // anywhere in the suffix, so docx gives 3 and xlsx gives 4.
        if (suffix.equals("pdf")) {
            fileType = 1;
        } else if (suffix.equals("txt")) {
            fileType = 2;
        } else if (suffix.contains("doc")) {
            fileType = 3;
        } else if (suffix.contains("xls")) {
            fileType = 4;
        } else if (suffix.contains("ppt")) {
            fileType = 5;
        } else if (suffix.equals("apk")) {
            fileType = 6;
        } else if (Arrays.asList(imageExtensions).contains(suffix.toLowerCase())) {
            fileType = 7;
        } else if (suffix.equals("zip")) {
            fileType = 8;
        } else if (Arrays.asList(videoExtensions).contains(suffix.toLowerCase())) {
            fileType = 9;
        } else if (Arrays.asList(audioExtensions).contains(suffix.toLowerCase())) {
            fileType = 10;
        } else {
            fileType = 11;
        }
        return fileType;
    }

    /**
     * 填充好友文件消息
     */
    public static void fillFriendChatFile(WxFriendChatNtf chatMsg) {
        chatMsg.ct = InnerMsgType.FILE.getValue();
        chatMsg.fc = parseFileMessage(chatMsg.c);
    }

    /**
     * 填充好友文件消息
     */
    public static void fillFriendMsgFile(WxFriendMsgResp.DataBean msg) {
        msg.ct = InnerMsgType.FILE.getValue();
        msg.fc = parseFileMessage(msg.c);
    }

    /**
     * 填充群组文件消息
     */
    public static void fillGroupChatFile(WxGroupChatNtf chatMsg) {
        chatMsg.ct = InnerMsgType.FILE.getValue();
        chatMsg.fc = parseFileMessage(chatMsg.c);
    }

    /**
     * 填充群组文件消息
     */
    public static void fillGroupMsgFile(WxGroupMsgResp.DataBean msg) {
        msg.ct = InnerMsgType.FILE.getValue();
        msg.fc = parseFileMessage(msg.c);
    }

    /**
     * 检查是否为好友文件消息
     */
    public static void checkFriendChatFile(WxFriendChatNtf chatMsg) {
        if (chatMsg.c == null) {
            return;
        }

        // matches needs the whole text to fit: file(, a non-empty part, )[, any name, and a
        // closing ] at the very end. Even file(x)[] matches.
        if (chatMsg.c.matches("file\\(([\\s\\S]+?)\\)\\[[\\s\\S]*?\\]")) {
            fillFriendChatFile(chatMsg);
        }
    }

    /**
     * 检查是否为好友文件消息
     */
    public static void checkFriendMsgFile(WxFriendMsgResp.DataBean msg) {
        if (msg.c == null) {
            return;
        }

        if (msg.c.matches("file\\(([\\s\\S]+?)\\)\\[[\\s\\S]*?\\]")) {
            fillFriendMsgFile(msg);
        }
    }

    /**
     * 检查是否为群组文件消息
     */
    public static void checkGroupChatFile(WxGroupChatNtf chatMsg) {
        if (chatMsg.c == null) {
            return;
        }

        if (chatMsg.c.matches("file\\(([\\s\\S]+?)\\)\\[[\\s\\S]*?\\]")) {
            fillGroupChatFile(chatMsg);
        }
    }

    /**
     * 检查是否为群组文件消息
     */
    public static void checkGroupMsgFile(WxGroupMsgResp.DataBean msg) {
        if (msg.c == null) {
            return;
        }

        if (msg.c.matches("file\\(([\\s\\S]+?)\\)\\[[\\s\\S]*?\\]")) {
            fillGroupMsgFile(msg);
        }
    }

    /**
     * Takes the text between the first open and the first close. It throws
     * StringIndexOutOfBoundsException when either is missing or when close comes before open.
     */
    public static String substringBetween(String str, String open, String close) {
        return str.substring(str.indexOf(open) + 1, str.indexOf(close));
    }

    /**
     * Using the last close keeps a ] that sits inside the name, so [a]b.txt] gives a]b.txt.
     */
    public static String substringBetweenLast(String str, String open, String close) {
        return str.substring(str.indexOf(open) + 1, str.lastIndexOf(close));
    }
}
