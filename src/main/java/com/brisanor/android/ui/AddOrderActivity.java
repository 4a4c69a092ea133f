/*
 * Lets the user place a sale order. On start it asks VIPPresenter for the goods list, fills the
 * upper flow list with goods names and taps the first one in code, which requests that goods'
 * prices. Those prices fill the lower duration list, and tapping a duration picks the phoneLevel
 * for the order. A minus/plus pair and a text watcher keep the quantity field and num in step. The
 * upload button checks the phone number and opens a pay-status dialog; once a status and a
 * duration are chosen it sends createSaleOrder, and the success callback opens either the payment
 * screen or the purchase record, depending on that status.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.DurationAdapter;
import com.brisanor.android.adapter.FeedbackAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.bean.VIPPriceBean;
import com.brisanor.android.contract.VIPContract;
import com.brisanor.android.presenter.VIPPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SpaceItemDecoration;
import com.brisanor.android.util.ValidatorUtil;
import com.brisanor.android.util.manager.FlowLayoutManager;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddOrderActivity extends AbstractUniversalActivity implements VIPContract.View {

    @BindView(R.id.myinfo_top)
    RelativeLayout top;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.btn_upload_order)
    TextView btnUploadOrder;
    @BindView(R.id.recycler_vip)
    RecyclerView listVip;
    @BindView(R.id.recycler_duration)
    RecyclerView listDuration;

    /**
     * Quantity to buy, mirrored in etBuyNum; the minus button never takes it below 1, and the text
     * watcher parses it again on each edit.
     */
    private int num = 1;

    private FeedbackAdapter feedbackAdapter;
    private DurationAdapter durationAdapter;
    /**
     * Layout position of the highlighted goods item, -1 while none is; the click handler uses it
     * to find and restyle the previous highlight.
     */
    private int mSelectPosition = -1;
    /**
     * Works like mSelectPosition, but for the duration list; getVIPPriceSuccess keeps it when
     * prices reload, but clears the values taken from it when it no longer fits the new list.
     */
    private int mDurationSelectPosition = -1;
    private String mSelectContent = "";
    String mDurationSelectContent = "";
    /**
     * Goods names shown in listVip, in result order with empty names dropped; the adapter is built
     * on this same list object.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Duration labels shown in listDuration, index for index with priceBeans.
     */
    private List<String> listTime = new ArrayList<>();
    private List<VIPPriceBean> priceBeans = new ArrayList<>();

    @BindView(R.id.tv_num)
    EditText etBuyNum;
    VIPPresenter mVipPresenter;
    /**
     * Stays -1 until a radio button in the pay-status dialog is checked, then holds 1 for pay and
     * 0 for no pay; it is an activity field, so a choice made in an earlier dialog still counts in
     * the next one.
     */
    int payStatus = -1;
    /**
     * Phone level of the chosen duration's price, sent with the order; -1 means no duration is
     * chosen.
     */
    int phoneLevel = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void initView() {
        top.setBackgroundResource(R.color.color_f3f4f8);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.personal_info);
        tvRight.setText(R.string.order_record);
        initRecycler();
        initListener();

        // initView relies on mVipPresenter already existing, so createPresenter must run before
        // it; the result arrives in getVIPListSuccess.
        mVipPresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(this), "cloudPhone");

    }

    private void initRecycler() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        listVip.addItemDecoration(new SpaceItemDecoration(16));
        listVip.setLayoutManager(flowLayoutManager);

        feedbackAdapter = new FeedbackAdapter(R.layout.item_feedback_text, list);

        listVip.setAdapter(feedbackAdapter);

        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Removes the previous highlight first; when mSelectPosition is -1 or its row is off
            // screen, no holder is found and this step is skipped.
            RecyclerView.ViewHolder viewHolder = listVip.findViewHolderForLayoutPosition(mSelectPosition);
            if (viewHolder != null) {
                TextView tvSelected = viewHolder.itemView.findViewById(R.id.tv_feedback);
                tvSelected.setTextColor(ResUtils.getColor(this, R.color.color_333333));
                tvSelected.setBackgroundResource(R.drawable.rectangle_f3f4f8_left_right_circle);
            }

            mSelectPosition = position;
            TextView tvFeedback = view.findViewById(R.id.tv_feedback);
            tvFeedback.setTextColor(ResUtils.getColor(this, R.color.white));
            tvFeedback.setBackgroundResource(R.drawable.rectangle_c81c15_lfround);

            // The position maps straight into list because the adapter shows that list; choosing a
            // goods item reloads the durations through getVIPPriceSuccess.
            mSelectContent = list.get(position);
            LogUtils.d("feed", "itemclick");
            mVipPresenter.getVIPPrice(SaveValueToShared.getInstance().getTokenFromSP(this), mSelectContent,"cloudPhone");
        });

        FlowLayoutManager durationLayoutManager = new FlowLayoutManager();
        listDuration.addItemDecoration(new SpaceItemDecoration(16));
        listDuration.setLayoutManager(durationLayoutManager);

        durationAdapter = new DurationAdapter(R.layout.item_feedback_text, listTime);

        listDuration.setAdapter(durationAdapter);

        durationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Swaps the highlight the same way as the goods list, but using the duration
            // selection.
            RecyclerView.ViewHolder viewHolder = listDuration.findViewHolderForLayoutPosition(mDurationSelectPosition);
            if (viewHolder != null) {
                TextView tvSelected = viewHolder.itemView.findViewById(R.id.tv_feedback);
                tvSelected.setTextColor(ResUtils.getColor(this, R.color.color_333333));
                tvSelected.setBackgroundResource(R.drawable.rectangle_f3f4f8_left_right_circle);
            }

            mDurationSelectPosition = position;
            TextView tvFeedback = view.findViewById(R.id.tv_feedback);
            tvFeedback.setTextColor(ResUtils.getColor(this, R.color.white));
            tvFeedback.setBackgroundResource(R.drawable.rectangle_c81c15_lfround);

            mDurationSelectContent = listTime.get(position);
            // The position indexes priceBeans because both lists are filled together, so position
            // 2 gives the third kept price's phoneLevel.
            phoneLevel=priceBeans.get(position).getPhoneLevel();
            LogUtils.d("duration", "itemclick");
        });
    }


    private void initListener() {

        setFocusLength(etNum);

        // A tap at 1 or below is ignored, so from 1 nothing changes, while from 3 the field
        // becomes 2; setting the text also runs the watcher, which reads num back.
        ivMinus.setOnClickListener(v -> {
            if (num <= 1)
                return;
            num--;
            etBuyNum.setText(String.valueOf(num));
        });
        ivPlus.setOnClickListener(v -> {
            num++;
            etBuyNum.setText(String.valueOf(num));
        });
        tvRight.setOnClickListener(v -> {
            //进入购买记录
            startActivity(new Intent(AddOrderActivity.this, BuyRecordActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        });

        etBuyNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text moves the caret to the end and sets num to the parsed value, so
                // typing 12 makes num 12; clearing the field writes "1", which runs this method
                // again and sets num to 1.
                if (!TextUtils.isEmpty(etBuyNum.getText())) {
                    etBuyNum.setSelection(etBuyNum.getText().length());
                    num = Integer.valueOf(String.valueOf(s));
                } else {
                    etBuyNum.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnUploadOrder.setOnClickListener(v -> {
            if (etNum == null) return;
            // The phone field must pass ValidatorUtil.isMobile before any dialog is shown;
            // otherwise a centred toast asks for the number.
            if (!ValidatorUtil.isMobile(String.valueOf(etNum.getText()))) {
                ToastUtils.showToastCenter(this, ResUtils.getString(this, R.string.toast_ph_num));
                return;
            }

            DialogUtil.showOrderPayStatusDialog(
                    this,
                    R.layout.dialog_order_pay_status,
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Any id other than the two radio buttons leaves payStatus unchanged.
                            switch (checkedId) {
                                case R.id.rb_pay:
                                    payStatus = 1;
                                    LogUtils.d("pay", "1");
                                    break;

                                case R.id.rb_nopay:
                                    payStatus = 0;
                                    LogUtils.d("nopay", "0");
                                    break;
                            }
                        }
                    },
                    new DialogUtil.OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText etGroup, EditText etDay) {
                            // The dialog closes before the checks run, so a missing status shows
                            // the toast with the dialog already gone, and the user must press
                            // upload again.
                            DialogUtil.dismissCommonDialog();
                            if(payStatus==-1){
                                ToastUtils.showToast(AddOrderActivity.this, R.string.toast_choose_status);
                                return;
                            }
                            // phoneLevel stays -1 until a duration is clicked, so no order goes
                            // out until a duration is chosen.
                            if (etBuyNum == null || etNum == null||phoneLevel==-1)
                                return;
                            // The quantity is read again from the etBuyNum text rather than from
                            // num; the order also carries the chosen duration label, the phone
                            // number and phoneLevel.
                            mVipPresenter.createSaleOrder(SaveValueToShared.getInstance().getTokenFromSP(AddOrderActivity.this), mDurationSelectContent, Integer.valueOf(String.valueOf(etBuyNum.getText())),
                                    String.valueOf(etNum.getText()),phoneLevel);
                        }

                        @Override
                        public void onClickBtncancel() {
                        }
                    });
        });
    }


    @Override
    protected void createPresenter() {
        // Attaches this activity as the presenter's view, so results come back through the
        // VIPContract.View callbacks below.
        mVipPresenter = new VIPPresenter();
        mVipPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getVIPListSuccess(List<VIPLevelBean> result) {
        // A null or empty result leaves the goods list as it was.
        if (result == null || result.size() == 0) {
            return;
        }
        for (VIPLevelBean bean : result) {
            if (!TextUtils.isEmpty(bean.getGoodsName())) {
                list.add(bean.getGoodsName());
            }
        }
        feedbackAdapter.setList(list);
        // After 100 ms, giving the list time to lay out the new rows, the first row is clicked in
        // code so the first goods is selected and its prices are requested without a tap; if the
        // list is gone or the row has no holder yet, nothing happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // click 事件代码
                if (listVip == null) return;
                RecyclerView.ViewHolder viewHolder = listVip.findViewHolderForAdapterPosition(0);
                if (viewHolder == null) return;
                View itemView = viewHolder.itemView;
                if (itemView != null) itemView.performClick();
            }
        }, 100);
    }

    @Override
    public void getVIPPriceSuccess(List<VIPPriceBean> result) {
        if (result == null || (result != null && result.size() == 0))
            return;

        priceBeans.clear();
        listTime.clear();
        for (VIPPriceBean bean : result) {

            // A price with a positive maxNum is dropped once its sales reach that number; for
            // example, maxNum 10 with totalSales 10 leaves 0 and is skipped, while a maxNum of 0
            // or less never drops a price.
            if (bean.getMaxNum() > 0 && (bean.getMaxNum() - bean.getTotalSales() <= 0)) {
                continue;
            }else{
                // keep priceBeans aligned with the positions shown in listTime
                priceBeans.add(bean);
                listTime.add(bean.getDuration());
            }
        }

        durationAdapter.setList(listTime);
        // The highlighted duration now stands for this goods' price at the same position.
        boolean kept = mDurationSelectPosition >= 0 && mDurationSelectPosition < priceBeans.size();
        // For example, with duration 2 selected and only two prices kept, kept is false, so
        // phoneLevel becomes -1 and no order is sent until a duration is tapped again.
        phoneLevel = kept ? priceBeans.get(mDurationSelectPosition).getPhoneLevel() : -1;
        mDurationSelectContent = kept ? listTime.get(mDurationSelectPosition) : "";
    }

    @Override
    public void createOrderSuccess(String orderId, String price) {

    }

    @Override
    public void getEnableTicketCountSuccess(int ticketNum) {

    }

    @Override
    public void getEnableTicketCountFail() {

    }

    @Override
    public void getOrderPriceSuccess(double price) {

    }

    @Override
    public void createSaleOrderSuccess(String orderId, String price) {
        // A status of 0 opens the purchase record, and 1 opens payment with the order id and total
        // price as extras; any other value opens nothing.
        switch (payStatus) {
            case 0:
                startActivity(new Intent(this, BuyRecordActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case 1:
                Intent intent = new Intent(this, OrderPayActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("order_id", orderId);
                intent.putExtra("price_total", price);
                startActivity(intent);
                break;
        }
    }

    /**
     * Moves the caret to the end of each given field when it gains focus; an empty field is left
     * alone.
     */
    private void setFocusLength(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (TextUtils.isEmpty(editText.getText())) return;
                        editText.setSelection(editText.getText().length());
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same DialogUtil dismissal as the OK handler, so a dialog left open is dismissed
        // together with the screen.
        DialogUtil.dismissCommonDialog();
    }
}
