/*
 * View and presenter pair that declares nothing beyond what it inherits from BaseContract.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface ChoiceDeviceControlContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
