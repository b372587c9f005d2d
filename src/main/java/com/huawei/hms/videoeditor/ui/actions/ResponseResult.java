package com.huawei.hms.videoeditor.ui.actions;

/**
 * The answer of a network request: its status code and body.
 */
public class ResponseResult {
    /**
     * Both fields are final, so a result does not change after construction.
     */
    public final int code;
    public final String body;

    public ResponseResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
