package com.nortanex.imclient.model.body.wx;

import java.util.Map;

/**
 * The whole set of focused chats (command 777): chatlinkid → "1" when focused.
 */
public class WxFocusNtf {
    /**
     * This replaces the whole set, so a chat missing from the map is not focused.
     */
    public Map<String, String> focusMap;

    public Map<String, String> getFocusMap() {
        return focusMap;
    }
}
