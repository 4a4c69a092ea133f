/*
 * Binds NewActivity's skip label, video view and overlay frame by id under a root view. unbind()
 * clears them and throws if called a second time.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class NewActivity_ViewBinding implements Unbinder {
    private NewActivity target;

    public NewActivity_ViewBinding(NewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view has another type. The video field is
     * found under R.id.vedio_view, so the layout must use that exact id.
     */
    public NewActivity_ViewBinding(NewActivity target, View source) {
        this.target = target;

        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.vedio_view, "field 'videoView'", VideoView.class);
        target.flAbove = Utils.findRequiredViewAsType(source, R.id.fl_above, "field 'flAbove'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.videoView = null;
        target.flAbove = null;
    }
}
