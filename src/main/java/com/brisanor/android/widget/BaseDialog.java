/*
 * Builds a Dialog in the BaseDialogStyle theme from a Builder that inflates a layout, wires click
 * and text listeners into it, and records whether a touch outside cancels it and where it sits.
 * setView must come before addViewOnClick, addTextWatcher or findViewById, since each looks up
 * children in that view. build() hands the Builder to the private constructor, which applies the
 * content, the cancel rule and the window placement.
 */
package com.brisanor.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brisanor.android.R;

/**
 * 通用弹窗：由Builder设置布局、点击事件、输入监听、点击外部是否关闭和显示位置
 */
public class BaseDialog extends Dialog {

    private BaseDialog(Builder builder) {
        super(builder.context, R.style.BaseDialogStyle);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            // Only BOTTOM widens the window to full width and adds the pop animation; CENTER, the
            // default, and any other gravity keep the theme's width.
            if (builder.gravity == Gravity.BOTTOM) {
                // 底部弹出的菜单占满屏幕宽度
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.PopWindowAnimStyle);
            }
        }
    }

    /**
     * 只在显示中才关闭
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean cancelTouchout;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int resView) {
            // Inflated with a null parent, so the layout root's own layout params are not applied
            // against a container. A second setView replaces the view, and listeners added to the
            // earlier one never reach the dialog.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder addViewOnClick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public Builder addTextWatcher(int viewRes, TextWatcher watcher) {
            ((TextView) view.findViewById(viewRes)).addTextChangedListener(watcher);
            return this;
        }

        public Builder setCancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public <T extends View> T findViewById(int viewRes) {
            return view.findViewById(viewRes);
        }

        public BaseDialog build() {
            return new BaseDialog(this);
        }
    }
}
