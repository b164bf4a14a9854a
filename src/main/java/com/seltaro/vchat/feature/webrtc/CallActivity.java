package com.seltaro.vchat.feature.webrtc;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import module.client.app.feature.call.model.IncomingCall;

/**
 * The call screen. For now only its entry point exists, so an incoming call can open it; the
 * screen itself comes with the calls.
 */
public class CallActivity extends AppCompatActivity {

    public static void start(Context context, IncomingCall call) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("EXTRA_CALL", call);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
