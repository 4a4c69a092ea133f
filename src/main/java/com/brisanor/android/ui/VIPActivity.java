/*
 * Buying works as a chain of callbacks. getVIPListSuccess fills the level chips and selects the
 * first one. selectLevel then fetches that level's packages, and getVIPPriceSuccess filters and
 * shows them. Choosing a package or changing the quantity runs refreshPrice, which queries the
 * coupon count and the order price. The shared state is selectPrice, num, mSelectLevel and
 * selectId, and every package or quantity change resets selectId to 0. Submit creates the order
 * from these values and opens OrderPayActivity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.FeedbackAdapter;
import com.brisanor.android.adapter.VIPAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.bean.VIPPriceBean;
import com.brisanor.android.contract.VIPContract;
import com.brisanor.android.presenter.VIPPresenter;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SpaceItemDecoration;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.manager.FlowLayoutManager;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买云手机：选择等级、时长套餐和数量，显示可用优惠券数与订单价格，下单后进入支付页
 */
public class VIPActivity extends AbstractUniversalActivity implements VIPContract.View {

    /**
     * 商品类型，1为新购商品（2为续费商品，3为设备升级商品）
     */
    private static final int GOOD_TYPE_NEW = 1;

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView listVip;
    private RecyclerView listPrice;
    private ImageView ivMinus;
    private ImageView ivPlus;
    private TextView tvNum;
    private TextView tvTicketNum;
    private TextView tvPrice;
    private TextView tvSubmit;

