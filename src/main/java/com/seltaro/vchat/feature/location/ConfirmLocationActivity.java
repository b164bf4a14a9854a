/*
 * Shows a map with the current address and lets the user confirm a clock-in. LocationPresenter
 * does the location work: it receives the MapView and calls showAddress back. The confirm button
 * calls clockIn on the presenter. Each lifecycle callback is forwarded to the MapView. On each
 * resume on API 23 or later, missing permissions are requested through reflective calls with
 * request code 0. If any is refused, a non-cancelable dialog offers either to close the page or to
 * open the app's settings, and needPermissionCheck is cleared so later resumes stop asking.
 */
package com.seltaro.vchat.feature.location;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.scyc.vchat.R;

import app.location.mvp.LocationView;
import app.location.mvp.LocationPresenter;
import app.tio.ui.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ConfirmLocationActivity extends BaseActivity implements LocationView {

    public MapView mapView;
    public TextView locationText;
    public LocationPresenter presenter;

    /**
     * A null context is ignored and no activity is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ConfirmLocationActivity.class));
    }

    @Override
    public void showAddress(String address) {
        locationText.setText(address);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scyc.vchat.R.layout.activity_confirm_location);
        mapView = findViewById(R.id.gaode_map);
        locationText = findViewById(R.id.tv_location);
        Button confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The listener reads the presenter field when clicked, so creating the presenter
                // after this listener is set still works.
                presenter.clockIn();
            }
        });
        // The MapView gets its onCreate with the saved state before it is handed to the presenter.
        mapView.onCreate(savedInstanceState);
        presenter = new LocationPresenter(this);
        presenter.bindMap(mapView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // Cleared after a refusal, so returning from the settings page does not bring up
                // the system request again.
                if (needPermissionCheck) {
                    requestMissingPermissions(permissions);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Detaching after the map is destroyed stops the presenter from calling back into this
        // activity.
        presenter.detachView();
    }


    /**
     * Candidate permissions checked on each resume; background location is dropped by
     * filterDeniedPermissions unless mNeverRequestBackLocationPermissionBySys is true.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    public boolean needPermissionCheck = true;
    public boolean mNeverRequestBackLocationPermissionBySys = false;

    @TargetApi(23)
    public final void requestMissingPermissions(String... permissions) {
        List<String> deniedPermissions;
        try {
            // Below API 23, or with a target SDK below 23, permissions are granted at install
            // time, so there is nothing to request.
            if (Build.VERSION.SDK_INT < 23 || getApplicationInfo().targetSdkVersion < 23) {
                return;
            }
            // 过滤出未授予的权限
            deniedPermissions = filterDeniedPermissions(permissions);
            // A null list means filtering threw; an empty list means everything needed is already
            // granted.
            if (deniedPermissions == null || deniedPermissions.size() <= 0) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        try {
            String[] permissionArray = deniedPermissions.toArray(new String[deniedPermissions.size()]);
            // requestPermissions is looked up by reflection; request code 0 is the value
            // onRequestPermissionsResult checks.
            Method requestPermissions = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});
            requestPermissions.invoke(this, permissionArray, 0);
        } catch (Throwable e) {
        }
    }

    public final int checkPermission(String permission) {
        // Starts at -1, which is not PERMISSION_GRANTED (0), so a failed reflective lookup or
        // invocation counts as not granted.
        int result = -1;
        try {
            Method checkSelfPermission = this.getClass().getMethod("checkSelfPermission", new Class[]{String.class});
            Object rs = checkSelfPermission.invoke(this, new Object[]{permission});
            if (null != rs) {
                result = (Integer) rs;
            }
        } catch (Throwable e) {
            return -1;
        }
        return result;
    }

    public final boolean shouldShowRationale(String permission) {
        boolean result = false;
        try {
            Method shouldShowRequestPermissionRationale = this.getClass().getMethod("shouldShowRequestPermissionRationale",
                    new Class[]{String.class});
            Object rs = shouldShowRequestPermissionRationale.invoke(this, new Object[]{permission});
            if (null != rs) {
                result = (Boolean) rs;
            }
        } catch (Throwable e) {
            // If the reflective call fails, it reports that no rationale should be shown.
            return false;
        }
        return result;
    }

    @TargetApi(23)
    public final List<String> filterDeniedPermissions(String[] permissions) {
        try {
            List<String> reqPermissions = new ArrayList<String>();
            if (Build.VERSION.SDK_INT < 23) {
                return reqPermissions;
            }
            if (getApplicationInfo().targetSdkVersion < 23) {
                return reqPermissions;
            }
            for (String reqPermission : permissions) {
                boolean need = false;
                // A permission is requested when it is not granted, or when it is granted but a
                // rationale would be shown. For example, a denied ACCESS_FINE_LOCATION is added,
                // while a denied ACCESS_BACKGROUND_LOCATION is skipped while the flag is false.
                if (checkPermission(reqPermission) != PackageManager.PERMISSION_GRANTED) {
                    need = true;
                } else {
                    if (shouldShowRationale(reqPermission)) {
                        need = true;
                    }
                }
                if (!need) {
                    continue;
                }
                // 后台定位权限仅在该标志为 true 时申请
                if (!mNeverRequestBackLocationPermissionBySys && Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(reqPermission)) {
                    continue;
                }
                reqPermissions.add(reqPermission);
            }
            return reqPermissions;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when an exception was thrown; requestMissingPermissions treats null as
        // nothing to request.
        return null;
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            // Only the request made by requestMissingPermissions (code 0) is handled here.
            if (requestCode == 0) {
                boolean isAllGranted = allGranted(grantResults);
                if (!isAllGranted && Build.VERSION.SDK_INT >= 23) {
                    showPermissionDialog();
                    needPermissionCheck = false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final boolean allGranted(int[] res) {
        try {
            // An empty results array passes this loop, so an interrupted request counts as all
            // granted and no dialog is shown.
            for (int r : res) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public final void showPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("提示");
            builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开定位所需权限");

            // 拒绝, 关闭当前页面
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        goToSettings(ConfirmLocationActivity.this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            // Not cancelable, so the user must choose between closing this page and opening
            // settings.
            builder.setCancelable(false);

            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void openAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI tells the application-details screen which app's settings to
            // open.
            Uri uri = Uri.parse("package:" + ConfirmLocationActivity.this.getPackageName());
            intent.setData(uri);
            ConfirmLocationActivity.this.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void goToSettings(ConfirmLocationActivity activity) {
        activity.openAppSettings();
    }
}
