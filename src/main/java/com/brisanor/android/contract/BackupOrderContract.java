package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.ServerPriceBean;

import java.util.List;

public interface BackupOrderContract {
    interface View extends BaseContract.View {
        void getServerPriceListSuccess(List<ServerPriceBean> list);

        /**
         * This View method shares its name with the Presenter call and receives the created
         * OrderBean.
         */
        void createServerOrder(OrderBean order);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getServerPriceList(String token, String goodsName, String type);

        /**
         * Ordering takes goodsId and serviceId; goodsName and type apply only to the price list.
         */
        void createServerOrder(String token, int goodsId, String serviceId);
    }
}
