/*
 * Configures process-wide services once, in onCreate, before any activity starts. The kit layer
 * gets its base URLs from ServerConfig, a logout action, and a URL provider. The IM client gets a
 * call listener that opens the call screen for incoming audio/video calls. The chat SDK is
 * initialised with a channel name and a launch callback that opens the main screen on the chat
 * tab.
 */
package com.seltaro.vchat;

import android.app.Application;
import android.content.Context;

import com.seltaro.vchat.feature.main.MainActivity;
import com.seltaro.vchat.feature.webrtc.CallActivity;
import com.nortanex.imclient.model.DeviceType;
import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;

import app.feature.logout.LogoutPresenterImpl;
import app.main.tab.MainTab;
import app.prefs.ServerConfig;
import app.prefs.UserPrefs;
import module.client.app.feature.call.model.IncomingCall;
import module.sdk.chat.ChatSdk;
import module.sdk.chat.callback.LaunchCallback;
import common.im.ImClient;
import module.sdk.im.listener.CallListener;
import module.sdk.kit.KitConfig;
import module.sdk.kit.url.UrlProvider;

public class TioApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // app level
        KitConfig.init(this);
        KitConfig.setImBaseUrl(ServerConfig.getImBaseUrl());
        KitConfig.setEcdBaseUrl(ServerConfig.getEcdBaseUrl());
        KitConfig.setUcBaseUrl(ServerConfig.getUcBaseUrl());
        KitConfig.setRichenBaseUrl(ServerConfig.getScheduleBaseUrl());//智慧日程Url
        KitConfig.setLogoutAction(LogoutPresenterImpl::clearSessionAndLogin);
        // Both methods read ServerConfig on every call instead of copying the values at startup.
        KitConfig.setUrlProvider(new UrlProvider() {
            @Override
            public String getResUrl() {
                return  ServerConfig.getResServer();
            }

            @Override
            public String getEcdUrl() {
                return ServerConfig.getEcdBaseUrl();
            }
        });
        // 音视频通话
        ImClient.getInstance().addCallListener(new CallListener() {
            @Override
            public void onCall(WxCall02Ntf wxCall02Ntf) {
                super.onCall(wxCall02Ntf);
                // The sender device arrives as a number and is narrowed to a byte, because
                // DeviceType.from takes a byte.
                DeviceType deviceType = DeviceType.from((byte) wxCall02Ntf.fromdevice);
                // A notification whose caller and callee uid are the same and that came from an
                // Android device is dropped, so the user's own Android call does not ring back on
                // this device.
                if (wxCall02Ntf.fromuid == wxCall02Ntf.touid && deviceType == DeviceType.ANDROID) {
                    return;
                }
                // Calls that arrive while no user is logged in are ignored instead of opening the
                // call screen.
                if (!UserPrefs.isLoggedIn()) {
                    return;
                }
                IncomingCall incomingCall = new IncomingCall(wxCall02Ntf.fromuid, wxCall02Ntf.type);
                // The call screen is started from the Application context, because no activity is
                // available inside this listener.
                CallActivity.start(TioApplication.this, incomingCall);
            }
        });
        // chat sdk
        ChatSdk chatSdk = ChatSdk.getInstance();
        chatSdk.init(this);
        chatSdk.setChannel("official");
        chatSdk.setLaunchCallback(new LaunchCallback() {
            @Override
            public void launch(Context context) {
                MainActivity.startWithTab(context, MainTab.CHAT.position);
            }
        });
    }
}
