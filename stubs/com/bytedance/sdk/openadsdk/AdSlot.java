// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): describes an ad request.
package com.bytedance.sdk.openadsdk;

/**
 * An ad request for one ad position (the accepted view size does not matter here: no ad is filled).
 */
public class AdSlot {
    final String codeId;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Drops the size, which the SDK keeps.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
