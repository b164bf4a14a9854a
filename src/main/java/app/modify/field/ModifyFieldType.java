package app.modify.field;

/**
 * A constant without matching branches in ModifyFieldConfig.forType and
 * ModifyActionPresenter.onSubmit gets no config and sends nothing.
 */
public enum ModifyFieldType {
    /**
     * 群名称
     */
    GROUP_NAME,
    /**
     * 群简介
     */
    GROUP_INTRO,
    /**
     * 群公告
     */
    GROUP_NOTICE,
    /**
     * 群昵称
     */
    GROUP_NICK,
    /**
     * 我的昵称
     */
    CURR_NICK,
    /**
     * 我的签名
     */
    CURR_SIGN,
    /**
     * 用户备注名
     */
    USER_REMARK_NAME,
    /**
     * 网盘文件名
     */
    NETDISKFILE_RENAME
}
