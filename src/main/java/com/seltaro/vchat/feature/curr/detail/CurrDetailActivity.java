package com.seltaro.vchat.feature.curr.detail;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The current user's details, opened from the me tab. For now only its entry point exists, so the
 * tab can be built; the screen comes with the user pages.
 */
public class CurrDetailActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CurrDetailActivity.class));
    }
}
