package com.brisanor.android.bean;

/**
 * 批量关机的应答，与批量重置的应答同一形状。
 */
public class ShutDownPhoneJob extends ResetPhoneJob {
}
