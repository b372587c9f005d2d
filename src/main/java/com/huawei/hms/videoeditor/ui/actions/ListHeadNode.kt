package com.huawei.hms.videoeditor.ui.actions

/**
 * Head of a job-state node list (ActiveState builds on it). It holds no entries of its own.
 */
open class ListHeadNode
