package com.huawei.hms.videoeditor.ui.actions

// 非集合时返回默认值 10
fun Iterable<*>.collectionSizeOrDefault(): Int = when(this) {
    is Collection<*> -> size
    else -> 10
}
