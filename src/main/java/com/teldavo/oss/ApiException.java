/*
 * A checked exception that holds a server message and an integer code. The code is exposed only
 * through toString.
 */
package com.teldavo.oss;

/**
 * 接口返回STS=false时的异常，带接口的MSG和CODE
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
