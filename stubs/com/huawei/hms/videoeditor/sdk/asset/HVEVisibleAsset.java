// Stands in for the Huawei video editor SDK: an asset that has a place and a size on the canvas.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.RectF;

import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

public abstract class HVEVisibleAsset extends HVEAsset {
    private final RectF rect = new RectF();
    private HVESize size;
    private HVECut hveCut;

    HVEVisibleAsset(String path, long startTime, long endTime, HVESize size) {
        super(path, startTime, endTime);
        this.size = size;
        rect.set(0f, 0f, size.width, size.height);
    }

    /** The asset's bounds on the canvas, in canvas pixels. */
    public RectF getRect() {
        return new RectF(rect);
    }

    public void setRect(RectF rect) {
        this.rect.set(rect);
        this.size = new HVESize(rect.width(), rect.height());
    }

    public HVESize getSize() {
        return size;
    }

    public HVECut getHVECut() {
        return hveCut;
    }

    /** The part of the asset that is shown; null for the whole of it. */
    public void setHVECut(HVECut cut) {
        this.hveCut = cut;
    }

    /** Nothing in the app turns an asset, so it stays upright. */
    public float getRotation() {
        return 0f;
    }
}
