package com.nortanex.imclient.model.body.wx;

/**
 * Details of one chat; its callers only pass it on.
 */
public class WxChatItemInfoResp {
}
