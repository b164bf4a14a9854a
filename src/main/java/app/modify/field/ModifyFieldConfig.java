/*
 * Holds the input limits and labels for one edit field. forType builds a fresh instance per call,
 * so a caller can change the fields without affecting later calls. A null type, or one with no
 * branch, yields null.
 */
package app.modify.field;

public class ModifyFieldConfig {
    /**
     * For every type, minLength < warnLength < maxLength. For example, the group name uses 1, 5
     * and 30.
     */
    public int maxLength;
    public int minLength;
    public int warnLength;
    public String title;
    public String submitText;
    /**
     * True only for GROUP_NICK and USER_REMARK_NAME.
     */
    public boolean clearable;

    public static ModifyFieldConfig forType(ModifyFieldType type) {
        // Comparing with == is valid because enum constants are singletons. A null type matches no
        // branch.
        if (type == ModifyFieldType.GROUP_NAME) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 30;
            item.minLength = 1;
            item.warnLength = 5;
            item.submitText = "提交";
            item.title = "群名称";
            item.clearable = false;
            return item;
        }

        // Intro and notice share the same limits (10 to 500, warn at 20) and differ only in title.
        if (type == ModifyFieldType.GROUP_INTRO) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 500;
            item.minLength = 10;
            item.warnLength = 20;
            item.submitText = "保存";
            item.title = "群简介";
            item.clearable = false;
            return item;
        }

        if (type == ModifyFieldType.GROUP_NOTICE) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 500;
            item.minLength = 10;
            item.warnLength = 20;
            item.submitText = "保存";
            item.title = "群公告";
            item.clearable = false;
            return item;
        }

        if (type == ModifyFieldType.GROUP_NICK) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 30;
            item.minLength = 1;
            item.warnLength = 5;
            item.submitText = "保存";
            item.title = "我的群昵称";
            item.clearable = true;
            return item;
        }

        if (type == ModifyFieldType.CURR_NICK) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 30;
            item.minLength = 1;
            item.warnLength = 5;
            item.submitText = "保存";
            item.title = "昵称";
            item.clearable = false;
            return item;
        }

        if (type == ModifyFieldType.CURR_SIGN) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 50;
            item.minLength = 5;
            item.warnLength = 10;
            item.submitText = "保存";
            item.title = "个性签名";
            item.clearable = false;
            return item;
        }

        if (type == ModifyFieldType.USER_REMARK_NAME) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 30;
            item.minLength = 1;
            item.warnLength = 5;
            item.submitText = "保存";
            item.title = "备注名";
            item.clearable = true;
            return item;
        }

        // The rename's submit text is "修改", the group name's is "提交", and every other type uses
        // "保存".
        if (type == ModifyFieldType.NETDISKFILE_RENAME) {
            ModifyFieldConfig item = new ModifyFieldConfig();
            item.maxLength = 30;
            item.minLength = 1;
            item.warnLength = 5;
            item.submitText = "修改";
            item.title = "文件名";
            item.clearable = false;
            return item;
        }
        // A null result tells ModifyActionPresenter.init to skip applyConfig.
        return null;
    }
}
