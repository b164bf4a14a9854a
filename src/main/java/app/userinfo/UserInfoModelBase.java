package app.userinfo;

import sdk.base.mvp.BaseModel;

/**
 * 个人信息
 */
public abstract class UserInfoModelBase extends BaseModel {
}
