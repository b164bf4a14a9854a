/*
 * Debug screen offering three actions; each tap builds one HTTP request and enqueues it with a
 * callback bound to this activity, and that callback handles the result.
 */
package com.seltaro.vchat.test;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.nortanex.httpclient.model.request.ChatListReq;
import com.nortanex.httpclient.model.request.LogoutReq;
import com.nortanex.httpclient.model.request.SysVersionReq;

import app.test.callback.ChatListCallback;
import app.test.callback.SysVersionCallback;
import app.test.callback.VoidCallback;
import app.ui.ActionList;
import app.ui.BaseListActivity;

/**
 * The debug screen: a list of actions that each send one request and show its outcome.
 */
public class TestActivity extends BaseListActivity {

    /**
     * Launches the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public ActionList createActions() {
        // A fresh request is created on every tap, so repeated taps send repeated requests; the
        // version check sends the installed app's version name.
        return new ActionList()
                .addClickItem("检查版本", v -> new SysVersionReq(AppUtils.getAppVersionName()).enqueue(new SysVersionCallback(this)))
                .addClickItem("会话列表", v -> new ChatListReq().enqueue(new ChatListCallback(this)))
                .addClickItem("退出登录", v -> new LogoutReq().enqueue(new VoidCallback(this)));
    }
}
