/*
 * Fills the whole content area with a ContactsFragment. It passes the intent's EXTRA_TYPE on as
 * the fragment argument deptType and sends every Back press to the fragment presenter's
 * navigateUp.
 */
package com.seltaro.vchat.feature.breadcrumbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.contacts.ContactsFragment;
import app.tio.ui.base.BaseActivity;

/**
 * The department browser the organisation tab opens ("0" my department, "1" the root one); Back
 * goes up one department and closes the page at the top.
 */
public class BreadcrumbsActivity extends BaseActivity {
    public ContactsFragment fragment;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, BreadcrumbsActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        // Unlike LoginActivity.start this adds no FLAG_ACTIVITY_NEW_TASK, so callers pass an
        // Activity context.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new ContactsFragment();
        Bundle args = new Bundle();
        // Null when the starter gave no type; the fragment gets the value as is.
        args.putString("deptType", getIntent().getStringExtra("EXTRA_TYPE"));
        fragment.setArguments(args);
        fragment.setContainerId(android.R.id.content);
        replaceFragment(fragment);
        // The callback is enabled from the start, so the system's default Back (finishing) never
        // runs by itself and closing is left to navigateUp. It is tied to this activity's
        // lifecycle and removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.getPresenter().navigateUp();
            }
        });
    }
}
