/*
 * Recursively fills in a tree of TEUIProperty items. Each item gets its parent link, and it takes
 * the caller's category when it has none. ProviderUtils then gives it a dlModel and sdkParam, the
 * code sets an effect name from its category and completes its resource paths. Its children are
 * then processed with itself as parent.
 */
package com.tencent.effect.beautykit;

import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.utils.provider.ProviderUtils;

import java.util.List;

public class BeautCompletionParam {

    public static void completionParam(List<TEUIProperty> uiPropertyList, TEUIProperty.UICategory uiCategory, TEUIProperty parent) {
        for (TEUIProperty uiProperty : uiPropertyList) {
            uiProperty.parentUIProperty = parent;

            // 设置UI类型
            if (uiProperty.uiCategory == null) {
                uiProperty.uiCategory = uiCategory;
            }

            // 创建dlModel和sdkParam
            ProviderUtils.createDlModelAndSDKParam(uiProperty, uiCategory);

            // 设置effectName
            if (uiProperty.sdkParam != null) {
                // The item's own category is used here. It is non-null by this point, and any
                // other category keeps the existing effectName.
                switch (uiProperty.uiCategory) {
                    case MOTION:
                        uiProperty.sdkParam.effectName = "motion";
                        break;
                    case MAKEUP:
                        uiProperty.sdkParam.effectName = "makeup";
                        break;
                    case LUT:
                        uiProperty.sdkParam.effectName = "lut";
                        break;
                    case SEGMENTATION:
                        uiProperty.sdkParam.effectName = "segmentation";
                        break;
                    case LIGHT_MAKEUP:
                        uiProperty.sdkParam.effectName = "light.makeup";
                        break;
                    default:
                        break;
                }
            }

            // 补全素材路径
            ProviderUtils.completionResPath(uiProperty);

            if (uiProperty.propertyList != null) {
                // The children get the same top-level category, so a MAKEUP list marks every
                // nested item without a category as MAKEUP.
                completionParam(uiProperty.propertyList, uiCategory, uiProperty);
            }
        }
    }
}
