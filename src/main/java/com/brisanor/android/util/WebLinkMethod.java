/*
 * Replaces the link handling of TextViews. On a finger lift it finds the clickable span under the
 * touch point. A URL span is sent to AgreeWebActivity with the link in an extra, and any other
 * span runs its own onClick. Every other event, and a lift with no span under it, goes to
 * LinkMovementMethod.
 */
package com.brisanor.android.util;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brisanor.android.ui.AgreeWebActivity;

/**
 * 文字中的协议链接：点中网址时在应用内的协议页打开，其它可点击文字照常响应
 */
public class WebLinkMethod extends LinkMovementMethod {
    private static WebLinkMethod sInstance;

    /**
     * 无状态，所有TextView共用一个；协议页从被点击的TextView所在的页面打开
     */
    public static WebLinkMethod getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WebLinkMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the lift opens a link; other actions keep the parent's handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Touch coordinates become layout coordinates by removing the padding and adding the
        // scroll, so the right character is found in padded or scrolled text.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        if (spans[0] instanceof URLSpan) {
            Context context = widget.getContext();
            Intent intent = new Intent(context, AgreeWebActivity.class);
            // 协议页从extra "phone_id"读取网址
            intent.putExtra("phone_id", ((URLSpan) spans[0]).getURL());
            context.startActivity(intent);
        } else {
            spans[0].onClick(widget);
        }
        // The event is consumed, so the parent does not also open the URL.
        return true;
    }
}
