/*
 * Shows and edits the signed-in user's profile: it asks a presenter for the user, fills the
 * avatar, nickname and phone, and routes row taps to other screens or presenter calls. Changing
 * the avatar is a chain across callbacks: a camera-permission check, a one-image picker returning
 * under request 10002, a presenter call for an upload token, a Qiniu upload of the decoded and
 * rotated image, and a presenter update with the resulting image address. mSelected and
 * mSelectedPath are set in onActivityResult and read at index 0 by the later steps, so those steps
 * rely on a picker result arriving first.
 */
package com.brisanor.android.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.User;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.contract.MyInfoContract;
import com.brisanor.android.presenter.MyInfoPresenter;
import com.brisanor.android.util.FileUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.QiniuUploadUtil;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;
import com.brisanor.android.util.ValidatorUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInfoActivity extends AbstractUniversalActivity implements MyInfoContract.View {

    @BindView(R.id.myinfo_top)
    RelativeLayout top;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.rl_modify_psw)
    RelativeLayout rlModifyPsw;
    @BindView(R.id.myinfo_head)
    ImageView ivHead;
    @BindView(R.id.tv_my_nick)
    TextView tvNick;
    @BindView(R.id.tv_phnum)
    TextView tvPhNum;
    @BindView(R.id.btn_add_order)
    RelativeLayout btnAddOrder;

    /**
     * Created and attached in createPresenter(). initView() calls it when a token exists, so it
     * must be created before initView runs.
     */
    private MyInfoPresenter myInfoPresenter;
    /**
     * Content Uris and the matching file paths from the picker. Only element 0 is read, since the
     * picker allows one item.
     */
    private List<Uri> mSelected;
    private List<String> mSelectedPath;
    private File mSelectImg;

    /**
     * The last user received in getUserSuccess, null until then. While it is null the
     * personal-data row opens its screen without extras and the password row does nothing.
     */
    private UserBean mUserBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    @Override
    protected void initView() {
        top.setBackgroundResource(R.color.color_f3f4f8);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener((view) -> {
            finish();
        });

        tvTitle.setText(R.string.personal_info);

        initListener();

        // The user is requested only when a stored token exists; with an empty token the labels
        // keep their layout defaults.
        String token = SaveValueToShared.getInstance().getTokenFromSP(this);
        if (!TextUtils.isEmpty(token)) {
            myInfoPresenter.getUser(token);
        }
    }

    @Override
    protected void createPresenter() {
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.attachView(this);
    }

    private void initListener() {

        rlHead.setOnClickListener((view) -> {
            // 10001 tags the permission request. If the permission still has to be granted, the
            // picker opens later from onPermissionsGranted instead of here.
            boolean hasPermission = PermissionUtils.getCameraPermissions(MyInfoActivity.this, 10001);
            if (hasPermission) {
                initMatisse();
            }
        });
        rlNick.setOnClickListener((view) -> {
            startActivityForResult(new Intent(this, NickActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    , 11000, null, new OnActivityResultCallBack() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            if (resultCode != RESULT_OK) {
                                return;
                            }

                            // The request code 11000 passed above is checked again here. A missing
                            // result intent ends the callback with nothing updated.
                            if (requestCode == 11000) {
                                if (data == null) {
                                    return;
                                }

                                // A new result intent passes the nickname on to whichever screen
                                // opened this one, and the label and the shared User record are
                                // also updated.
                                Intent intent = new Intent();
                                intent.putExtra("nick_back", String.valueOf(data.getStringExtra("nick_back")));
                                setResult(RESULT_OK, intent);
                                //更新界面
                                tvNick.setText(data.getStringExtra("nick_back"));
                                //更新用户信息
                                User.getUser().setNickName(data.getStringExtra("nick_back"));
                            }
                        }
                    });
        });
        rlPersonalData.setOnClickListener((view) -> {
            Intent intent = new Intent(this, PersonalDataActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Sex, birthday, region and job are attached only once the user has loaded.
            if (mUserBean != null) {
                String sex = mUserBean.getSex();
                String birth = mUserBean.getBirthday();
                String region = mUserBean.getRegion();
                String job = mUserBean.getJob();

                Bundle bundle = new Bundle();
                bundle.putString("sex", sex);
                bundle.putString("birth", birth);
                bundle.putString("region", region);
                bundle.putString("job", job);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        rlEmail.setOnClickListener((view) -> {
        });
        rlModifyPsw.setOnClickListener((view) -> {
            // Asks the presenter to send a code to the user's phone. sendCodeSuccess() then opens
            // the code entry screen.
            if (mUserBean != null) {
                myInfoPresenter.sendCode(mUserBean.getPhone());
            }
        });
        btnAddOrder.setOnClickListener((view) -> {
            startActivity(new Intent(this, AddOrderActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
        // Opens the picker only when every permission for request 10001 was granted; a partial
        // grant leaves the screen unchanged.
        if (requestCode == 10001 && isAllGranted) {
            initMatisse();
        }
    }

    private void initMatisse() {
        // Sets up the picker for a single image with camera capture allowed, portrait only,
        // half-scale thumbnails and no preview. The result comes back in onActivityResult under
        // 10002.
        Matisse.from(MyInfoActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisanor.android.fileprovider", "ExampleApp"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(10002);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getUserSuccess(UserBean userBean) {

        // Ignores a null user, and results that arrive when SystemUtil.isDestroy reports this
        // activity.
        if (userBean == null || SystemUtil.isDestroy(MyInfoActivity.this)) {
            return;
        }

        mUserBean = userBean;

        String nickName = userBean.getUserNick();
        // A nickname that passes the mobile-number check goes through bluePhone before display,
        // the same as the phone number below.
        if (ValidatorUtil.isMobile(nickName)) {
            nickName = ValidatorUtil.bluePhone(nickName);
        }

        String phnum = userBean.getPhone();
        if (ValidatorUtil.isMobile(phnum)) {
            phnum = ValidatorUtil.bluePhone(phnum);
        }

        String head = userBean.getUserIcon();
        ImageLoader.getInstance().showImageLowQuality(this, head, ivHead, R.mipmap.default_head);


        if (ivHead != null) {
            ImageLoader.getInstance().showImageLowQuality(this, head, ivHead, R.mipmap.default_head);
        }

        if (tvNick != null) {
            tvNick.setText(nickName);
        }

        if (tvPhNum != null) {
            tvPhNum.setText(phnum);
        }

        // Shown only when isAdmin() is true. Otherwise GONE, so the button takes no layout space.
        if (btnAddOrder != null) {
            if (userBean.isAdmin()) {
                btnAddOrder.setVisibility(View.VISIBLE);
            } else {
                btnAddOrder.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getQiniuTokenSuccess(String token) {
        // An empty upload token ends the avatar chain with no upload.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Decodes the picked image from its Uri with 320 and 240 as size bounds. It is then
        // rotated by the degree read from its file path, so the uploaded copy carries that
        // rotation.
        Bitmap bitmap = ImageLoader.getBitmapFormUri(getContentResolver(), mSelected.get(0), 320, 240);
        int degree = ImageLoader.getBitmapDegree(mSelectedPath.get(0));
        LogUtils.d("degree", degree + "");
        bitmap = ImageLoader.rotateBitmapByDegree(bitmap, degree);

        UploadManager uploadmanager = QiniuUploadUtil.getInstance().getUploadmanager();

        // The bitmap is converted to bytes and uploaded with a null key, so the stored name is
        // taken from the response below. The final null passes no upload options.
        uploadmanager.put(FileUtils.uriToByte(bitmap, this), null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    //response包含hash、key等信息，具体字段取决于上传策略的设置。
                    LogUtils.e("qiniu", "Upload:" + key + "---info:" + info + "---response:" + response);
                    // If the response has no "key", fileKey stays empty and the early return skips
                    // the profile update.
                    String fileKey = "";
                    try {
                        fileKey = response.getString("key");
                    } catch (JSONException e) {
                        LogUtils.e("wq", "get key fail");
                    }
                    if (TextUtils.isEmpty(fileKey)) {
                        return;
                    }

                    String pic = "https://images.example/" + fileKey;
                    // The saved session token is passed here, not the upload token. Only the
                    // picture argument is set; the other fields go as empty strings.
                    String tokenSp = SaveValueToShared.getInstance().getTokenFromSP(MyInfoActivity.this);
                    myInfoPresenter.updateUser(tokenSp, "", pic, "", "", "", "");

                } else {
                    LogUtils.d("qiniu", "Upload Fail:" + info.toString());
                }
            }
        }, null);
    }

    @Override
    public void updateUserSuccess() {
        // Shows the locally picked image rather than loading the uploaded one. It then posts
        // MessageEvent(5) on the default EventBus for subscribers elsewhere.
        ImageLoader.getInstance().showImageLowQuality(this, mSelected.get(0), ivHead, R.mipmap.default_head);
        EventBus.getDefault().post(new MessageEvent(5));
    }

    @Override
    public void sendCodeSuccess() {
        startActivity(new Intent(this, VerifyInputCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code together with RESULT_OK proceeds. A cancelled pick leaves
        // any earlier mSelected untouched.
        if (requestCode == 10002 && resultCode == RESULT_OK) {

            mSelected = Matisse.obtainResult(data);
            mSelectedPath = Matisse.obtainPathResult(data);
            LogUtils.d("wq", "mSelected:" + mSelected.get(0) + "--mSelectedPath:" + mSelectedPath);

            // Starts the upload step; the presenter's success lands in getQiniuTokenSuccess.
            myInfoPresenter.getQiniuToken();
        }
    }
}
