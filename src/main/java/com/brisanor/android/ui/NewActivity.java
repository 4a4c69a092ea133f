/*
 * Guide screen for new users. Both ways out go through toMain: tapping the skip text, or the video
 * finishing, whichever happens first.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;

/**
 * 新用户引导页：视频上盖着引导层，跳过或视频播完进入首页。
 * 视图由 NewActivity_ViewBinding 绑定。
 */
public class NewActivity extends AbstractUniversalActivity {

    TextView tvSkip;
    VideoView videoView;
    FrameLayout flAbove;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        tvSkip.setOnClickListener(v -> toMain());
        videoView.setOnCompletionListener(mp -> toMain());
    }

    /**
     * Opens MainActivity and finishes this screen, so Back does not return to the guide.
     */
    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void reload() {

    }
}
