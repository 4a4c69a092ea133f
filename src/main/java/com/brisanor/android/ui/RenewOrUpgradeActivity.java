/*
 * Screen where the user pays to renew or upgrade a set of phones, given as a comma-separated id
 * string, with an optional coupon. initView wires the controls and, when the launching intent
 * carries phone ids, asks the presenter for renewal prices; the presenter's replies come back
 * through the RenewOrUpgradeContract.View methods below, which fill the list, price and
 * coupon-count views. The selected tab sets orderType and goodType, which pick the list, the price
 * request and the order request used. phoneID, duration, goodName, selectId and saleNum hold the
 * current choice shared by all handlers. Each change of phones, tab or item drops the coupon, and
 * picking a coupon triggers an order-price request whose reply replaces the shown price.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;
import com.brisanor.android.adapter.RenewAdapter;
import com.brisanor.android.adapter.UpgradeAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.RenewPrice;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.contract.RenewOrUpgradeContract;
import com.brisanor.android.presenter.RenewOrUpgradePresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.WebLinkMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : RenewOrUpgradeActivity
 * @Description : 设备续费/升级界面
 */
public class RenewOrUpgradeActivity extends AbstractUniversalActivity implements RenewOrUpgradeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_renew)
    RecyclerView listRenew;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tv_choose_title)
    TextView tvChooseTitle;
    @BindView(R.id.tv_choose_content)
    TextView tvChooseContent;
    @BindView(R.id.tv_chosen)
    TextView tvChosen;
    @BindView(R.id.tv_chosen_num)
    TextView tvChosenNum;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.rmb)
    TextView tvRMB;
    @BindView(R.id.sale_rmb)
    TextView tvSaleRMB;
    @BindView(R.id.rl_chosen)
    RelativeLayout rlChosen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_vip_agree)
    TextView tvVIPAgree;
    @BindView(R.id.rl_unuse)
    RelativeLayout rlUnuse;
    @BindView(R.id.tv_unuse)
    TextView tvTicketNum;

    /**
     * Created and attached in createPresenter; initView calls it directly, so createPresenter must
     * already have run when initView runs.
     */
    private RenewOrUpgradePresenter mRenewOrUpgradePresenter;
    /**
     * Index of the selected row in whichever list is shown; reset to 0 on each tab switch, and
     * used by getPhoneRenewPriceSuccess and the discount calculation to look up the chosen renewal
     * price.
     */
    private int mSelectPosition = 0;
    private RenewAdapter renewAdapter;

    /**
     * Backing list for RenewAdapter; prices and durations are read from here by row position, so
     * it must line up with the rows the adapter shows.
     */
    private List<RenewPrice> renewPrices = new ArrayList<>();
    List<VIPLevelBean> upgradeList = new ArrayList<>();
    /**
     * Comma-separated phone ids; in renewal mode the number of parts is the count shown in
     * tvChosenNum, e.g. "a,b,c" gives 3.
     */
    private String phoneID;
    private UpgradeAdapter upgradeAdapter;
    private int orderType = 0;//0时为续费，1时为设备升级
    
    /**
     * Renewal period sent with createRenewOrder, taken from the chosen price row.
     */
    private String selectedPeriod = "";
    /**
     * Level name sent with the upgrade price, count and order requests.
     */
    private String selectLevel="";
    /**
     * Id of the chosen coupon, reset to 0 whenever the phones, tab or item change; sent with
     * order, ticket-count and order-price requests.
     */
    private long selectId;
    private int goodType=2;//商品类型，2为续费商品，3为设备升级商品
    /**
     * Saving shown in tvSaleRMB for the chosen coupon, reset to 0 together with selectId.
     */
    private double saleNum;
    /**
     * Passed with goodName to the coupon picker and the coupon and order-price queries; goodName
     * is emptied for renewals and holds the level name for upgrades.
     */
    private String duration;
    private String goodName;
    /**
     * Kept so a discount coupon can be applied to the upgrade price in onActivityResult.
     */
    private double upgradePrice;//getUpgradePrice 返回的升级价格

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_upgrade;
    }

    @Override
    protected void initView() {

        topLine.setVisibility(View.GONE);
        tvVIPAgree.setMovementMethod(WebLinkMethod.getInstance(context));
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvTitle.setText(R.string.upgrade);

        // The renewal list is built as the starting mode, matching the initial orderType 0 and
        // goodType 2.
        initTabLayout();
        initRenewRecyclerList();

        Intent intent = getIntent();
        if (intent != null) {
            phoneID = intent.getStringExtra("phone_id");
            // Without phone ids no price is requested and the count view is left as it is.
            if (!TextUtils.isEmpty(phoneID)) {
                String[] split = phoneID.split(",");
                tvChosenNum.setText(split.length + "");
                mRenewOrUpgradePresenter.getPhoneRenewPrice(SaveValueToShared.getInstance().
                        getTokenFromSP(RenewOrUpgradeActivity.this), phoneID);
            }
        }

        rlChosen.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //选择手机
                Intent intent = new Intent(RenewOrUpgradeActivity.this, RenewUpgradeSelectActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phone_id", phoneID);
                // The result for request 10004 is handed to this callback rather than to
                // onActivityResult below.
                startActivityForResult(intent, 10004, null, new OnActivityResultCallBack() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (resultCode == RESULT_OK && requestCode == 10004) {
                            if (data != null) {
                                phoneID = data.getStringExtra("back_id");
                                // Other phones make another order, so the chosen coupon and its saving are dropped.
                                saleNum=0;
                                selectId=0;
                                tvSaleRMB.setText("已优惠¥"+saleNum);
                                // Renewal needs only fresh prices for the new ids; upgrade re-asks
                                // both how many of the phones can take the selected level and its
                                // price, since both depend on the phone set.
                                switch (orderType) {
                                    case 0:
                                        String[] split = phoneID.split(",");
                                        tvChosenNum.setText(split.length + "");
                                        mRenewOrUpgradePresenter.getPhoneRenewPrice(SaveValueToShared.getInstance().
                                                getTokenFromSP(RenewOrUpgradeActivity.this), phoneID);
                                        break;
                                    case 1:
                                        mRenewOrUpgradePresenter.getUpgradeNum(SaveValueToShared.getInstance().
                                                getTokenFromSP(RenewOrUpgradeActivity.this), selectLevel, phoneID);
                                        mRenewOrUpgradePresenter.getUpgradePrice(SaveValueToShared.getInstance().
                                                getTokenFromSP(RenewOrUpgradeActivity.this), selectLevel, phoneID);
                                        break;
                                }
                               LogUtils.d("wq",phoneID);
                            }
                        }
                    }
                });
            }
        });

        // The coupon picker gets the goods type, the phone count parsed from tvChosenNum's text,
        // the ids, duration and goods name; its result arrives in onActivityResult under 10013.
        // The parse needs tvChosenNum to hold a plain integer.
        rlUnuse.setOnClickListener(v -> startActivityForResult(TicketSelectActivity.intent(this, goodType, 0L,
                Integer.valueOf(String.valueOf(tvChosenNum.getText())), phoneID, duration, goodName), 10013));

        // Submits the current choice, with selectId carrying the coupon; the matching
        // create*OrderSuccess method then opens payment.
        tvSubmit.setOnClickListener(v -> {
            //确认购买
            switch (orderType) {
                case 0:
                    LogUtils.d("renew","duration"+selectedPeriod+"__id"+phoneID+"__selectId"+selectId);
                    mRenewOrUpgradePresenter.createRenewOrder(SaveValueToShared.getInstance().getTokenFromSP(RenewOrUpgradeActivity.this),
                            selectedPeriod, phoneID,selectId);
                    break;
                case 1:
                    mRenewOrUpgradePresenter.createUpgradeOrder(SaveValueToShared.getInstance().getTokenFromSP(RenewOrUpgradeActivity.this),
                            selectLevel, phoneID,selectId);
                    break;
            }
        });
    }

    @Override
    protected void createPresenter() {
        mRenewOrUpgradePresenter = new RenewOrUpgradePresenter();
        mRenewOrUpgradePresenter.attachView(this);
    }

    /**
     * Switches the shared RecyclerView to renewal mode: a three-column grid backed by renewPrices
     * with the stored position highlighted. Runs at start and on each pick of the renewal tab,
     * building a new adapter each time.
     */
    private void initRenewRecyclerList() {
        ivQuestion.setVisibility(View.VISIBLE);
        tvChooseTitle.setText(R.string.choose_renew_cph);
        tvChooseContent.setText(R.string.renew_tips);
        tvChosen.setText(R.string.chosen);
        tvMenu.setText(R.string.choose_renew_menu);

        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        listRenew.setLayoutManager(manager);
        renewAdapter = new RenewAdapter(R.layout.item_renew, renewPrices);
        listRenew.setAdapter(renewAdapter);

        renewAdapter.setPosition(mSelectPosition);
        // Picking a plan shows its price to two decimals, sets the period used by createRenewOrder
        // and the coupon queries, clears any chosen coupon and goods name, then re-counts usable
        // coupons.
        renewAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectPosition = position;
            // The adapter gets the new position and is fully redrawn so the old highlight clears.
            renewAdapter.setPosition(position);
            adapter.notifyDataSetChanged();
            tvRMB.setText("¥" + String.format("%.2f", renewPrices.get(position).getPrice()));
            selectedPeriod = renewPrices.get(position).getDuration();
            duration=renewPrices.get(position).getDuration();
            goodName="";
            saleNum=0;
            selectId=0;
            tvSaleRMB.setText("已优惠¥"+saleNum);
            checkTicketNum();

        });
    }
    /**
     * Asks how many coupons fit the current goods type, coupon id, phone count, ids and duration;
     * the count is shown by getEnableTicketCountSuccess. Parsing tvChosenNum needs it to hold an
     * integer.
     */
    private void checkTicketNum(){
        mRenewOrUpgradePresenter.getEnableTicketCount(SaveValueToShared.getInstance().getTokenFromSP(RenewOrUpgradeActivity.this),
                goodType,selectId,Integer.valueOf(String.valueOf(tvChosenNum.getText())),phoneID, duration, goodName);

    }
    /**
     * Switches the same RecyclerView to upgrade mode: a vertical list backed by upgradeList, with
     * the question icon hidden.
     */
    private void initUpgradeRecyclerList() {
        ivQuestion.setVisibility(View.GONE);
        tvChooseTitle.setText(R.string.choose_upgrade_cph);
        tvChooseContent.setText(R.string.upgrade_tips);
        tvChosen.setText(R.string.can_upgrade);
        tvMenu.setText(R.string.choose_upgrade_menu);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listRenew.setLayoutManager(manager);
        upgradeAdapter = new UpgradeAdapter(R.layout.item_upgrade, upgradeList);
        listRenew.setAdapter(upgradeAdapter);

        // Selection is kept by hand: the checkbox of the previously selected row is cleared if
        // that row's holder is laid out, then the tapped row's box is set.
        upgradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecyclerView.ViewHolder viewHolder = listRenew.findViewHolderForLayoutPosition(mSelectPosition);
            if (viewHolder != null) {
                ((CheckBox) viewHolder.itemView.findViewById(R.id.checkbox)).setChecked(false);
            }
            mSelectPosition = position;
            ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(true);
            selectLevel = upgradeList.get(position).getGoodsName();

            // Both the price and the upgradable count are re-fetched for the new level; the count
            // reply re-counts coupons through getUpgradeNum.
            mRenewOrUpgradePresenter.getUpgradePrice(SaveValueToShared.getInstance().
                    getTokenFromSP(RenewOrUpgradeActivity.this), upgradeList.get(position).getGoodsName(),phoneID);

            mRenewOrUpgradePresenter.getUpgradeNum(SaveValueToShared.getInstance().
                    getTokenFromSP(RenewOrUpgradeActivity.this), selectLevel, phoneID);

            goodName=upgradeList.get(position).getGoodsName();
            duration=upgradeList.get(position).getDuration();
            saleNum=0;
            selectId=0;
            tvSaleRMB.setText("已优惠¥"+saleNum);
        });
    }

    private void initTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && !TextUtils.isEmpty(tab.getText())) {
                       // Modes are chosen by the tab's literal title text, so these cases must
                       // match the tab titles exactly; any other title changes nothing.
                       switch (String.valueOf(tab.getText())) {
                           case "设备续费":
                               goodType=2;
                               selectId=0;
                               mSelectPosition=0;
                               orderType=0;
                               // In renewal mode the count is the number of ids, whereas upgrade
                               // mode shows the count returned by getUpgradeNum.
                               String[] split = phoneID.split(",");
                               tvChosenNum.setText(split.length + "");

                               initRenewRecyclerList();
                               mRenewOrUpgradePresenter.getPhoneRenewPrice(SaveValueToShared.getInstance().
                                       getTokenFromSP(RenewOrUpgradeActivity.this), phoneID);
                               break;
                           case "设备升级":
                               goodType=3;
                               selectId=0;
                               mSelectPosition=0;
                               orderType=1;
                               initUpgradeRecyclerList();
                               // 获取 VIP 列表
                               mRenewOrUpgradePresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(RenewOrUpgradeActivity.this),
                                       "cloudPhone");
                               break;
                       }
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void getPhoneRenewPriceSuccess(List<RenewPrice> list) {
        // After the adapter gets the new list, price and period are read from renewPrices at
        // mSelectPosition, then coupons are re-counted for that period.
        renewAdapter.setList(list);
        tvRMB.setText("¥" + String.format("%.2f", renewPrices.get(mSelectPosition).getPrice()));
        selectedPeriod = renewPrices.get(mSelectPosition).getDuration();
        duration = selectedPeriod;
        checkTicketNum();

    }

    @Override
    public void createRenewOrderSuccess(OrderBean bean) {
        // The payment screen gets the order id and the total as a string; this screen then closes.
        startActivity(new Intent(RenewOrUpgradeActivity.this, OrderPayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("order_id", bean.getOrderId())
                .putExtra("price_total", String.valueOf(bean.getPrice())));
        finish();
    }

    @Override
    public void getVIPList(List<VIPLevelBean> vipLevelBeans) {
        // The first level in the reply is dropped before display, e.g. three levels give a two-row
        // list whose first row becomes the default level. If nothing is left, the list and
        // selection stay as they were.
        if (vipLevelBeans != null && vipLevelBeans.size() > 0) {
            vipLevelBeans.remove(0);
            if(vipLevelBeans.size()==0){
                return;
            }
            upgradeAdapter.setList(vipLevelBeans);
            selectLevel=vipLevelBeans.get(0).getGoodsName();
            goodName=selectLevel;
            // The count reply goes to getUpgradeNum, which then re-counts coupons.
            mRenewOrUpgradePresenter.getUpgradeNum(SaveValueToShared.getInstance().
                    getTokenFromSP(RenewOrUpgradeActivity.this),selectLevel,phoneID);
        }
    }

    @Override
    public void getUpgradeNum(String num) {
        // The upgradable count replaces the phone count, so later coupon and price requests use
        // that number.
        tvChosenNum.setText(num);
        checkTicketNum();
    }

    @Override
    public void getUpgradePrice(String price) {
        tvRMB.setText("¥" + price );
        // Stored for the discount calculation; a price text that is not a number makes parseDouble
        // throw NumberFormatException.
        upgradePrice = Double.parseDouble(price);

    }

    @Override
    public void createUpgradeOrderSuccess(OrderBean bean) {
        startActivity(new Intent(RenewOrUpgradeActivity.this, OrderPayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("order_id", bean.getOrderId())
                .putExtra("price_total", String.valueOf(bean.getPrice())));
        finish();
    }

    @Override
    public void getOrderPriceSuccess(double price) {
        // Shows the total after the coupon in place of the list price.
        tvRMB.setText("¥" + String.format("%.2f",price));

    }

    @Override
    public void getOrderPriceFail() {

    }

    @Override
    public void getEnableTicketCountSuccess(int ticketNum) {
        // A reply may arrive after unbind has nulled the bound views, so the update is skipped
        // then.
        if(tvTicketNum == null){
            return;
        }

        // Zero shows the no-coupon text in grey; any other count shows the number in red.
        if(ticketNum == 0){
            tvTicketNum.setText(R.string.temp_unuse);
            tvTicketNum.setTextColor(ResUtils.getColor(this, R.color.color_333333));
        }else {
            tvTicketNum.setText(String.valueOf(ticketNum) + "个优惠券可用");
            tvTicketNum.setTextColor(ResUtils.getColor(this, R.color.color_e02020));
        }
    }

    @Override
    public void getEnableTicketCountFail() {
        if(tvTicketNum == null){
            return;
        }

        tvTicketNum.setText(R.string.temp_unuse);
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coupon picker result; select_id falls back to -1 if absent. For a discount ticket
        // sale_num is a rate and the saving is price × (1 − rate), e.g. a renewal price of 100
        // with 0.8 gives 20.00; any other type uses sale_num as the saving itself.
        if (requestCode == 10013 && resultCode == RESULT_OK && data != null) {
            selectId = data.getLongExtra("select_id", -1);
            saleNum =data.getDoubleExtra("sale_num",0);
            switch (data.getStringExtra("ticket_type")){
                case "discount":
                    if(orderType==0){
                        saleNum =renewPrices.get(mSelectPosition).getPrice()* (1-data.getDoubleExtra("sale_num",0));
                    }else if(orderType==1){
                        saleNum = upgradePrice* (1-data.getDoubleExtra("sale_num",0));
                    }
                    break;
                 default:
                     saleNum =data.getDoubleExtra("sale_num", 0);
                     break;
            }
            // Both the saving line and the coupon row show the saving, then the total is requested
            // again with the coupon id, and getOrderPriceSuccess shows the reply.
            tvSaleRMB.setText("已优惠¥" + String.format("%.2f", saleNum));
            tvTicketNum.setText("已优惠¥" + String.format("%.2f", saleNum));
            mRenewOrUpgradePresenter.getOrderPrice(SaveValueToShared.getInstance().
                    getTokenFromSP(RenewOrUpgradeActivity.this), goodType, selectId, 0L,
                    Integer.valueOf(String.valueOf(tvChosenNum.getText())), phoneID, duration, goodName);



        }
    }
}
