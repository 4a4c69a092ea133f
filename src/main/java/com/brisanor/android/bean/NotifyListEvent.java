/*
 * Declares no fields or methods, so instances differ only by type and identity.
 */
package com.brisanor.android.bean;

public class NotifyListEvent {
}
