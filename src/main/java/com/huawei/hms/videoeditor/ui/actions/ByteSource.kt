package com.huawei.hms.videoeditor.ui.actions

/** The side that [ByteTransfer] reads from: an okio source. */
typealias ByteSource = okio.Source

/** The side that [ByteTransfer] writes to: an okio sink. */
typealias ByteSink = okio.Sink
