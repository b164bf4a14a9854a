package com.seltaro.vchat.feature.breadcrumbs;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The department browser the organisation tab opens ("0" my department, "1" the root one). For
 * now only its entry point exists, so the tab can be built; the screen comes with the contacts.
 */
public class BreadcrumbsActivity extends AppCompatActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, BreadcrumbsActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        context.startActivity(intent);
    }
}
