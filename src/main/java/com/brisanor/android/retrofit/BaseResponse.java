/*
 * Holds the server's code, message and data, and decides success only by comparing code with 200.
 */
package com.brisanor.android.retrofit;

/**
 * The server's common answer {"code":..,"msg":..,"data":..}; code 200 means success.
 */
public class BaseResponse<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Any other code counts as failure, including 0, the int default when the reply sets no code.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
