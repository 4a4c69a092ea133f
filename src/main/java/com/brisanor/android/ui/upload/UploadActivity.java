/*
 * Lets the user pick one local file and uploads it over HTTPS to a fileUpload endpoint on the host
 * given by the "sip" extra, sending the "serial" extra with it. A file comes either from a list of
 * installed APKs plus scanned local files, where a tap stores its path and size for the send
 * button, or from the system document picker, whose result uploads at once. Both paths reject
 * files of 2 GiB or more and open a full-screen ProgressBarPopup whose views the upload callbacks
 * update. At 99 percent a loading dialog appears, and the result callbacks hide it and dismiss the
 * popup.
 */
package com.brisanor.android.ui.upload;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brisanor.android.R;
import com.brisanor.android.adapter.APKAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.FileInfo;
import com.brisanor.android.bean.UploadResult;
import com.brisanor.android.contract.UploadContract;
import com.brisanor.android.presenter.UploadPresenter;
import com.brisanor.android.retrofit.UploadObserver;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.FileUtils;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.OtherScannerUtil;
import com.brisanor.android.util.SystemUtil;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadContract.View so that the presenter attached in createPresenter can call back
 * into this activity.
 */
public class UploadActivity extends AbstractUniversalActivity implements UploadContract.View{
    private static final String TAG = "UploadActivity";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.list_apk)
    RecyclerView listApk;
    @BindView(R.id.tv_all_size)
    TextView tvSelectorSize;
    private APKAdapter mAdapter;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Backs the adapter and is indexed by adapter positions in the click handler, so list order
     * and row order must match; getData replaces it with a new list.
     */
    private List<FileInfo> installedAPK = new ArrayList<>();
    /**
     * Host part of the upload URL, read from the launch intent in initView.
     */
    private String sip = "";
    private String serial  = "";
    private byte[] bytes =null;
    private String fileLocalPath = "";

    private UploadPresenter uploadPresenter;
    private long filesize;
    /**
     * 2 * 1024 * 1024 * 1024 = 2,147,483,648 bytes; because the checks use >=, a file of exactly
     * this size is already rejected.
     */
    private final long MAX_FILE = 2*1024L*1024L*1024L;
    /**
     * The popup's constructor assigns mProgress and progressText, so these stay null until
     * showUploadDialog runs for the first time.
     */
    ProgressBarPopup progressBarPopup;
    TextView progressText;
    ProgressBar mProgress;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.apk);
        tvRight.setText(R.string.other);
        tvRight.setOnClickListener(new Utils.NoDoubleClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型，这里是任意类型
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 10010);
            }
        });
        // The size label reads 0B until a row is chosen.
        tvSelectorSize.setText(getString(R.string.size, "0B"));
        Intent intent =  getIntent();
        if(intent != null){
            sip = intent.getStringExtra("sip");
            serial = intent.getStringExtra("serial");
        }
        // Uploads whatever the last list tap stored; fileLocalPath stays empty until a row is
        // selected, so a tap before then only shows a toast.
        tvSend.setOnClickListener(v -> {
            if(TextUtils.isEmpty(fileLocalPath)){
                LogUtils.e(TAG,"file null");
                ToastUtils.showToast(UploadActivity.this,"没有该文件，请重新选择");
                return;
            }
            // For example, a 3 GiB file is 3,221,225,472 bytes, which is at least MAX_FILE, so a
            // toast appears and nothing is sent.
            if(filesize >= MAX_FILE){
                ToastUtils.showToast(UploadActivity.this,"所选文件过大");
                return;
            }
             // The popup is built before the upload starts so that the progress views exist when
             // the first onProgress call arrives.
             showUploadDialog();
            String url = "https://"+sip+"/api/devices/fileUpload";
            uploadPresenter.upload(url,fileLocalPath,serial,new UploadObserver<UploadResult>(){
                @Override
                public void upLoadSuccess(UploadResult uploadResult) {
                    // Only result code 200 counts as success; any other code is logged and given
                    // the same cleanup as a failure.
                    if(uploadResult.getCode() == 200){
                        progressText.setText("已上传"+100+getResources().getString(R.string.update_version_sign));
                        hideUpLoading();
                        ToastUtils.showToast(BaseApplication.appContext,"上传成功，请前往云手机Download目录查看");
                    }
                    else{
                        LogUtils.e(TAG,"other code:"+uploadResult.getCode());
                        ToastUtils.showToast(BaseApplication.appContext,"上传失败");
                        hideUpLoading();
                    }

                    // Runs after both branches, so the popup is dismissed whatever code comes
                    // back.
                    progressBarPopup.dismiss();
                }

                @Override
                public void upLoadFail(Throwable e) {
                    LogUtils.e(TAG,e.toString());
                    ToastUtils.showToast(BaseApplication.appContext,"上传失败");
                    hideUpLoading();
                    progressBarPopup.dismiss();
                }

                @Override
                public void onProgress(int progress) {
                    mProgress.setProgress(progress);
                    UploadActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // At 99 percent the upload is treated as finished sending, and the
                            // loading dialog is shown until upLoadSuccess or upLoadFail hides it.
                            if(progress ==99){
                                showUpLoading();
                            }
                            progressText.setText("已上传"+progress+getResources().getString(R.string.update_version_sign));
                        }
                    });

                }
            });

        });
        // The adapter must exist before getData, because the scan callback calls mAdapter.setList.
        initRecycler();
        getData();
    }

    @Override
    protected void createPresenter() {
        uploadPresenter = new UploadPresenter();
        // Links the presenter to this view so its results can reach the activity.
        uploadPresenter.attachView(this);
    }

    @Override
    public void reload() {
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listApk.setLayoutManager(manager);
        mAdapter = new APKAdapter(R.layout.item_apk);
        listApk.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                LogUtils.d(TAG,""+mPosition);
                // mPosition holds the selected row, or -1 when none is selected; tapping the row
                // that is already selected changes nothing.
                if(mPosition == position){
                    return;
                }
                // Keeps the list to a single selection. For example, going from row 2 to row 5
                // checks row 5, unchecks row 2, redraws both rows and sets mPosition to 5.
                installedAPK.get(position).setCheck(true);
                mAdapter.notifyItemChanged(position);
                if(mPosition != -1){
                    installedAPK.get(mPosition).setCheck(false);
                    mAdapter.notifyItemChanged(mPosition);
                }
                mPosition = position;
                tvSelectorSize.setText(getString(R.string.size,FileUtils.formatFileSize(installedAPK.get(position).getFileSize())));
                // The send button is enabled and styled blue only once a row has been chosen.
                tvSend.setEnabled(true);
                tvSend.setBackgroundResource(R.drawable.shape_tv_send_blue);
                tvSend.setTextColor(ContextCompat.getColor(UploadActivity.this,R.color.white));
                // Stores the chosen path and size, which the send handler checks before it
                // uploads.
                fileLocalPath = installedAPK.get(position).getFileLocalPath();
                filesize =  installedAPK.get(position).getFileSize();
            }
        });
    }

    /**
     * Shows the loading indicator, then scans for local files; the callback hides the indicator
     * after the adapter has received its data.
     */
    private void getData() {
        showLoading();
        OtherScannerUtil scannerUtil = new OtherScannerUtil(this,11);
        scannerUtil.getOtherFromLocal(new OtherScannerUtil.OtherFileScannerCallBack() {
            @Override
            public boolean otherScannerComplete(List<FileInfo> fileInfos) {
                // The list always starts with the installed APKs, and scan results are appended
                // only when the scan returned a non-empty list; otherwise only the installed APKs
                // are shown.
                installedAPK = SystemUtil.getInstalledAPK();
                if(fileInfos!= null&&fileInfos.size()>0){
                    installedAPK.addAll(fileInfos);
                }else{
                    LogUtils.e(TAG,"data null");
                }
                mAdapter.setList(installedAPK);
                hideLoading();
                return false;
            }
        });

    }

    /**
     * Handles a file from the picker separately from the list: it leaves fileLocalPath, filesize
     * and mPosition untouched and uploads the picked file at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code passed to startActivityForResult in initView; cancelled
        // picks are ignored.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // Turns the returned content Uri into a filesystem path; an empty result means the
            // file cannot be reached, so the user is asked to pick again.
            String path = FileUtils.getPath(this,uri);
            LogUtils.d(TAG,path);
            if(TextUtils.isEmpty(path)){
                LogUtils.e(TAG,"file null");
                ToastUtils.showToast(UploadActivity.this,"没有该文件，请重新选择");
                return;
            }
            // Applies the same 2 GiB limit as the send button, measured here with File.length
            // because the picker gives no size.
            if(new File(path).length() >= MAX_FILE){
                ToastUtils.showToast(UploadActivity.this,"所选文件过大");
                return;
            }
             showUploadDialog();
            String url = "https://"+sip+"/api/devices/fileUpload";
            uploadPresenter.upload(url,path,serial,new UploadObserver<UploadResult>(){
                @Override
                public void upLoadSuccess(UploadResult uploadResult) {
                    // Logs every response code, including 200.
                    LogUtils.e(TAG,"code"+uploadResult.getCode());
                    if(uploadResult.getCode() == 200){
                        progressText.setText("已上传"+100+getResources().getString(R.string.update_version_sign));
                        hideUpLoading();
                        ToastUtils.showToast(BaseApplication.appContext,"上传成功，请前往云手机Download目录查看");
                    }else{
                        ToastUtils.showToast(BaseApplication.appContext,"上传失败");
                        hideUpLoading();
                    }
                    progressBarPopup.dismiss();
                }

                @Override
                public void upLoadFail(Throwable e) {
                    LogUtils.e(TAG,e.toString());
                    ToastUtils.showToast(BaseApplication.appContext,"上传失败");
                     hideUpLoading();
                    progressBarPopup.dismiss();
                }

                @Override
                public void onProgress(int progress) {
                    // The steps below repeat the list upload's handling: at 99 percent the loading
                    // dialog appears, and the label shows the current percentage.
                    mProgress.setProgress(progress);
                    UploadActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                             if(progress ==99){
                                 showUpLoading();
                             }
                            progressText.setText("已上传"+progress+getResources().getString(R.string.update_version_sign));
                        }
                    });

                }
            });
        }
    }

    /**
     * -1 means no list row is selected.
     */
    private int mPosition = -1;

    /**
     * Set in onDestroy so that the loading dialog is neither shown nor dismissed once the activity
     * has been torn down.
     */
    private boolean isDestroy = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }
    private Dialog progressDialog;
    /**
     * Each call builds a new popup and shows it centered over the decor view of
     * BaseApplication.getActivity(). An exception is only printed, and the upload still goes
     * ahead; the progress views are already assigned, because the constructor runs before
     * showAtLocation.
     */
    private void showUploadDialog() {
        try{
            progressBarPopup = new ProgressBarPopup(this);
            progressBarPopup.showAtLocation(BaseApplication.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showUpLoading() {
        if (isDestroy){
            return;
        }
        // The dialog is created the first time it is needed and reused for later uploads.
        if (progressDialog == null) {
            progressDialog = DialogUtil.createLoadingDialog(this, "文件校验中...");
        }
        progressDialog.show();
    }

    public void hideUpLoading() {
        if (isDestroy) {
            return;
        }
        // Dismisses only a dialog that is showing, so repeated calls from both result callbacks do
        // no harm.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Is an inner, non-static class so that its constructor can assign the activity's mProgress
     * and progressText fields.
     */
    class ProgressBarPopup extends PopupWindow {

        public ProgressBarPopup(Context context) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_progress, null);
            TextView tvTitle = contentView.findViewById(R.id.title);
            // Hides the layout's title view, so only the progress bar and its text are shown.
            tvTitle.setVisibility(View.GONE);
           mProgress = contentView.findViewById(R.id.progress);
            progressText = contentView.findViewById(R.id.progressText);
            setContentView(contentView);
            // Fills the whole screen and is touchable, so it takes touches meant for the list and
            // buttons while an upload runs; because it is not focusable, key events such as Back
            // still go to the activity.
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setFocusable(false);
            setOutsideTouchable(false);
            setTouchable(true);
        }
    }
}
