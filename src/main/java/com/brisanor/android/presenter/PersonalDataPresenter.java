/*
 * Reads and updates the user's profile for the personal-data screen, with the same requests and
 * callback order as MyInfoPresenter.getUser and updateUser. Both requests go through ApiManager
 * and RxUtils.observableIO2Main and rely on BaseObserver to separate success from failure. Failure
 * text is shown through showError.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.contract.PersonalDataContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {
    @Override
    public void getUser(String accessToken) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .getUserInfo(accessToken)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        getView().getUserSuccess(userBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * On success, the fixed confirmation text is shown before updateUserSuccess is called. The
     * update response's payload is not read.
     */
    @Override
    public void updateUser(String access_token, String birthday, String avatarUrl, String profession, String nickName, String address, String gender) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .updateUserInfo(access_token, birthday, avatarUrl, profession, nickName, address, gender)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().showError("更新成功");
                        getView().updateUserSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
