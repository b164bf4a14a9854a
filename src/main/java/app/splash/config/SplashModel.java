package app.splash.config;

import lib.base.mvp.BaseModel;

/**
 * Model contract for the splash screen: load remote config asynchronously, and report whether a
 * user is already logged in.
 */
public abstract class SplashModel extends BaseModel {
    public abstract void loadConfig(BaseModel.Callback<Void> callback);

    public abstract boolean isReady();
}
