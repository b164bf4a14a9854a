/*
 * Runs a one-field editor for ModifyActionPresenter. onCreate builds the ModifyFieldViewHolder and
 * calls presenter.init; the ModifyActionView methods initViews and applyConfig are the presenter's
 * hooks for wiring the views and applying the field's limits. The presenter then reads the field
 * type, ids, original name and disk type through the getters, all of which read the launching
 * intent, and reads the typed text through getInputText. The word counter and the submit button
 * are refreshed on every text change, but only once a config has arrived.
 */
package com.seltaro.vchat.feature.curr.modify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;

import app.modify.action.ModifyActionPresenter;
import app.modify.action.ModifyActionView;
import app.modify.field.ModifyFieldConfig;
import app.modify.field.ModifyFieldType;
import app.modify.field.ModifyFieldViewHolder;
import app.tio.ui.base.BaseActivity;
import app.ui.events.TextWatcherAdapter;

/**
 * Edits one field (ModifyFieldType): the text starts as the current value, the config limits its
 * length and the title bar's right text submits it.
 */
public class ModifyActivity extends BaseActivity implements ModifyActionView {
    /**
     * Keys shared by start and the getters. EXTRA_ID serves both getGroupId and getId, and
     * EXTRA_NAME serves both getRemarkName and getFileName.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_DISK_TYPE = "diskType";

    public ModifyFieldViewHolder holder;
    public ModifyActionPresenter presenter;
    private ModifyFieldConfig config;

    /**
     * @param name     the current value (group name, nick, remark name, file name ...)
     * @param id       the group, user or file id the field belongs to
     * @param diskType the net disk ("0", "1", "2") of a renamed file
     */
    public static void start(Context context, ModifyFieldType type, String name, String id, String diskType) {
        context.startActivity(new Intent(context, ModifyActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_DISK_TYPE, diskType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder must exist before setContentView and before init, because initViews and
        // applyConfig use its views.
        holder = new ModifyFieldViewHolder(this);
        setContentView(holder.rootView);
        presenter = new ModifyActionPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void initViews() {
        holder.contentEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showWordCount();
            }
        });
        // Setting the starting text fires afterTextChanged. If applyConfig has not run yet,
        // showWordCount returns early because config is still null.
        holder.contentEditText.setText(getIntent().getStringExtra(EXTRA_NAME));
        holder.rightText.setOnClickListener(presenter::onSubmit);
    }

    /** The length is cut at maxLength; submitting needs minLength, or an empty text where clearable. */
    @Override
    public void applyConfig(ModifyFieldConfig item) {
        config = item;
        holder.titleBar.setTitle(item.title);
        holder.rightText.setText(item.submitText);
        // A new array replaces any filters set earlier.
        holder.contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.maxLength)});
        // Setting the text again sends it through the new LengthFilter, so an over-long value is
        // cut: with maxLength 10, a 14-character name keeps its first 10 characters.
        holder.contentEditText.setText(holder.contentEditText.getText().toString());
        showWordCount();
    }

    private void showWordCount() {
        if (config == null) return;
        int length = holder.contentEditText.length();
        holder.wordCountView.setText(length + "/" + config.maxLength);
        // Red once the remaining room is at most warnLength. With maxLength 20 and warnLength 5,
        // length 15 leaves 5 and turns red, while length 14 leaves 6 and stays grey.
        holder.wordCountView.setTextColor(config.maxLength - length <= config.warnLength ? Color.RED : Color.GRAY);
        // With minLength 2, length 1 disables submit whatever clearable is, and length 0 enables
        // it only when clearable is true.
        holder.rightText.setEnabled(length >= config.minLength || (config.clearable && length == 0));
    }

    @Override
    public ModifyFieldType getModifyType() {
        // Null when the activity was started without a type.
        return (ModifyFieldType) getIntent().getSerializableExtra(EXTRA_TYPE);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public String getId() {
        return getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public String getRemarkName() {
        return getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    public String getFileName() {
        return getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    public String getDiskType() {
        return getIntent().getStringExtra(EXTRA_DISK_TYPE);
    }

    @Override
    public String getInputText() {
        // Read live from the box on each call, not cached.
        return holder.contentEditText.getText().toString();
    }
}
