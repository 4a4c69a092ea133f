/*
 * Abstract source giving an item count and building a View for each position from a context and
 * parent.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.view.View;

public abstract class RollingTextAdapter {
    public abstract int getCount();

    public abstract View getView(Context context, final View parent, int position);
}