    private VIPPresenter mVipPresenter;
    private FeedbackAdapter levelAdapter;
    private VIPAdapter priceAdapter;
    private List<String> levels = new ArrayList<>();
    private List<VIPPriceBean> prices = new ArrayList<>();
    /**
     * Adapter positions of the highlighted level and package, -1 when there is none; used to find
     * the old row and clear its highlight.
     */
    private int mSelectPosition = -1;
    private int mPriceSelectPosition = -1;
    /**
     * Name of the chosen level; it is also sent as the goods name in the coupon and price queries.
     */
    private String mSelectLevel = "";
    /**
     * Null until a package is clicked, and null again after each new price list; submit and the
     * coupon row both require it.
     */
    private VIPPriceBean selectPrice;
    /**
     * 选中的优惠券，0 为不用券
     */
    private long selectId;
    /**
     * 购买台数
     */
    private int num = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        listVip = findViewById(R.id.recycler_vip);
        listPrice = findViewById(R.id.recycler_price);
        ivMinus = findViewById(R.id.iv_minus);
        ivPlus = findViewById(R.id.iv_plus);
        tvNum = findViewById(R.id.tv_num);
        tvTicketNum = findViewById(R.id.tv_ticket_num);
        tvPrice = findViewById(R.id.tv_price);
        tvSubmit = findViewById(R.id.tv_submit);

        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.buy_cph);
        tvNum.setText(String.valueOf(num));
        tvTicketNum.setText(R.string.temp_unuse);

        initRecycler();
        initListener();
        mVipPresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(this), "cloudPhone");
    }

    private void initRecycler() {
        listVip.addItemDecoration(new SpaceItemDecoration(16));
        listVip.setLayoutManager(new FlowLayoutManager());
        levelAdapter = new FeedbackAdapter(R.layout.item_feedback_text, levels);
        listVip.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> selectLevel(position, view));

        listPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        priceAdapter = new VIPAdapter(R.layout.item_vip, prices);
        listPrice.setAdapter(priceAdapter);
        // VIPAdapter 绑定时会自动点击默认套餐
        priceAdapter.setOnItemClickListener((adapter, view, position) -> selectPrice(position, view));
    }

    private void initListener() {
        ivMinus.setOnClickListener(v -> {
            // The lower bound is the package's minimum count, but never below 1. With getBindNum()
            // of 3 the count stops at 3; with 0, or with no package chosen, it stops at 1.
            int min = selectPrice == null ? 1 : Math.max(1, selectPrice.getBindNum());
            if (num <= min) return;
            num--;
            tvNum.setText(String.valueOf(num));
            refreshPrice();
        });
        // There is no upper bound here; each step recomputes the price and clears the chosen
        // coupon through refreshPrice.
        ivPlus.setOnClickListener(v -> {
            num++;
            tvNum.setText(String.valueOf(num));
            refreshPrice();
        });
        findViewById(R.id.ll_ticket).setOnClickListener(v -> {
            if (selectPrice == null) {
                ToastUtils.showToast(this, R.string.toast_choose_vip);
                return;
            }
            // Passes the same order description that refreshPrice queries with, so the picker
            // lists coupons for exactly this order. phoneId is null for a new purchase, and the
            // reply is matched by request code 10013 in onActivityResult.
            startActivityForResult(TicketSelectActivity.intent(this, GOOD_TYPE_NEW, selectPrice.getId(), num, null,
                    selectPrice.getDuration(), mSelectLevel), 10013);
        });
        tvSubmit.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (selectPrice == null) {
                    ToastUtils.showToast(VIPActivity.this, R.string.toast_choose_vip);
                    return;
                }
                // selectId is 0 when no coupon is chosen.
                mVipPresenter.createOrder(SaveValueToShared.getInstance().getTokenFromSP(VIPActivity.this),
                        num, selectPrice.getId(), selectId);
            }
        });
    }

    /**
     * 选中等级并请求该等级的时长价格；view 为空时只更新数据
     */
    private void selectLevel(int position, View view) {
        // Finds the previously highlighted row. When mSelectPosition is -1, or that row is not
        // laid out, no holder is found and no old highlight is reset.
        RecyclerView.ViewHolder viewHolder = listVip.findViewHolderForLayoutPosition(mSelectPosition);
        if (viewHolder != null) {
            TextView tvSelected = viewHolder.itemView.findViewById(R.id.tv_feedback);
            tvSelected.setTextColor(ResUtils.getColor(this, R.color.color_333333));
            tvSelected.setBackgroundResource(R.drawable.rectangle_f3f4f8_left_right_circle);
        }
        mSelectPosition = position;
        if (view != null) {
            TextView tvFeedback = view.findViewById(R.id.tv_feedback);
            tvFeedback.setTextColor(ResUtils.getColor(this, R.color.white));
            tvFeedback.setBackgroundResource(R.drawable.rectangle_c81c15_lfround);
        }
        mSelectLevel = levels.get(position);
        // When these packages arrive, getVIPPriceSuccess clears the current package selection.
        mVipPresenter.getVIPPrice(SaveValueToShared.getInstance().getTokenFromSP(this), mSelectLevel, "cloudPhone");
    }

    /**
     * 选中时长套餐，数量不少于该套餐的起售台数
     */
    private void selectPrice(int position, View view) {
        if (mPriceSelectPosition != position) {
            RecyclerView.ViewHolder viewHolder = listPrice.findViewHolderForLayoutPosition(mPriceSelectPosition);
            if (viewHolder != null) {
                viewHolder.itemView.findViewById(R.id.rl_border).setBackgroundResource(R.drawable.vip_unselect);
            }
        }
        // Clears the flag on every package, including rows that are off screen, so only the
        // clicked one carries it.
        for (VIPPriceBean bean : prices) {
            bean.setSelected(false);
        }
        mPriceSelectPosition = position;
        selectPrice = prices.get(position);
        selectPrice.setSelected(true);
        // Unlike selectLevel, this dereferences view, so callers must pass the clicked row.
        view.findViewById(R.id.rl_border).setBackgroundResource(R.drawable.vip_select_stroke);
        // Raises the count to the package's minimum: num 1 with getBindNum() of 5 becomes 5. A
        // larger count is kept.
        if (num < selectPrice.getBindNum()) {
            num = selectPrice.getBindNum();
            tvNum.setText(String.valueOf(num));
        }
        refreshPrice();
    }

    /**
     * 按当前套餐和数量显示总价，并向服务器查询可用优惠券数和订单价格；已选的优惠券随之取消
     */
    private void refreshPrice() {
        if (selectPrice == null) return;
        // Dropped so that a coupon picked for the previous package or count is not sent with the
        // new order.
        selectId = 0;
        // Local estimate shown at once, unit price times count: 29.9 × 3 shows ¥89.70.
        // getOrderPriceSuccess later replaces it with the server's price.
        tvPrice.setText("¥" + String.format("%.2f", selectPrice.getPrice() * num));
        String token = SaveValueToShared.getInstance().getTokenFromSP(this);
        mVipPresenter.getEnableTicketCount(token, GOOD_TYPE_NEW, selectPrice.getId(), num, null,
                selectPrice.getDuration(), mSelectLevel);
        // 0L in the coupon slot asks for the price without a coupon. onActivityResult repeats this
        // call with the chosen selectId.
        mVipPresenter.getOrderPrice(token, GOOD_TYPE_NEW, 0L, selectPrice.getId(), num, null,
                selectPrice.getDuration(), mSelectLevel);
    }

    /**
     * 选券页返回：与续费页一样显示优惠金额（折扣券的 sale_num 为折后比例），并按所选优惠券重新询价
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless it is the picker's OK reply with data and a package is still selected,
        // because the saving is computed from that package.
        if (requestCode == 10013 && resultCode == RESULT_OK && data != null && selectPrice != null) {
            selectId = data.getLongExtra("select_id", 0);
            double saleNum = data.getDoubleExtra("sale_num", 0);
            // For a discount coupon the saving is total × (1 − ratio): 100 × 2 with a ratio of 0.8
            // gives ¥40.00. Other coupon types return the amount off directly.
            if ("discount".equals(data.getStringExtra("ticket_type"))) {
                saleNum = selectPrice.getPrice() * num * (1 - saleNum);
            }
            tvTicketNum.setText("已优惠¥" + String.format("%.2f", saleNum));
            mVipPresenter.getOrderPrice(SaveValueToShared.getInstance().getTokenFromSP(this), GOOD_TYPE_NEW, selectId,
                    selectPrice.getId(), num, null, selectPrice.getDuration(), mSelectLevel);
        }
    }

    @Override
    protected void createPresenter() {
        mVipPresenter = new VIPPresenter();
        mVipPresenter.attachView(this);
    }

    @Override
    public void reload() {
        mVipPresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(this), "cloudPhone");
    }

    @Override
    public void getVIPListSuccess(List<VIPLevelBean> list) {
        // A null or empty reply leaves the previous levels and selection untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (VIPLevelBean bean : list) {
            if (!TextUtils.isEmpty(bean.getGoodsName())) {
                names.add(bean.getGoodsName());
            }
        }
        if (names.isEmpty()) return;
        // Reset before the list is replaced, so selectLevel does not try to restyle a row from the
        // old list.
        mSelectPosition = -1;
        levelAdapter.setList(names);
        // 默认选中第一个等级
        listVip.post(() -> {
            RecyclerView.ViewHolder viewHolder = listVip.findViewHolderForAdapterPosition(0);
            selectLevel(0, viewHolder == null ? null : viewHolder.itemView);
        });
    }

    @Override
    public void getVIPPriceSuccess(List<VIPPriceBean> list) {
        List<VIPPriceBean> shown = new ArrayList<>();
        if (list != null) {
            for (VIPPriceBean bean : list) {
                // 已售罄的套餐不显示
                if (bean.getMaxNum() > 0 && bean.getMaxNum() - bean.getTotalSales() <= 0) {
                    continue;
                }
                shown.add(bean);
            }
        }
        // The previous package, price and coupon text are reset until a package is selected again
        // from the new list.
        selectPrice = null;
        mPriceSelectPosition = -1;
        tvPrice.setText("¥0.00");
        tvTicketNum.setText(R.string.temp_unuse);
        priceAdapter.setList(shown);
    }

    @Override
    public void createOrderSuccess(String orderId, String price) {
        // SINGLE_TOP reuses an OrderPayActivity that is already on top instead of stacking a
        // second one; this page then closes.
        startActivity(new Intent(this, OrderPayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("order_id", orderId)
                .putExtra("price_total", price));
        finish();
    }

    @Override
    public void getEnableTicketCountSuccess(int ticketNum) {
        // 0 shows the not-available text in the plain color; any other count is shown in red.
        if (ticketNum == 0) {
            tvTicketNum.setText(R.string.temp_unuse);
            tvTicketNum.setTextColor(ResUtils.getColor(this, R.color.color_333333));
        } else {
            tvTicketNum.setText(ticketNum + "个优惠券可用");
            tvTicketNum.setTextColor(ResUtils.getColor(this, R.color.color_e02020));
        }
    }

    @Override
    public void getEnableTicketCountFail() {
        tvTicketNum.setText(R.string.temp_unuse);
        tvTicketNum.setTextColor(ResUtils.getColor(this, R.color.color_333333));
    }

    @Override
    public void getOrderPriceSuccess(double price) {
        tvPrice.setText("¥" + String.format("%.2f", price));
    }

    @Override
    public void createSaleOrderSuccess(String orderId, String price) {
        // 代客下单只在 AddOrderActivity 中发起，这里与新购订单一样进入支付页
        createOrderSuccess(orderId, price);
    }
}
