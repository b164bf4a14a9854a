/*
 * Runs the signalling side of a one-to-one call. The extra that is present picks the role: a
 * CallInfo means an outgoing call, which inflates the waiting panel and sends a call request;
 * otherwise the IncomingCall inflates the answer panel. A listener registered in onCreate and
 * removed in onDestroy switches to the in-call panel when the peer answers and closes the screen
 * when the peer ends. The ended flag keeps the end signal to at most one.
 */
package com.seltaro.vchat.feature.webrtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.nortanex.imclient.model.body.webrtc.WxCall01Req;
import com.nortanex.imclient.model.body.webrtc.WxCallSignal;
import com.scyc.vchat.R;

import app.call.CallInfo;
import app.databinding.CallVideoReqFragmentBinding;
import app.databinding.VideoCallNtfBindingBase;
import app.entity.ChatRecord;
import app.store.ChatStore;
import common.im.ImClient;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;
import lib.base.toast.ToastUtils;
import module.client.app.feature.call.model.IncomingCall;
import module.sdk.im.listener.CallListener;

/**
 * The call screen. A call this user places (CallInfo) rings the other user over the IM
 * connection and waits for the answer; an incoming call (IncomingCall) offers to take or refuse
 * it. Either side's hang-up ends the call on both. The media itself (WebRTC) is not carried.
 */
public class CallActivity extends AppCompatActivity {
    /** the other user's uid */
    public int peerUid;
    public CallVideoReqFragmentBinding reqBinding;
    public VideoCallNtfBindingBase ntfBinding;
    /**
     * True once the call is over for any reason; hangUp and onDestroy check it, so a peer-ended or
     * failed call sends no end signal.
     */
    private boolean ended;
    /**
     * Listener callbacks go through this main-thread handler before they touch views or finish the
     * screen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CallListener callListener = new CallListener() {
        @Override
        public void onAnswer(WxCallSignal signal) {
            // Signals from any other uid are ignored, so another caller cannot drive this screen.
            if (signal.fromuid == peerUid) {
                handler.post(CallActivity.this::showCalling);
            }
        }

        @Override
        public void onEnd(WxCallSignal signal) {
            if (signal.fromuid == peerUid) {
                handler.post(() -> {
                    // Set before finish so onDestroy does not send an end signal back to the peer
                    // who just ended.
                    ended = true;
                    finish();
                });
            }
        }
    };

    public static void start(Context context, IncomingCall call) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("EXTRA_CALL", call);
        // NEW_TASK is required when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, CallInfo callInfo) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("EXTRA_CALL_INFO", callInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_call_activity);
        // The first child of the content view is the root of tio_call_activity; the chosen panel
        // is inflated into it.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Registered before the request is sent, so an early answer or end from the peer is not
        // missed.
        ImClient.getInstance().addCallListener(callListener);
        CallInfo callInfo = (CallInfo) getIntent().getSerializableExtra("EXTRA_CALL_INFO");
        int type;
        if (callInfo != null) {
            peerUid = callInfo.uid;
            type = callInfo.type;
            reqBinding = CallVideoReqFragmentBinding.inflate(getLayoutInflater(), root, true);
            reqBinding.tvCallNick.setText(nameOf(peerUid));
            reqBinding.tvCallingTimer.setText("等待对方接听...");
            reqBinding.tvCallCancel.setOnClickListener(v -> hangUp());
            reqBinding.tvCallingHangup.setOnClickListener(v -> hangUp());
            // Video views are shown only for type 2; any other type is treated as voice.
            showVideo(reqBinding.localVideoView, reqBinding.remoteVideoView, type);
            // If send reports failure, the screen closes at once and is marked ended, so no end
            // signal follows for a call that never rang.
            if (!ImClient.getInstance().send(PacketFactory.build(new WxCall01Req(peerUid, type)))) {
                ToastUtils.show("未连接，无法呼叫");
                ended = true;
                finish();
            }
        } else {
            IncomingCall call = (IncomingCall) getIntent().getSerializableExtra("EXTRA_CALL");
            peerUid = call.fromUid;
            type = call.type;
            ntfBinding = VideoCallNtfBindingBase.inflateBinding(getLayoutInflater(), root, true);
            ntfBinding.tvReplyNick.setText(nameOf(peerUid));
            ntfBinding.tvTip.setText(type == 2 ? "邀请你视频通话" : "邀请你语音通话");
            ntfBinding.tvReplyAgree.setOnClickListener(v -> {
                // The answer goes to the peer first, and this side then switches its own panel,
                // since its listener reacts only to the peer's signals.
                signal(PacketFactory.CALL_ANSWER);
                showCalling();
            });
            ntfBinding.tvReplyDisagree.setOnClickListener(v -> hangUp());
            ntfBinding.tvCallingHangup.setOnClickListener(v -> hangUp());
            showVideo(ntfBinding.localVideoView, ntfBinding.remoteVideoView, type);
        }
    }

    /** The user's name as the stored chat with them has it, else the uid. */
    private static String nameOf(int uid) {
        for (ChatRecord chat : ChatStore.loadAll()) {
            // Matches a stored chat with mode 1 whose biz id is the uid as text, e.g. uid 7 and
            // "7"; the first match wins, and no match falls back to the uid.
            if (chat.getChatmode() == 1 && String.valueOf(uid).equals(chat.getBizid())) {
                return chat.getName();
            }
        }
        return String.valueOf(uid);
    }

    private static void showVideo(View local, View remote, int type) {
        int visibility = type == 2 ? View.VISIBLE : View.GONE;
        local.setVisibility(visibility);
        remote.setVisibility(visibility);
    }

    /** The call is on: the waiting or answering panel gives way to the in-call one. */
    public void showCalling() {
        // reqBinding is set only on the outgoing path, so null here means the answering side.
        if (reqBinding != null) {
            reqBinding.rlCall.setVisibility(View.GONE);
            reqBinding.rlCalling.setVisibility(View.VISIBLE);
            reqBinding.tvCallingTimer.setText("通话中");
        } else {
            ntfBinding.rlReply.setVisibility(View.GONE);
            ntfBinding.rlCalling.setVisibility(View.VISIBLE);
            ntfBinding.tvCallingTimer.setText("通话中");
        }
    }

    private void signal(short command) {
        ImClient.getInstance().send(new ImPacket(command, new WxCallSignal(peerUid)));
    }

    /** Refuses, cancels or hangs up: the other side is told and the screen closes. */
    public void hangUp() {
        // A second tap, or a hang-up after the peer ended, closes the screen without another end
        // signal.
        if (!ended) {
            ended = true;
            signal(PacketFactory.CALL_END);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen any other way (back) also ends the call for the other side.
        if (!ended) {
            ended = true;
            signal(PacketFactory.CALL_END);
        }
        // Removed here so the finished screen gets no more call events.
        ImClient.getInstance().removeCallListener(callListener);
        super.onDestroy();
    }
}
