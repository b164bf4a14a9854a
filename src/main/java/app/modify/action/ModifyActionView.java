/*
 * Contract the edit screen fulfils for ModifyActionPresenter: it supplies the field type, ids,
 * disk type and typed text, builds its views and applies a ModifyFieldConfig.
 */
package app.modify.action;

import android.app.Activity;

import app.modify.field.ModifyFieldConfig;
import app.modify.field.ModifyFieldType;

import lib.base.mvp.BaseView;

public interface ModifyActionView extends BaseView {
    Activity getActivity();

    ModifyFieldType getModifyType();

    String getGroupId();

    String getId();

    String getRemarkName();

    String getFileName();

    String getDiskType();

    String getInputText();

    void initViews();

    void applyConfig(ModifyFieldConfig item);
}
