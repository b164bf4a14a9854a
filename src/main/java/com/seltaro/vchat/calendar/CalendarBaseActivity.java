/*
 * Base activity for calendar screens that switches the status bar to dark text. A static
 * initializer decides isMiUi once, when the class loads. setStatusBarDarkMode asks
 * getStatusBarLightMode which path applies. It then sets the MIUI-specific window extra flag
 * through reflection, or sets the standard light-status-bar flag on Android 6.0 and above.
 */
package com.seltaro.vchat.calendar;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.tio.ui.base.BaseActivity;

public class CalendarBaseActivity extends BaseActivity {

    /**
     * Stays false when reading the property fails, for example when SystemProperties cannot be
     * reached.
     */
    public static boolean isMiUi;
    static {
        try {
            // android.os.SystemProperties is reached through reflection, so its static get is
            // invoked with the property name.
            Class sysCls = Class.forName("android.os.SystemProperties");
            String res = (String) sysCls.getDeclaredMethod("get", String.class)
                    .invoke(sysCls, "ro.miui.ui.version.name");
            // The version name is compared as a string, so for example "V8" passes the ">= V6"
            // check. The flag also requires an SDK level below N (7.0).
            isMiUi = res.compareTo("V6") >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏深色浅色切换
     */
    @SuppressLint("InlinedApi")
    private int getStatusBarLightMode() {
        // Returns 0 when no dark-text path applies, 1 for MIUI and 3 for other devices on Android
        // 6.0+. The 3 branch already applies the light-status-bar flags itself.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4以上
            if (isMiUi) {//miui
                result = 1;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    result = 3;
                }
            }
        }

        return result;
    }

    @SuppressLint("PrivateApi")
    private void setMIUIStatusBarDarkMode() {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag;
                // Reads MIUI's EXTRA_FLAG_STATUS_BAR_DARK_MODE constant and passes it as both the
                // value and the mask to setExtraFlags, which turns just that bit on. Any
                // reflection failure is printed and ignored.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改系统栏字体颜色为黑色
     */
    @SuppressLint("InlinedApi")
    public void setStatusBarDarkMode() {
        int flag = getStatusBarLightMode();
        if (flag == 1) {//miui
            setMIUIStatusBarDarkMode();
        } else if (flag == 3) {//android6.0
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Empty hook that subclasses may override to set up their window.
     */
    public void initWindow() {

    }
}
