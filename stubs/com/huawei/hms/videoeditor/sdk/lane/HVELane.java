// Stands in for the Huawei video editor SDK: a lane keeps its assets in time order.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.List;

public abstract class HVELane {
    private final int index;
    private final List<HVEAsset> assets = new ArrayList<>();

    HVELane(int index) {
        this.index = index;
    }

    public List<HVEAsset> getAssets() {
        return new ArrayList<>(assets);
    }

    /** Removes the asset at the given position; false when there is none. */
    public boolean removeAsset(int assetIndex) {
        if (assetIndex < 0 || assetIndex >= assets.size()) {
            return false;
        }
        assets.remove(assetIndex);
        for (int i = assetIndex; i < assets.size(); i++) {
            assets.get(i).setPosition(index, i);
        }
        return true;
    }

    public long getEndTime() {
        long end = 0L;
        for (HVEAsset asset : assets) {
            end = Math.max(end, asset.getEndTime());
        }
        return end;
    }

    <T extends HVEAsset> T add(T asset) {
        asset.setPosition(index, assets.size());
        assets.add(asset);
        return asset;
    }
}
