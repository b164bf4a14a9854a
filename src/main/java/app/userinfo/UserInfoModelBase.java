package app.userinfo;

import lib.base.mvp.BaseModel;

/**
 * 个人信息
 */
public abstract class UserInfoModelBase extends BaseModel {
}
