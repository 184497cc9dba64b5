// Stand-in for the Tencent Effect beauty kit's ProviderUtils (vendor's TEBeautyKit module, not
// served by the registries): fills in a panel item's SDK parameter from its resource and makes
// resource paths absolute under the kit's resource folder.
package com.tencent.effect.beautykit.utils.provider;

import com.tencent.effect.beautykit.model.TEUIProperty;

public final class ProviderUtils {
    /** Where the kit copies its resources (lut, makeup, motion) on the device. */
    public static String resRoot = "/data/local/tmp/xmagic/";

    private ProviderUtils() {
    }

    /** An item with a resource but no parameter gets one, named after its category. */
    public static void createDlModelAndSDKParam(TEUIProperty property, TEUIProperty.UICategory category) {
        if (property.sdkParam == null && property.resourceUri != null) {
            TEUIProperty.TESDKParam param = new TEUIProperty.TESDKParam();
            param.effectName = category.name().toLowerCase();
            param.resourcePath = property.resourceUri;
            property.sdkParam = param;
        }
    }

    /** The parameter that switches an effect off. */
    public static TEUIProperty.TESDKParam createNoneItem(String effectName) {
        TEUIProperty.TESDKParam param = new TEUIProperty.TESDKParam();
        param.effectName = effectName;
        param.effectValue = 0;
        param.resourcePath = "";
        return param;
    }

    /** A relative resource path is put under resRoot. */
    public static void completionResPath(TEUIProperty property) {
        TEUIProperty.TESDKParam param = property.sdkParam;
        if (param != null && param.resourcePath != null && !param.resourcePath.isEmpty()
                && !param.resourcePath.startsWith("/")) {
            param.resourcePath = resRoot + param.resourcePath;
        }
    }
}
