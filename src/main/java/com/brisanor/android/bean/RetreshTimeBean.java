package com.brisanor.android.bean;

/**
 * 试用排队的状态（加入排队和刷新排队时间的应答）。time 为排队剩余时间的文字，
 * 为空且 serviceStatus 为 1 或 2 时试用已结束；其余排队字段见 TryCPHBean。
 */
public class RetreshTimeBean extends TryCPHBean {

    private int serviceStatus;

    public int getServiceStatus() {
        return serviceStatus;
    }
}
