/*
 * Stand-in for Fast Android Networking's ANError, which no registry here serves. Written from
 * what this app calls: the HTTP code and body of a failed answer, or code 0 and the detail
 * "connectionError" when no answer came.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;

    private final String errorBody;

    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
