package com.solvalin.videoextract.bean

import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset

/** A material shown for editing over the preview, and what kind of material it is. */
class MaterialEditData(val asset: HVEVisibleAsset, val materialType: MaterialType) {
    enum class MaterialType {
        /**
         * WORD is the only kind of material this can carry.
         */
        WORD
    }
}
