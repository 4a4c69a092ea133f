/*
 * Fetches the grouped list of entries for a token and passes it to the attached view. The API's
 * getAllList result is composed with RxUtils.observableIO2Main, then BaseObserver routes a
 * successful list to the view's getAllList and a failure's message to showError.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.RenewUpgradeSelectContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class RenewUpgradeSelectPresenter extends BasePresenter<RenewUpgradeSelectContract.View> implements RenewUpgradeSelectContract.Presenter {

    @Override
    public void getAllList(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getAllList(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ExpandableGroupEntity>>() {
                    @Override
                    public void onSuccess(List<ExpandableGroupEntity> expandableGroupEntities) {
                        // The list is handed over as the service returned it; this presenter
                        // neither filters nor sorts it.
                        getView().getAllList(expandableGroupEntities);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
