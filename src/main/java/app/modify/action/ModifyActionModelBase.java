package app.modify.action;

import lib.base.mvp.BaseModel;

/**
 * 修改字段逻辑
 */
public abstract class ModifyActionModelBase extends BaseModel {

    /**
     * 修改群名称
     */
    public abstract void modifyGroupName(String content, String groupId, Callback<String> callback);

    /**
     * 修改群简介
     */
    public abstract void modifyGroupIntro(String content, String groupId, Callback<String> callback);

    /**
     * 修改群公告
     */
    public abstract void modifyGroupNotice(String content, String groupId, Callback<String> callback);

    /**
     * 修改我的群昵称
     */
    public abstract void modifyGroupNick(String content, String groupId, Callback<String> callback);

    /**
     * 修改自己昵称
     */
    public abstract void modifyUserNick(String content, Callback<String> callback);

    /**
     * 修改自己签名
     */
    public abstract void modifyUserSign(String content, Callback<String> callback);

    /**
     * 修改用户备注名
     */
    public abstract void modifyRemarkName(String content, String userId, Callback<String> callback);

    /**
     * 重命名文件; diskType ("0" personal, "1" group, "2" unit) picks the endpoint.
     */
    public abstract void renameFile(String content, String fileId, String diskType, Callback<String> callback);
}
