/*
 * Declares the device-control choice presenter, which adds no behavior of its own to what
 * BasePresenter provides.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.ChoiceDeviceControlContract;

public class ChoiceDeviceControlPresenter extends BasePresenter<ChoiceDeviceControlContract.View>
        implements ChoiceDeviceControlContract.Presenter {



}
