package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback (com.hjq.permissions is not served): see {@link XXPermissions}.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the asked permissions that are granted (may be empty)
     * @param all         whether every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);
}
