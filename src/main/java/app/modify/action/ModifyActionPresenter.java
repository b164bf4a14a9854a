/*
 * Drives the single edit screen. init has the view build its widgets and applies the
 * ModifyFieldConfig for the view's field type. onSubmit sends the input text to the
 * ModifyActionModel method that matches that type. Every request shares the callback field, which
 * closes the activity on success and shows the message as a toast on failure.
 */
package app.modify.action;

import android.view.View;

import app.modify.field.ModifyFieldConfig;
import app.modify.field.ModifyFieldType;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

/**
 * 修改表单（群名称、群简介等）
 */
public class ModifyActionPresenter extends ModifyActionPresenterBase {

    public ModifyActionPresenter(ModifyActionView modifyActionView) {
        super(new ModifyActionModel(), modifyActionView);
    }

    public void init() {
        // initViews runs before applyConfig so that the config is applied to views that already
        // exist.
        getView().initViews();
        ModifyFieldType modifyType = getView().getModifyType();

        ModifyFieldConfig config = ModifyFieldConfig.forType(modifyType);
        // forType returns null for a null or unmatched type; in that case the views keep their
        // defaults.
        if (config != null) {
            getView().applyConfig(config);
        }
    }

    public BaseModel.Callback<String> callback = new BaseModel.Callback<String>() {
        @Override
        public void onFailure(String s) {
            // Runs BaseModel.Callback's own onFailure first, then shows the message.
            super.onFailure(s);
            ToastUtils.show(s);
        }

        @Override
        public void onSuccess(String s) {
            // The success value is ignored. Any success, a null one included, just closes the
            // screen.
            getView().getActivity().finish();
        }
    };

    public void onSubmit(View v) {
        ModifyFieldType type = getView().getModifyType();
        // Without a field type no request is sent, so submitting does nothing.
        if (type == null) {
            return;
        }

        switch (type) {
            case GROUP_NAME:
                getModel().modifyGroupName(getView().getInputText(), getView().getGroupId(), callback);
                break;
            case GROUP_INTRO:
                getModel().modifyGroupIntro(getView().getInputText(), getView().getGroupId(), callback);
                break;
            case GROUP_NOTICE:
                getModel().modifyGroupNotice(getView().getInputText(), getView().getGroupId(), callback);
                break;
            case GROUP_NICK:
                getModel().modifyGroupNick(getView().getInputText(), getView().getGroupId(), callback);
                break;
            case CURR_NICK:
                getModel().modifyUserNick(getView().getInputText(), callback);
                break;
            case CURR_SIGN:
                getModel().modifyUserSign(getView().getInputText(), callback);
                break;
            case USER_REMARK_NAME:
                // For remark names, getId supplies the user id.
                getModel().modifyRemarkName(getView().getInputText(), getView().getId(), callback);
                break;
            case NETDISKFILE_RENAME:
                // getId supplies the file id and getDiskType the disk type (ModifyActivity.start's last argument).
                getModel().renameFile(getView().getInputText(), getView().getId(), getView().getDiskType(), callback);
                break;
            // All eight ModifyFieldType constants have a case, so this branch is reached only by a
            // constant added later.
            default:
        }
    }
}
