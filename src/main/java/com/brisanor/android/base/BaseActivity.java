/*
 * Extends AppCompatActivity with a registry of callbacks keyed by request code for activity
 * results. It also passes permission results to PermissionUtils, which reports back through four
 * empty hooks that subclasses may override.
 */
package com.brisanor.android.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.util.PermissionUtils;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity
    implements PermissionUtils.OnRequestPermissionsResultCallbacks {
  /**
   * Created lazily when the first callback is registered, and stays null for activities that never
   * register one.
   */
  private SparseArray<OnActivityResultCallBack> onActivityResultCallBackSparseArray = null;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (onActivityResultCallBackSparseArray != null
        && onActivityResultCallBackSparseArray.get(requestCode) != null) {
      onActivityResultCallBackSparseArray
          .get(requestCode)
          .onActivityResult(requestCode, resultCode, data);
      onActivityResultCallBackSparseArray.remove(requestCode);
    }
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    //设置权限申请回调
    PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsCallBack(int requestCode) {

  }

  @Override
  public void onShouldShowRationale(List<String> deniedPermission, int requestCode) {

  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {

  }

  public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options,
      OnActivityResultCallBack onActivityResultCallBack) {
    super.startActivityForResult(intent, requestCode, options);
    checkInitOnActivityResultCallBackSparseArray();
    // Registering a second callback under the same request code replaces the first one.
    onActivityResultCallBackSparseArray.put(requestCode, onActivityResultCallBack);
  }

  public void checkInitOnActivityResultCallBackSparseArray() {
    if (onActivityResultCallBackSparseArray == null) {
      onActivityResultCallBackSparseArray = new SparseArray<>();
      return;
    }
  }
}
