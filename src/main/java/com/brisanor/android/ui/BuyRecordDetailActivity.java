/*
 * Shows the details of one purchase order and offers payment when it is still unpaid. The order
 * bean passed in by BuyRecordActivity supplies the order id, the price text and the unpaid flag,
 * and then the full detail is requested from BuyRecordDetailPresenter. getOrderDetailSuccess fills
 * the views from the returned bean. It decides whether the pay button and the cost are shown from
 * isUnpaid, the order's creating user id and the stored "is_sale" login flag. The pay button
 * forwards orderId and price to OrderPayActivity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.contract.BuyRecordDetailContract;
import com.brisanor.android.presenter.BuyRecordDetailPresenter;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;

public class BuyRecordDetailActivity extends AbstractUniversalActivity implements BuyRecordDetailContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    //用于设置购买的类型
    @BindView(R.id.tv_pay_content)
    TextView tvPayContent;

    @BindView(R.id.tv_buy_state)
    TextView tvBuyState;

    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;

    @BindView(R.id.tv_cph)
    TextView tvCPH;

    //用于设置支付方式
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.iv_copy)
    ImageView ivCopy;

    @BindView(R.id.btn_pay)
    TextView btnPay;

    @BindView(R.id.vip_top_icon)
    ImageView ivTopIcon;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_notice_subtitle)
    TextView tvNoticeSubtitle;

    @BindView(R.id.tv_num)
    TextView tvNum;

    private BuyRecordDetailPresenter mBuyRecordDetailPresenter;
    /**
     * Stays empty when no bean arrives in the intent, and then the pay button sends empty strings.
     */
    private String orderId="";
    private String price="";
    /**
     * True only when the bean's status is 0. getOrderDetailSuccess uses it to decide whether the
     * pay button may appear.
     */
    private boolean isUnpaid=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyrecord_detail;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        Intent intent=getIntent();
        if(intent!=null){
            setDetail(intent);
            // Reads the bean that BuyRecordActivity put under "order_bean". Without it, no detail
            // request is made and the views keep their layout content.
            OrderRecordBean bean= (OrderRecordBean) intent.getSerializableExtra("order_bean");
            if(bean!=null){
                orderId=bean.getOrderId();
                // Keeps the list bean's total price as text, because OrderPayActivity receives it
                // as the "price_total" string extra.
                price=String.valueOf(bean.getTotalPrice());
                mBuyRecordDetailPresenter.getOrderDetail(SaveValueToShared.getInstance().getTokenFromSP(BuyRecordDetailActivity.this),orderId);
                LogUtils.d("BuyRecordDetailActivity","__"+bean.getStatus());
                if(bean.getStatus()==0){
                    isUnpaid=true;
                }else{
                    isUnpaid=false;
                }
            }
        }
        tvTitle.setText(R.string.order_detail);
        tvRight.setText(R.string.delete_order);
        // The delete-order label is set but kept hidden.
        tvRight.setVisibility(View.GONE);
        ivCopy.setOnClickListener(v -> {
            // Copies whatever tvOrderNum shows at click time, which is the order id only after the
            // detail callback has filled it.
            SystemUtil.copy(this,tvOrderNum.getText().toString());
        });

        btnPay.setOnClickListener(v -> {
            LogUtils.d("BuyRecordDetailActivity",orderId);
            Intent payIntent = new Intent(BuyRecordDetailActivity.this, OrderPayActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            payIntent.putExtra("order_id",orderId);
            payIntent.putExtra("price_total",price);
            startActivity(payIntent);
        });


    }

    private void setDetail(Intent intent) {
    }

    @Override
    protected void createPresenter() {
        mBuyRecordDetailPresenter = new BuyRecordDetailPresenter();
        mBuyRecordDetailPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getOrderDetailSuccess(OrderRecordBean result) {
        // A null detail leaves every view as laid out, including the pay button's default
        // visibility.
        if (result == null) {
            return;
        }
        LogUtils.d("wq",result.toString());
        // The pay button shows only when the order is unpaid and either it has no creating user id
        // (0) or the stored "is_sale" flag is true. For example, an unpaid order with creator 42
        // and is_sale false stays hidden, and the same order with creator 0 is shown.
        if (btnPay != null ) {
            //规定 只有待支付的才可以进行支付
            if(isUnpaid) {
                //后台指定续费与升级商品
                if (result.getCreatedUserId() != 0 ) {
                    if(!SaveValueToShared.getInstance().getBooleanFromSP("login",this,"is_sale")) {
                        btnPay.setVisibility(View.GONE);
                    }else{

                        //可操作者 未支付符合条件可进行支付
                        btnPay.setVisibility(View.VISIBLE);
                    }
                }else{
                    //不是后台指定商品 未支付符合条件可进行支付
                    btnPay.setVisibility(View.VISIBLE);
                }

            }else{
                //已支付的不可支付
                btnPay.setVisibility(View.GONE);
            }
        }

        if (tvCostMoney != null) {

            //后台指定商品 仅可操作者可见
            if (result.getCreatedUserId() != 0) {

                //只有 代理，销售 才可以见
                if(SaveValueToShared.getInstance().getBooleanFromSP("login",this,"is_sale")){

                    tvCostMoney.setVisibility(View.VISIBLE);

                }else{


                    // INVISIBLE rather than GONE keeps the price's space in the layout. The text
                    // below is still set, only not drawn.
                    tvCostMoney.setVisibility(View.INVISIBLE);
                }
            }else {
                tvCostMoney.setVisibility(View.VISIBLE);
            }
            // The total is shown with a leading minus sign as money spent.
            tvCostMoney.setText("-" + result.getTotalPrice());
        }
        if (tvBuyState != null) {
            tvBuyState.setText(result.getOrderStatusDesc());
        }
        if (tvOrderNum != null) {
            tvOrderNum.setText(result.getOrderId());
        }

        if (tvOrderTime != null) {
            tvOrderTime.setText(DateUtils.long2date(result.getCreated(), DateUtils.FORMAT_PATTEN1));
        }
        if (tvPayWay != null) {
            if(TextUtils.isEmpty(result.getPayChannelDesc())){
                tvPayWay.setText("无");
            }else{
                tvPayWay.setText(result.getPayChannelDesc());
            }

        }

        if (tvOrderType != null) {
            // The codes match the sub-tab filters in BuyRecordActivity: 1 new, 2 renew, 3 upgrade.
            // Any other code shows an empty label.
            switch (result.getOrderType()) {
                case 1:
                    tvOrderType.setText("新增");
                    break;
                case 2:
                    tvOrderType.setText("续费");
                    break;
                case 3:
                    tvOrderType.setText("升级");
                    break;
                default:
                    tvOrderType.setText("");
                    break;
            }
        }

        if (tvPayContent != null) {
            // Goods name and duration are joined with no separator.
            tvPayContent.setText(result.getGoodsName() + result.getDuration());
        }

        if (tvNoticeSubtitle != null) {
            tvNoticeSubtitle.setText("有效期" + result.getDuration());
        }


        if (tvPhone!= null) {
            if(TextUtils.isEmpty(result.getPhoneName())){
                // Without a phone name, the label falls back to the goods name followed by "设备".
                // tvCPH below shows the raw phone name with no fallback.
                tvPhone.setText(result.getGoodsName() + "设备");
            }else{
                tvPhone.setText(result.getPhoneName());
            }

        }
        if(tvNum!=null){
            // Concatenating with "" turns the amount into text. Passing an int to setText would
            // instead be taken as a string resource id.
            tvNum.setText(""+result.getAmount());
        }

        if (tvCPH != null) {
          tvCPH.setText(result.getPhoneName());
        }

        if (ivTopIcon == null) {
            return;
        }
        // Loads the order icon into the top image, with the buy_record mipmap passed as the
        // fallback image argument.
        ImageLoader.getInstance().showImageLowQuality(this, result.getOrderIcon(), ivTopIcon,R.mipmap.buy_record);

    }
}
