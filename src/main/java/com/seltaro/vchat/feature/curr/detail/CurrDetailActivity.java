/*
 * Binds the four views once in onCreate and builds UserInfoPresenter with this activity as its
 * UserInfoView, which fills them through showUserInfo from a UserCurrResp. The presenter's one
 * dialog serves both the avatar tap and onActivityResult, so a picture chosen in another activity
 * returns to the dialog that asked for it.
 */
package com.seltaro.vchat.feature.curr.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nortanex.httpclient.model.response.UserCurrResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.curr.modify.ModifyActivity;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

import app.modify.field.ModifyFieldType;
import app.tio.ui.base.BaseActivity;
import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import lib.base.utils.StringUtils;

/**
 * The current user's details, opened from the me tab: the avatar opens the avatar dialog, the
 * nick and the signature open ModifyActivity. Reloads whenever it comes back to the front.
 */
public class CurrDetailActivity extends BaseActivity implements UserInfoView {
    public UserInfoPresenter presenter;
    public TioImageView avatarView;
    public TextView nickView;
    public TextView signView;
    public TextView loginNameView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CurrDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_curr_info_activity);
        ((MainTitleBar) findViewById(R.id.titleBar)).setTitle("个人信息");
        avatarView = findViewById(R.id.hiv_avatar);
        nickView = findViewById(R.id.tv_name);
        signView = findViewById(R.id.tv_sign);
        loginNameView = findViewById(R.id.tv_email);
        presenter = new UserInfoPresenter(this);
        avatarView.setOnClickListener(v -> presenter.getDialog().show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load comes from here too. Coming
        // back from ModifyActivity therefore shows the edited nick or signature.
        presenter.reload();
    }

    @Override
    public void showUserInfo(UserCurrResp resp) {
        avatarView.loadUrl(resp.avatar);
        nickView.setText(StringUtils.format(resp.nick));
        signView.setText(StringUtils.format(resp.sign));
        loginNameView.setText(StringUtils.format(resp.loginname));
        // The listeners are set here rather than in onCreate because they carry the current nick
        // and signature as ModifyActivity's starting text. Each reload replaces them with fresh
        // values. The id and diskType are null because these fields belong to the current user.
        nickView.setOnClickListener(v -> ModifyActivity.start(this, ModifyFieldType.CURR_NICK, resp.nick, null, null));
        signView.setOnClickListener(v -> ModifyActivity.start(this, ModifyFieldType.CURR_SIGN, resp.sign, null, null));
    }

    /** The camera's or the album's answer goes to the avatar dialog, which uploads the photo. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code or result code, so any filtering is
        // left to handleActivityResult.
        presenter.getDialog().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
