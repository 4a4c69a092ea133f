/*
 * Callback that forwards an activity result: the request code, the result code and the returned
 * Intent.
 */
package com.brisanor.android.callback;

import android.content.Intent;

public interface OnActivityResultCallBack {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
