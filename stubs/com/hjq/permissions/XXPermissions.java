package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for XXPermissions (com.hjq.permissions, not served), with only the members the app calls. It asks through
 * the activity's own runtime-permission request (checkSelfPermission, then the activity's permission dialog via its
 * ActivityResultRegistry, which calls ActivityCompat.requestPermissions) and calls back with the granted permissions,
 * granted or not.
 */
public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(mPermissions, permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        if (granted.size() == mPermissions.size()) {
            callback.onGranted(granted, true);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(mActivity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<String> now = new ArrayList<>();
                    for (String permission : mPermissions) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            now.add(permission);
                        }
                    }
                    // Every outcome comes through onGranted here, even when nothing is granted,
                    // with all false. XXPermissions itself reports denied permissions through
                    // onDenied, and calls onGranted only when at least one is granted.
                    callback.onGranted(now, now.size() == mPermissions.size());
                }));
        launcher.get(0).launch(mPermissions.toArray(new String[0]));
    }
}
