package com.huawei.hms.videoeditor.ui.actions;

/**
 * The request side of a network task.
 */
public class RequestEvent {
}
