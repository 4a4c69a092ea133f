package com.brisanor.android.bean;

/**
 * 批量重启的应答，与批量重置的应答同一形状。
 */
public class RestartPhoneJob extends ResetPhoneJob {
}
