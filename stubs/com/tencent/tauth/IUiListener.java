// Stand-in for the Tencent QQ open SDK's IUiListener (com.tencent.tauth, sign-in service, not rebuilt).
package com.tencent.tauth;

/**
 * Receives the result of a QQ request.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
