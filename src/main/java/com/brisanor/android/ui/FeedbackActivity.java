/*
 * Feedback screen where the user picks one category, types a message and optional text, and
 * attaches pictures before submitting. Category labels come from the presenter and are laid out
 * with a flow layout, and the tapped label is kept as the category. Each picture is chosen in the
 * Matisse picker, after a camera permission check when needed. The pick then fetches an upload
 * token, the bytes are uploaded to Qiniu, and the returned key is appended as a URL to a
 * comma-separated string. Submit sends the login token, the message, that string, the optional
 * text and the category to the presenter, and success shows a toast and closes the screen.
 */
package com.brisanor.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.FeedbackAdapter;
import com.brisanor.android.adapter.FeedbackPictureAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.FeedbackContract;
import com.brisanor.android.presenter.FeedbackPresenter;
import com.brisanor.android.util.FileUtils;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.QiniuUploadUtil;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SpaceItemDecoration;
import com.brisanor.android.util.manager.FlowLayoutManager;
import com.brisanor.android.util.toast.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见箱
 *
 */
public class FeedbackActivity extends AbstractUniversalActivity implements FeedbackContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.recycler_feedback)
    RecyclerView listFeedback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_optional)
    EditText etOptional;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.list_pic)
    RecyclerView listPic;
    /**
     * Result of the latest picker pick only; it is replaced, not accumulated, on each pick.
     */
    private List<Uri> mSelected;

    /**
     * -1 means no category has been tapped yet, so the first tap has no earlier row to restyle.
     */
    private int mSelectPosition = -1;
    private FeedbackPresenter mFeedbackPresenter;
    private FeedbackAdapter feedbackAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Category label sent on submit; it stays empty until a label is tapped.
     */
    private String mSelectContent = "";
    private FeedbackPictureAdapter mPictureAdapter;
    /**
     * Comma-separated URLs of finished uploads, for example prefix+a after the first and
     * prefix+a,prefix+b after the second.
     */
    private String mChoosePic = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void createPresenter() {
        mFeedbackPresenter = new FeedbackPresenter();
        mFeedbackPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.feed_back);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvUpload.setOnClickListener(v -> {
            LogUtils.d("wq", mChoosePic);
            // Only uploads that have already completed are in mChoosePic at the moment of this
            // click, so a picture still uploading is not sent.
            mFeedbackPresenter.create(SaveValueToShared.getInstance().getTokenFromSP(this),
                    String.valueOf(etContent.getText()),
                    mChoosePic,
                    String.valueOf(etOptional.getText()),
                    mSelectContent);
        });

        initRecycler();
        mFeedbackPresenter.getSuggestType();
    }

    private void initRecycler() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        listFeedback.addItemDecoration(new SpaceItemDecoration(10));
        listFeedback.setLayoutManager(flowLayoutManager);
        feedbackAdapter = new FeedbackAdapter(R.layout.item_feedback_text, list);
        listFeedback.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The earlier selection is restyled only while its holder is laid out. If it has
            // scrolled away, the lookup returns null and the reset is skipped.
            RecyclerView.ViewHolder viewHolder = listFeedback.findViewHolderForLayoutPosition(mSelectPosition);
            if (viewHolder != null) {
                TextView tvSelected = viewHolder.itemView.findViewById(R.id.tv_feedback);
                tvSelected.setTextColor(ResUtils.getColor(this, R.color.color_333333));
                tvSelected.setBackgroundResource(R.drawable.rectangle_f3f4f8_left_right_circle);
            }
            mSelectPosition = position;
            TextView tvFeedback = view.findViewById(R.id.tv_feedback);
            tvFeedback.setTextColor(ResUtils.getColor(this, R.color.color_029ffc));
            tvFeedback.setBackgroundResource(R.drawable.rectangle_left_right_circle_029ffc_border);

            // Reads the label from the list handed to the adapter at setup.
            mSelectContent = list.get(position);
        });

        rlAddImg.setOnClickListener(v -> {
            // When this returns false, the picker opens only later from onPermissionsGranted,
            // which checks for the same code 10001.
            boolean hasPermission = PermissionUtils.getCameraPermissions(this, 10001);
            if (hasPermission) {
                initMatisse();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listPic.setLayoutManager(manager);
        mPictureAdapter = new FeedbackPictureAdapter(this, R.layout.item_feed_picture);
        listPic.setAdapter(mPictureAdapter);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);

        // Other permission requests handled by the base class are ignored here.
        if (10001 != requestCode) {
            return;
        }
        if (isAllGranted) {
            initMatisse();
        }
    }

    private void initMatisse() {
        // Images only, with camera capture through the app's file provider and one image per pick.
        // The result returns under code 10002 to onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisanor.android.fileprovider", "ExampleCloud"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(10002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            LogUtils.d("wq", "mSelected:" + mSelected);
            if (mSelected != null && mSelected.size() > 0) {
                mPictureAdapter.addData(mSelected);
                mPictureAdapter.notifyDataSetChanged();
            }
            // Because each pick adds at most one image, hiding the add button at four caps the
            // attachments at four.
            if (mPictureAdapter.getData().size() >= 4) {
                rlAddImg.setVisibility(View.GONE);
            }
            // Each pick fetches a fresh upload token. The upload itself starts in
            // getQiniuTokenSuccess.
            mFeedbackPresenter.getQiniuToken();
        }
    }

    @Override
    public void reload() { }

    @Override
    public void getQiniuTokenSuccess(String qiniuToken) {
        // With no token nothing is uploaded, and the shown picture never reaches mChoosePic.
        if (TextUtils.isEmpty(qiniuToken)) {
            return;
        }
        UploadManager uploadmanager = QiniuUploadUtil.getInstance().getUploadmanager();
        // Uploads the first Uri of the latest pick as bytes with no key given, so the stored key
        // is read back from the response.
        uploadmanager.put(FileUtils.uriToByte(mSelected.get(0), this), null, qiniuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) { //添加返回结果为ok,否则不成功。
                    LogUtils.e("qiniu", "Upload:" + key + "---info:" + info + "---response:" + response); //输出上传的key值。
                    String picKey = "";
                    try {
                        picKey = response.getString("key");
                    } catch (JSONException e) {
                        LogUtils.e("wq", "get key fail");
                    }
                    // A response without a key adds nothing, leaving earlier URLs intact.
                    if (TextUtils.isEmpty(picKey)) {
                        return;
                    }

                    String picUrl = "https://cdn.example/" + picKey;
                    // The first URL goes in bare and later ones get a leading comma, so the string
                    // never starts with a separator.
                    if (TextUtils.isEmpty(mChoosePic)) {
                        mChoosePic += picUrl;
                    } else {
                        mChoosePic += ("," + picUrl);
                    }
                } else {
                    LogUtils.d("qiniu", "Upload Fail:" + info.toString());
                }
            }
        }, null);
    }

    @Override
    public void getSuggestTypeSuccess(List<String> list) {
        // Replaces the adapter's labels with the ones the server returned.
        feedbackAdapter.setList(list);
    }

    @Override
    public void createSuccess(String msg) {
        // The form is discarded on finish, so nothing typed or uploaded survives a successful
        // submit.
        ToastUtils.showToastCenter(this, msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
