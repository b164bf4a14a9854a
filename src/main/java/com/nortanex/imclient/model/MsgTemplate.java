package com.nortanex.imclient.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of system tips (messages with sendbysys == 1), chosen by their sysmsgkey. In a text,
 * {oper} stands for the operator's nick and {to} for the nicks the operation was done to.
 */
public class MsgTemplate {
    /**
     * Filled once in the static block and only read after that.
     */
    private static final Map<String, String> TEMPLATES = new HashMap<>();

    static {
        TEMPLATES.put("invite", "{oper}邀请{to}加入了群聊");
        TEMPLATES.put("remove", "{oper}将{to}移出了群聊");
        TEMPLATES.put("exit", "{oper}退出了群聊");
    }

    /**
     * The tip text, or null when the key has no template here (the caller then shows the message
     * content). These texts do not depend on the reader (selfId).
     */
    public static String format(String sysmsgkey, String opernick, String tonicks, String selfId) {
        String template = sysmsgkey == null ? null : TEMPLATES.get(sysmsgkey);
        if (template == null) {
            return null;
        }
        // A null nick prints as "null" rather than throwing. A template without {to}, such as
        // exit, ignores tonicks: "exit" with opernick "A" gives "A退出了群聊".
        return template.replace("{oper}", String.valueOf(opernick)).replace("{to}", String.valueOf(tonicks));
    }
}
