package com.telroren.pimenton.http;

/**
 * A reply whose envelope code is not 200: the server's code and message.
 */
public class ApiException extends RuntimeException {
    private final int errorCode;
    private final String errorMessage;

    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
