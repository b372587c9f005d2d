// Stand-in for the Tencent QQ open SDK's UiError (com.tencent.tauth, sign-in service, not rebuilt).
package com.tencent.tauth;

/**
 * The error of a failed QQ request.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
