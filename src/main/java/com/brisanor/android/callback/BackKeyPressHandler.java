/*
 * Lets a component claim back-key presses; implementers that don't override it return false.
 */
package com.brisanor.android.callback;

public interface BackKeyPressHandler {

    /**
     * 处理返回键
     */
    default boolean onBackKeyPressed() {
        //默认返回false，不处理返回键。
        return false;
    }

}
