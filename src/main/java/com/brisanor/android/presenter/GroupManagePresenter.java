/*
 * Drives group management: loading the GroupPhoneBean list and creating, deleting, reordering and
 * renaming groups, each as one request on the ApiManager service followed by a callback into
 * GroupManageContract.View. Apart from getAllList, every method subscribes with a raw Observer and
 * checks BaseResponse.isSuccess in onNext. Each one shows a message through showError and calls
 * the matching view hook only on success. Transport errors are logged and turned into text by
 * RxExceptionUtil.exceptionHandler. deleteGroup carries the caller's holder and bean through to
 * the view, and updateGroup reports success through the OnGroupUpdate callback instead of the
 * view.
 */
package com.brisanor.android.presenter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.contract.GroupManageContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GroupManagePresenter extends BasePresenter<GroupManageContract.View> implements GroupManageContract.Presenter {

    @Override
    public void getAllList(String token) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .getAllPhone(token)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<List<GroupPhoneBean>>() {
                @Override
                public void onSuccess(List<GroupPhoneBean> result) {
                    // The list reaches the view unchanged; an empty list is passed on like any
                    // other.
                    getView().getAllList(result);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    getView().showError(errorMsg);
                }
            });
    }

    @Override
    public void addGroup(String token, String groupName) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .addGroup(token, groupName)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.isSuccess()) {
                        // showError serves as a general message channel: on success it shows a
                        // fixed confirmation text, and only then does the view's addGroup hook
                        // run.
                        getView().showError("添加成功");
                        getView().addGroup();
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("add group",e.toString());
                    getView().showError(RxExceptionUtil.exceptionHandler(e));
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void deleteGroup(String token, int groupId,BaseViewHolder baseViewHolder,GroupPhoneBean bean) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .deleteGroup(token, groupId)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.isSuccess()) {
                        // The server's message is shown whether or not the delete succeeded; only
                        // the success branch also calls deleteGroup on the view.
                        getView().showError(baseResponse.getMsg());
                        getView().deleteGroup(baseViewHolder,bean);
                    }else {
                        getView().showError(baseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("delete group",e.toString());
                    getView().showError(RxExceptionUtil.exceptionHandler(e));
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void sortGroup(String token, String sortJson) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .sortGroup(token, sortJson)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.isSuccess()) {
                        getView().showError(baseResponse.getMsg());
                        // The view's sortGroup runs only after the server confirms the new order,
                        // so the view should not treat a reorder as saved before this point.
                        getView().sortGroup();

                    }else {
                        getView().showError(baseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("sort group",e.toString());
                    getView().showError(RxExceptionUtil.exceptionHandler(e));
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void updateGroup(String token, int id, String name,OnGroupUpdate onGroupUpdate) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .updateGroup(token,id,name)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            getView().showError(baseResponse.getMsg());
                            onGroupUpdate.OnGroupUpdateSuccess();
                        }else{
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("update group",e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Per-request callback passed into updateGroup, so each caller can react to its own rename
     * without going through the shared view.
     */
    public interface OnGroupUpdate{
        void OnGroupUpdateSuccess();
    }
}
