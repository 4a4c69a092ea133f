/*
 * Builds and shows the app's popup dialogs: the privacy agreement, notices, text-entry prompts,
 * confirmations, the anchored group list, the per-phone action sheet, a loading dialog and a
 * promotional banner. Most show methods share the static dialog field. Each dismisses whatever
 * that field holds, builds a BaseDialog from a layout with click handlers bound by view id, stores
 * it back and shows it, so one of them is on screen at a time. Their handlers read the field when
 * clicked, so a dialog opened from another one, as the action sheet does, replaces it and closes
 * the first. The agreement dialog lives apart in secretDialog, while the notice and loading
 * dialogs stay local. Results leave through the listener interfaces declared here, HomePresenter
 * calls or started activities.
 */
package com.brisanor.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanor.android.R;
import com.brisanor.android.adapter.DialogGroupListAdapter;
import com.brisanor.android.adapter.DialogHomeGroupListAdapter;
import com.brisanor.android.adapter.PopupBannerAdapter;
import com.brisanor.android.base.ActivityCollector;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.presenter.MainPresenter;
import com.brisanor.android.presenter.bottom.HomePresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.ui.AuthInfoActivity;
import com.brisanor.android.ui.GroupControlActivity;
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.ui.ShareActivity;
import com.brisanor.android.util.toast.ToastUtils;
import com.brisanor.android.widget.BaseDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class DialogUtil {
    /**
     * The one BaseDialog built by the show methods. Each of them dismisses what it holds before
     * storing a new one, and click handlers read it at click time rather than capturing their own
     * instance. Only dismissCommonDialog sets it back to null.
     */
    private static BaseDialog dialog;
    /**
     * Agreement dialog from initAgreeDialog. It is not cancelable and agreeing does not close it,
     * so it stays until dismissAgreeDialog runs.
     */
    private static AlertDialog secretDialog;
    /**
     * Holds the context last passed to initAgreeDialog. The reference is a raw type, so get()
     * needs a cast back to Context.
     */
    private static WeakReference mWeakReference;

    /**
     * Called from the agree button. The dialog stays open after the call; dismissAgreeDialog
     * closes it.
     */
    public interface OnAgreeClickListener {
        void onClickAgree();
    }


    /**
     * The builder uses the context of this call, kept in mWeakReference, so a splash made again
     * builds on its own window. Back and outside touches are disabled, so only agree or disagree
     * leave this dialog.
     */
    public static void initAgreeDialog(Context context, OnAgreeClickListener onAgreeClickListener) {
        mWeakReference = new WeakReference(context);
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) mWeakReference.get());
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_secret, null);
        TextView tvAgree = v.findViewById(R.id.tv_agree);
        // WebLinkMethod as the movement method makes the links inside the agreement text respond
        // to taps.
        tvAgree.setMovementMethod(WebLinkMethod.getInstance(context));

        // Disagreeing leaves the whole app through ActivityCollector instead of only closing the
        // dialog.
        v.findViewById(R.id.disagree).setOnClickListener(v1 -> {
            ActivityCollector.getInstance().exitApp();
        });
        // No dismiss here: the dialog remains showing until dismissAgreeDialog is called.
        v.findViewById(R.id.agree).setOnClickListener(v1 -> {
            onAgreeClickListener.onClickAgree();
        });

        builder.setView(v);
        secretDialog = builder.create();
        // A transparent window background lets only the layout's own shape show, without the
        // default dialog frame.
        Objects.requireNonNull(secretDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);//不改变背景
        secretDialog.setCanceledOnTouchOutside(false);
        secretDialog.setCancelable(false);
        secretDialog.show();
    }

    /**
     * Notice on a local AlertDialog, so neither dismissCommonDialog nor dismissAgreeDialog reaches
     * it. The copy button puts fixed text on the clipboard and leaves the dialog open. The close
     * button dismisses it and also finishes the given activity.
     */
    public static void initAddQQNotify(Context mcontext, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View v = LayoutInflater.from(mcontext).inflate(R.layout.dialog_add_qq, null);
        builder.setView(v);
        AlertDialog addDialog = builder.create();
        v.findViewById(R.id.copy).setOnClickListener(v1 -> {
            Utils.copyToClipboard(mcontext, "123456789");
        });
        v.findViewById(R.id.close).setOnClickListener(v1 -> {
            addDialog.dismiss();
            activity.finish();
        });

        builder.setView(v);

        Objects.requireNonNull(addDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);//不改变背景
        // Outside touches and back are both off, so close is the only exit, and taking it always
        // ends the activity as well.
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setCancelable(false);
        addDialog.show();
    }

    /**
     * Two-button choice used by initStatusNotify. Each method runs before the dialog is dismissed.
     */
    public interface OnNotifyClickListener {
        void clickCancel();

        void clickSure();
    }

    /**
     * Shows notifyMsg in a local, non-cancelable AlertDialog. Cancel and sure each call their
     * listener method first and then dismiss, so one of the two buttons is the only way out.
     */
    public static void initStatusNotify(Context mcontext, Activity activity, OnNotifyClickListener listener, String notifyMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View v = LayoutInflater.from(mcontext).inflate(R.layout.dialog_notify_status, null);
        TextView msg = v.findViewById(R.id.msg_content);
        msg.setText(notifyMsg);
        builder.setView(v);
        AlertDialog addDialog = builder.create();
        v.findViewById(R.id.cancel).setOnClickListener(v1 -> {
            listener.clickCancel();
            addDialog.dismiss();
        });
        v.findViewById(R.id.sure).setOnClickListener(v1 -> {
            listener.clickSure();
            addDialog.dismiss();
        });

        builder.setView(v);

        Objects.requireNonNull(addDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);//不改变背景
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setCancelable(false);
        addDialog.show();
    }

    /**
     * Returns at once when no agreement dialog exists. Otherwise it dismisses the dialog if
     * showing and drops the reference, so a second call does nothing.
     */
    public static void dismissAgreeDialog() {
        if (null == secretDialog) {
            return;
        }
        if (secretDialog.isShowing()) {
            secretDialog.dismiss();
        }
        secretDialog = null;
    }

    /**
     * Same pattern for the shared field. After it runs, the next show call finds null and skips
     * its dismiss step.
     */
    public static void dismissCommonDialog() {
        if (null == dialog) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismissDialog();
        }
        dialog = null;
    }

    /**
     * Gets the adapter, row view, position, the list and the dialog, so the implementation can
     * read the chosen row and close the dialog. Selecting a row does not close it on its own.
     */
    public interface OnMoveGroupClickListener {
        void onClickGroup(BaseQuickAdapter adapter, View view, int position, RecyclerView mRecyclerView, Dialog dialog);
    }

    /**
     * Group picker with one row per entry of groupName and a divider between rows. A row click
     * passes its position in groupName to listener.onClickGroup. Inside the dialog only the cancel
     * view closes it.
     */
    public static void showMoveDialog(Context context, List<String> groupName, OnMoveGroupClickListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_move_phone)
                .addViewOnClick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismissDialog();
                    }
                })
                .build();
        RecyclerView listGroup = builder.findViewById(R.id.group_list);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        listGroup.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ResUtils.getDrawable(context, R.drawable.vertical_recycler_divider));
        listGroup.addItemDecoration(divider);
        DialogGroupListAdapter dialogGroupListAdapter = new DialogGroupListAdapter(R.layout.item_text, groupName);
        listGroup.setAdapter(dialogGroupListAdapter);
        dialogGroupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // dialog is the static field read at click time. It is the one built above unless a
            // later show call has replaced it.
            listener.onClickGroup(adapter, view, position, listGroup, dialog);
        });
        dialog.show();
    }

    /**
     * Result callback for the input and confirmation dialogs. etGroup is the first text field and
     * etDay the second. etDay is non-null only from showAuthCPHDialog, and both are null from
     * showDeleteHistoryDialog, the agreement dialogs and showOrderPayStatusDialog.
     */
    public interface OnClickBtnOkListener {
        void onClickBtnok(EditText etGroup, EditText etDay);

        void onClickBtncancel();
    }

    /**
     * Single-field input on dialog_add_group. Ok hands the EditText to the listener and then
     * dismisses, the clear icon empties the field, and a watcher caps the text at wordLimitNum
     * characters.
     */
    public static void showEditDialog(Context context, int wordLimitNum, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_add_group)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    // The field is looked up through the builder when the click happens. The
                    // listener reads its text before the dismiss that follows.
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    listener.onClickBtnok(etGroup, null);
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.iv_delete_input, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    etGroup.setText("");
                })
                .addTextWatcher(R.id.et_group, new TextWatcher() {
                    // Watcher state. enterWords is the text seen by onTextChanged, and the
                    // selection fields hold the cursor range read in afterTextChanged.
                    private CharSequence enterWords;
                    private int enteredWords;
                    int selectionStart;
                    int selectionEnd;
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        enterWords = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText etGroup = builder.findViewById(R.id.et_group);
                        enteredWords = wordLimitNum - s.length();
                        selectionStart = etGroup.getSelectionStart();
                        selectionEnd = etGroup.getSelectionEnd();
                        // Over the limit, the character just before the cursor is removed. With a
                        // limit of 10, an 11th typed character is dropped and the length is back
                        // to 10. The text is then set back and the cursor placed at the end offset
                        // read before the delete.
                        if (enterWords.length() > wordLimitNum) {
                            s.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            etGroup.setText(s);
                            etGroup.setSelection(tempSelection);
                        }
                    }
                })
                .build();
        dialog.show();

    }

    /**
     * Same flow as showEditDialog on the dialog_update_phone layout. showMoreDialog uses it with a
     * limit of 10 to rename a phone.
     */
    public static void showEditPhoneDialog(Context context, int wordLimitNum, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_update_phone)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    listener.onClickBtnok(etGroup, null);
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.iv_delete_input, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    etGroup.setText("");
                })
                .addTextWatcher(R.id.et_group, new TextWatcher() {
                    private CharSequence enterWords;
                    private int enteredWords;
                    int selectionStart;
                    int selectionEnd;
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        enterWords = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText etGroup = builder.findViewById(R.id.et_group);
                        enteredWords = wordLimitNum - s.length();
                        selectionStart = etGroup.getSelectionStart();
                        selectionEnd = etGroup.getSelectionEnd();
                        // Same trimming as in showEditDialog: past wordLimitNum, the character
                        // before the cursor is removed.
                        if (enterWords.length() > wordLimitNum) {
                            s.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            etGroup.setText(s);
                            etGroup.setSelection(tempSelection);
                        }
                    }
                })
                .build();
        dialog.show();

    }

    /**
     * Same flow again on the dialog_cancel layout, with the same ok, clear and length-limit
     * behaviour.
     */
    public static void showCancelDialog(Context context, int wordLimitNum, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_cancel)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    listener.onClickBtnok(etGroup, null);
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.iv_delete_input, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    etGroup.setText("");
                })
                .addTextWatcher(R.id.et_group, new TextWatcher() {
                    private CharSequence enterWords;
                    private int enteredWords;
                    int selectionStart;
                    int selectionEnd;
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        enterWords = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText etGroup = builder.findViewById(R.id.et_group);
                        enteredWords = wordLimitNum - s.length();
                        selectionStart = etGroup.getSelectionStart();
                        selectionEnd = etGroup.getSelectionEnd();
                        // Same trimming rule: text longer than wordLimitNum loses the character
                        // before the cursor.
                        if (enterWords.length() > wordLimitNum) {
                            s.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            etGroup.setText(s);
                            etGroup.setSelection(tempSelection);
                        }
                    }
                })
                .build();
        dialog.show();

    }

    /**
     * Same shape as OnMoveGroupClickListener, but sent from showHomeDialog, which closes its
     * dialog right after the callback.
     */
    public interface OnGroupListClickListener {
        void onClickGroup(BaseQuickAdapter adapter, View view, int position, RecyclerView mRecyclerView, Dialog dialog);
    }

    // 显示首页Dialog
    @SuppressLint("WrongConstant")
    public static void showHomeDialog(View viewRelative, Context context, int selectPosition, List<String> groupName, OnGroupListClickListener listener) {
        // Shows a group list placed above viewRelative and passes selectPosition on to the
        // adapter. Touching outside closes it.
        if (null != dialog) {
            LogUtils.e("wq", "homedialog before not null");
            dialog.dismissDialog();
        }
        // A null or empty groupName returns here, after the earlier dialog has already been
        // dismissed. Nothing is then on screen, and the field still points at the dismissed
        // dialog.
        if (null == groupName || (null != groupName && groupName.size() == 0)) {
            return;
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_home)
                .setCancelTouchout(true)
                .build();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Offsets come from the screen size and the anchor. x is the gap from the anchor's right
        // edge to the screen's right edge, and y is the distance from the anchor's top on screen
        // (location[1]) to the screen bottom. On a 1080x1920 screen with the anchor's right edge
        // at 1040 and top at 1700, x=40 and y=220.
        int screenWidth = ViewUtils.getScreenWH(context).widthPixels;
        int screenHeight = ViewUtils.getScreenWH(context).heightPixels;
        int[] location = new int[2];
        viewRelative.getLocationInWindow(location);
        viewRelative.getLocationOnScreen(location);
        params.x = screenWidth - viewRelative.getRight();
        params.y = screenHeight - location[1];

        window.setAttributes(params);
        RecyclerView list = builder.findViewById(R.id.list_group);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        list.setLayoutManager(linearLayoutManager);
        DialogHomeGroupListAdapter dialogGroupListAdapter = new DialogHomeGroupListAdapter(R.layout.item_home_group, groupName, selectPosition);
        list.setAdapter(dialogGroupListAdapter);
        // The listener runs before the dismiss, so it still receives an open dialog and the list
        // inside it.
        dialogGroupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onClickGroup(adapter, view, position, list, dialog);
            dialog.dismissDialog();
        });
        // Gravity is set after show. With BOTTOM, y counts up from the bottom edge, so in the
        // example the dialog's bottom sits 220 px up, level with the anchor's top.
        dialog.show();

        // 弹出窗口显示的位置
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
    }

    /**
     * Success callback handed to HomePresenter by the authorize, restart and reset actions in
     * showMoreDialog.
     */
    public interface OnAuthCPH {
        void OnAuthSuccess();
    }

    public interface OnMoreClickListener {
        void OnAuthSuccess(int position);

        void OnRenameSuccess(int position, String name);
    }

    public interface OnPhoneUpdate {
        void OnPhoneUpdateSuccess();
    }

    /**
     * Two-field dialog. Ok passes both the number field and the days field to the listener, and
     * each field has its own clear icon. Only et_group gets a watcher and is capped at
     * wordLimitNum.
     */
    public static void showAuthCPHDialog(Context context, int wordLimitNum, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_auth_cph)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    EditText etDay = builder.findViewById(R.id.et_day);
                    // Both fields reach the listener before the dismiss, so their text can still
                    // be read there.
                    listener.onClickBtnok(etGroup, etDay);
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.iv_delete_input, v -> {
                    EditText etGroup = builder.findViewById(R.id.et_group);
                    etGroup.setText("");
                })
                .addViewOnClick(R.id.iv_delete_day, v -> {
                    EditText etDay = builder.findViewById(R.id.et_day);
                    etDay.setText("");
                })
                .addTextWatcher(R.id.et_group, new TextWatcher() {
                    private CharSequence enterWords;
                    private int enteredWords;
                    int selectionStart;
                    int selectionEnd;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        enterWords = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText etGroup = builder.findViewById(R.id.et_group);
                        enteredWords = wordLimitNum - s.length();
                        selectionStart = etGroup.getSelectionStart();
                        selectionEnd = etGroup.getSelectionEnd();
                        // Same trimming rule for et_group: past wordLimitNum, the character before
                        // the cursor is removed.
                        if (enterWords.length() > wordLimitNum) {
                            s.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            etGroup.setText(s);
                            etGroup.setSelection(tempSelection);
                        }
                    }
                })
                .build();
        dialog.show();

    }


    /**
     * Bottom action sheet for the phone in bean: rename, renew or upgrade, authorize, restart,
     * reset and group control. Actions that open another dialog replace the shared field, which
     * dismisses this sheet. Actions that start an activity dismiss it themselves. position is only
     * passed on to updatePhoneName.
     */
    @SuppressLint("NewApi")
    public static void showMoreDialog(Context context, PhoneListBean bean, HomePresenter mHomePresenter, int position) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(R.layout.dialog_more)
                .addViewOnClick(R.id.iv_down, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_modify_name, v -> {
                    // Opening the rename dialog dismisses this sheet through the shared field. An
                    // empty name is rejected with a toast. Otherwise the presenter gets the stored
                    // token, the phone id, the new name and position. The rename dialog closes
                    // after ok either way.
                    showEditPhoneDialog(context, 10, new OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText editText, EditText etDay) {
                            String s = String.valueOf(editText.getText());
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils.showToast(context, R.string.toast_input_phone_name);
                                return;
                            }
                            mHomePresenter.updatePhoneName(SaveValueToShared.getInstance().getTokenFromSP(context), bean.getId(), s, position);
                        }

                        @Override
                        public void onClickBtncancel() {

                        }
                    });
                })
                .addViewOnClick(R.id.tv_renew_upgrade, v -> {
                    Intent intent = new Intent(context, RenewOrUpgradeActivity.class);
                    // The id travels as a string extra under phone_id.
                    intent.putExtra("phone_id", String.valueOf(bean.getId()));
                    context.startActivity(intent);
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_auth, v -> {
                    // The sheet is closed before branching. authType 1 and 2 open AuthInfoActivity
                    // with that type and the phone id as a string. Any other value opens the
                    // authorization dialog with an 11-character cap on the number field.
                    dialog.dismissDialog();
                    TextView tvAuth = builder.findViewById(R.id.tv_auth);
                    if (bean.getAuthType() == 1) {
                        tvAuth.setText(R.string.auth_info);
                        Intent intent = new Intent(context, AuthInfoActivity.class);
                        intent.putExtra("auth_type", 1);
                        intent.putExtra("cph_id", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    } else if (bean.getAuthType() == 2) {
                        tvAuth.setText(R.string.auth_info);
                        Intent intent = new Intent(context, AuthInfoActivity.class);
                        intent.putExtra("auth_type", 2);
                        intent.putExtra("cph_id", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    } else {
                        tvAuth.setText(R.string.auth);
                        showAuthCPHDialog(context, 11, new OnClickBtnOkListener() {
                            @Override
                            public void onClickBtnok(EditText editText, EditText etDay) {
                                String num = String.valueOf(editText.getText());

                                // The number must be exactly 11 characters. The days field must be
                                // non-empty and pass Utils.isNum before it is parsed with
                                // Integer.valueOf and sent to authCPH.
                                if (num.length() != 11) {
                                    ToastUtils.showToast(context, R.string.toast_ph_num);
                                    return;
                                }
                                if (!Utils.isNum(String.valueOf(etDay.getText())) || TextUtils.isEmpty(String.valueOf(etDay.getText()))) {
                                    ToastUtils.showToast(context, R.string.toast_auth_day);
                                } else {
                                    mHomePresenter.authCPH(SaveValueToShared.getInstance().getTokenFromSP(context), num, String.valueOf(bean.getId()), Integer.valueOf(String.valueOf(etDay.getText())), new OnAuthCPH() {
                                        @Override
                                        public void OnAuthSuccess() {
                                            ToastUtils.showToast(context, "授权成功");
                                            // Setting authType to 1 on the shared bean makes the
                                            // next tap on this action take the AuthInfoActivity
                                            // branch. The dismiss then closes whatever the static
                                            // field holds when the callback runs.
                                            bean.setAuthType(1);
                                            dialog.dismissDialog();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onClickBtncancel() {

                            }
                        });
                    }

                })
                .addViewOnClick(R.id.tv_restart, v -> {
                    // The confirmation from showDeleteHistoryDialog passes null fields, so only
                    // the ok tap matters. The presenter then restarts the phone by id and shows a
                    // toast on success.
                    showDeleteHistoryDialog(context, R.layout.dialog_restart, new OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText editText, EditText etDay) {
                            mHomePresenter.restartCPH(SaveValueToShared.getInstance().getTokenFromSP(context), String.valueOf(bean.getId()), new OnAuthCPH() {
                                @Override
                                public void OnAuthSuccess() {
                                    ToastUtils.showToast(context, "正在重启中，请稍候...");
                                }
                            });
                        }

                        @Override
                        public void onClickBtncancel() {

                        }
                    });

                })
                .addViewOnClick(R.id.tv_revert, v -> {
                    // Same confirmation flow with the dialog_reset layout, calling resetCPH
                    // instead.
                    showDeleteHistoryDialog(context, R.layout.dialog_reset, new OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText editText, EditText etDay) {
                            mHomePresenter.resetCPH(SaveValueToShared.getInstance().getTokenFromSP(context), String.valueOf(bean.getId()), new OnAuthCPH() {
                                @Override
                                public void OnAuthSuccess() {
                                    ToastUtils.showToast(context, "正在恢复出厂，请稍候...");
                                }
                            });
                        }

                        @Override
                        public void onClickBtncancel() {

                        }
                    });

                })
                .addViewOnClick(R.id.tv_cloud, v -> {
// 跳转至二级界面
                    Intent intent = new Intent(BaseApplication.getActivity(), GroupControlActivity.class);
                    // The whole bean goes as the bean extra. The intent is built on
                    // BaseApplication.getActivity() but started from context.
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                    dialog.dismissDialog();
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelTouchout(true)
                .build();
        dialog.show();

    }


    /**
     * Loading dialog kept outside the shared field. The caller gets it unshown and must show and
     * dismiss it. msg fills the tip text; back cancels the dialog, while outside touches do not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
// 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
// 获取整个布局
        LinearLayout layout = view.findViewById(R.id.dialog_loading_view);
// 页面中显示文本
        TextView tipTextView = view.findViewById(R.id.tipTextView);
// 显示文本
        tipTextView.setText(msg);
// 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.BaseDialogStyle);
// 可以用“返回键”取消
        loadingDialog.setCancelable(true);
// 点击加载框以外的区域
        loadingDialog.setCanceledOnTouchOutside(false);
        // The inner dialog_loading_view layout, not the inflated root, becomes the content and
        // fills the window in both directions.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        dialogAttribute(loadingDialog);
        return loadingDialog;
}

    /**
     * Sets full width, content height and centre placement, with the PopWindowAnimStyle animations
     * for entering and leaving.
     */
    private static void dialogAttribute(Dialog loadingDialog) {
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);       //--设置显示数位
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
    }


    /**
     * Plain two-button confirmation on any layout that has tv_cancel and tv_ok. Ok calls the
     * listener with two nulls and then dismisses. showMoreDialog uses it for restart and reset.
     */
    public static void showDeleteHistoryDialog(Context context, int layoutID, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    listener.onClickBtnok(null, null);
                    dialog.dismissDialog();
                })
                .build();
        dialog.show();

    }

    /**
     * Same confirmation, plus tappable links in tv_top through WebLinkMethod, so layoutID must
     * contain tv_top as well.
     */
    public static void showAgreementDialog(Context context, int layoutID, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    listener.onClickBtnok(null, null);
                    dialog.dismissDialog();
                })
                .build();
        TextView tvTips = builder.findViewById(R.id.tv_top);
        tvTips.setMovementMethod(WebLinkMethod.getInstance(context));

        dialog.show();

    }
    /**
     * Same code as showAgreementDialog, so layoutID alone sets what is shown.
     */
    public static void showBuyAgreementDialog(Context context, int layoutID, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    listener.onClickBtnok(null, null);
                    dialog.dismissDialog();
                })
                .build();
        TextView tvTips = builder.findViewById(R.id.tv_top);
        tvTips.setMovementMethod(WebLinkMethod.getInstance(context));

        dialog.show();

    }
    /**
     * Gets the button views themselves so the implementation can change their text or state.
     * tvRemain is the tv_time view.
     */
    public interface OnJoinQueueListener{
        void onClickBtnok(TextView tvOk,TextView tvRemain);
        void onClickBtncancel(TextView tvCancel);
    }

    /**
     * Neither button closes this dialog; the listener decides. The returned dialog, also held in
     * the shared field, lets the caller dismiss it later.
     */
    public static Dialog showTryCPHDialog(Context context, int layoutID, OnJoinQueueListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    TextView tvCancel = builder.findViewById(R.id.tv_cancel);
                    listener.onClickBtncancel(tvCancel);

                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    TextView tvok = builder.findViewById(R.id.tv_ok);
                    TextView tvTime = builder.findViewById(R.id.tv_time);
                    listener.onClickBtnok(tvok,tvTime);
                })
                .build();
        dialog.show();
        return dialog;
    }


    /**
     * Promotional dialog whose only built-in action is the close icon. initBanner fills the banner
     * from result, so context must also be a LifecycleOwner.
     */
    public static void showTicketDialog(Context context, int layoutID, List<PopupBean> result, MainPresenter mainPresenter) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.iv_close_ticket, v -> {
                    dialog.dismissDialog();
                })
                .build();
        Banner<PopupBean, PopupBannerAdapter> banner = builder.findViewById(R.id.banner_activity);
        initBanner(context, banner, result, mainPresenter);

        dialog.show();

    }

    /**
     * imageId is drawn into iv_main with 10dp rounded corners through ImageLoader. The detail
     * button opens ShareActivity and closes the dialog.
     */
    public static void showInviteDialog(Context context, int layoutID,int imageId, OnClickBtnOkListener listener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.iv_close_ticket, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.btn_check_detail, v -> {
                    context.startActivity(new Intent(context, ShareActivity.class));
                    dialog.dismissDialog();
                })
                .build();
        ImageView ivMain = builder.findViewById(R.id.iv_main);
        ImageLoader.getInstance().showCornerImage(context, imageId, ivMain, DensityUtils.dp2px(context, 10));
        dialog.show();

    }

    /**
     * Builds one page per PopupBean in result with rounded corners of 8 and a centred rectangle
     * indicator. The current page is white and the others white_50, with widths of 4dp and 16dp, a
     * height of 4dp and 2dp corners. The banner is tied to the context's lifecycle, so the cast
     * throws ClassCastException for a context that is not a LifecycleOwner.
     */
    private static void initBanner(Context context, Banner<PopupBean, PopupBannerAdapter> banner, List<PopupBean> result, MainPresenter mainPresenter) {
        PopupBannerAdapter bannerAdapter = new PopupBannerAdapter(context, result);
        banner.setAdapter(bannerAdapter)
                .setBannerRound(8f)
                .setIndicator(new RectangleIndicator(context))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)//设置指示器位置
                .setIndicatorNormalColor(ResUtils.getColor(context, R.color.white_50))//非选中颜色
                .setIndicatorSelectedColor(ResUtils.getColor(context, R.color.white))//选中的颜色
                .setIndicatorWidth(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 16))//指示器宽度
                .setIndicatorRadius(DensityUtils.dp2px(context, 2))//指示器圆角半径
                .setIndicatorHeight(DensityUtils.dp2px(context, 4))//指示器高度
                .setIndicatorSpace(3)
                .setBannerGalleryEffect(0, 0, 0, 1f)
                .addBannerLifecycleObserver((LifecycleOwner) context);
        // A tap opens ArticleActivity with the tapped page's descId as a long extra under descId.
        banner.setOnBannerListener((data, position) -> {
            if (String.valueOf(result.get(position).getDescId()) == null) {
                return;
            }
            long descId = result.get(position).getDescId();
            Intent intent = new Intent(context, ArticleActivity.class);
            intent.putExtra("descId", descId);
            context.startActivity(intent);
        });
    }

    /**
     * Status choice dialog. Radio changes go straight to checkedChangeListener, and ok calls
     * onClickBtnok with two nulls without closing. The dialog stays until cancel, a later show
     * call or dismissCommonDialog.
     */
    public static void showOrderPayStatusDialog(Context context, int layoutID, RadioGroup.OnCheckedChangeListener checkedChangeListener, OnClickBtnOkListener onClickBtnOkListener) {
        if (null != dialog) {
            dialog.dismissDialog();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        dialog = builder.setView(layoutID)
                .addViewOnClick(R.id.tv_cancel, v -> {
                    dialog.dismissDialog();
                })
                .addViewOnClick(R.id.tv_ok, v -> {
                    onClickBtnOkListener.onClickBtnok(null, null);
                })
                .build();
        RadioGroup radioGroup = builder.findViewById(R.id.group_status);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        dialog.show();

    }
}
