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

    /** The kinds of beauty item: a whole template, a custom group or the "none" item. */
    public static final String TYPE_BEAUTY_WHOLE = "beauty_whole";
    public static final String TYPE_BEAUTY_CUSTOM = "beauty_custom";
    public static final String TYPE_NONE = "none";

    public String type;

    public boolean isNoneItem() {
        return TYPE_NONE.equals(type) || (sdkParam == null && (propertyList == null || propertyList.isEmpty()));
    }

    public boolean isBeautyWholeType() {
        return TYPE_BEAUTY_WHOLE.equals(type);
    }

    public boolean isBeautyCustomType() {
        return TYPE_BEAUTY_CUSTOM.equals(type);
    }

    public boolean isCheckedAndInUse() {
        return uiState == UIState.CHECKED_AND_IN_USE;
    }

    /** The range of an effect's value: -100..100 for the two-way ones, else 0..100. */
    public static EffectValueType getEffectValueType(TESDKParam param) {
        String name = param.effectName == null ? "" : param.effectName.toLowerCase();
        boolean twoWay = name.contains("chin") || name.contains("forehead") || name.contains("mouth")
                || name.contains("nose") || name.contains("face_width") || name.contains("eye_distance");
        return twoWay ? new EffectValueType(-100f, 100f) : new EffectValueType(0f, 100f);
    }

    public static final class EffectValueType {
        public final float min;
        public final float max;

        public EffectValueType(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }
    }

    /** One effect as the engine takes it: its name, strength and resource. */
    public static class TESDKParam implements Cloneable {
        public String effectName;
        public int effectValue;
        public String resourcePath;
        public Map<String, String> extraInfo;

        /** The beauty template this effect came from, kept in extraInfo. */
        public String getBeautyCombinationType() {
            return extraInfo == null ? null : extraInfo.get("beautyCombination");
        }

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
