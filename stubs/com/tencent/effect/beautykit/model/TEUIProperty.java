// Stand-in for the Tencent Effect beauty kit's panel model (TEUIProperty, from the vendor's
// TEBeautyKit module, which the registries don't serve): one item of the beauty panel, read from
// the panel's JSON templates, with the SDK parameter it applies.
package com.tencent.effect.beautykit.model;

import java.util.List;
import java.util.Map;

public class TEUIProperty {
    public String displayName;
    public String displayNameEn;
    public String resourceUri;
    public List<TEUIProperty> propertyList;
    public TESDKParam sdkParam;
    public UICategory uiCategory;
    public transient TEUIProperty parentUIProperty;
    public UIState uiState = UIState.INIT;
    public boolean isDefault;
    public int defaultIntensity = 100;

    public enum UICategory { BEAUTY, LUT, MOTION, MAKEUP, SEGMENTATION, LIGHT_MAKEUP }

    public enum UIState { INIT, IN_USE, CHECKED_AND_IN_USE }

    /** One effect as the engine takes it: its name, strength and resource. */
    public static class TESDKParam implements Cloneable {
        public String effectName;
        public int effectValue;
        public String resourcePath;
        public Map<String, String> extraInfo;

        @Override
        public TESDKParam clone() {
            try {
                return (TESDKParam) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public String toString() {
            return "TESDKParam{effectName=" + effectName + ", effectValue=" + effectValue
                    + ", resourcePath=" + resourcePath + ", extraInfo=" + extraInfo + "}";
        }
    }
}
