/*
 * Extends the JPush JCommonService without overriding anything, so all behaviour is inherited.
 */
package com.nortanex.jpush.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
