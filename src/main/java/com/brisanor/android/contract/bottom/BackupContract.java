/*
 * Loads the list of services to back up. The View's getVIPList receives the ServerBean list that
 * the Presenter's method of the same name asks for.
 */
package com.brisanor.android.contract.bottom;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.ServerBean;

import java.util.List;

/**
 * The View and Presenter methods share the name getVIPList, but one sends the request and the
 * other receives its result.
 */
public interface BackupContract {
    interface View extends BaseContract.View {
        void getVIPList(List<ServerBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 服务列表，type 为商品类型（如 "server"）
         */
        void getVIPList(String token, String type);
    }
}
