package com.huawei.hms.videoeditor.ui.actions;

/**
 * A network state event passed to a NetStatListener.
 */
public class NetworkEvent {
}
