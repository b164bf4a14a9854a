/*
 * Opens a user's profile: start puts the uid and optional extras into the intent, and onCreate
 * compares the uid with the logged-in user's id to pick the fragment, which fills the whole
 * content area.
 */
package com.seltaro.vchat.feature.user.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.friend.info.FriendInfoFragment;
import app.myself.info.MyselfInfoFragment;
import app.prefs.UserPrefs;
import app.tio.ui.base.BaseActivity;
import app.user.detail.UserDetailExtras;
import lib.base.fragment.BaseFragment;

/**
 * A user's profile: one's own through MyselfInfoFragment, anyone else's through FriendInfoFragment.
 */
public class UserDetailActivity extends BaseActivity {
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_EXTRAS = "extras";

    public static void start(Activity activity, String uid, UserDetailExtras extras) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_EXTRAS, extras);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, String uid) {
        // Same as start with no extras.
        start(activity, uid, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uid = getIntent().getStringExtra(EXTRA_UID);
        // A null uid never equals the current user, so it goes to the other-user fragment.
        BaseFragment fragment = uid != null && uid.equals(UserPrefs.getUserId())
                ? MyselfInfoFragment.newInstance(uid)
                : FriendInfoFragment.newInstance(uid);
        // android.R.id.content is the window's content area, which is why no layout of its own is
        // set.
        fragment.setContainerId(android.R.id.content);
        replaceFragment(fragment);
    }
}
