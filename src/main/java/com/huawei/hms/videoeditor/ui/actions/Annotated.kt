package com.huawei.hms.videoeditor.ui.actions

import java.lang.annotation.Annotation

/**
 * Exposes the annotations attached to an element as a list.
 */
interface Annotated {
    /**
     * The annotations of this element.
     */
    val annotations: List<Annotation>
}
