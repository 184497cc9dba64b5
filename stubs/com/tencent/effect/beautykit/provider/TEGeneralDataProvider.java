// Stand-in for the Tencent Effect beauty kit's panel data provider (vendor's TEBeautyKit module):
// reads each group's JSON asset into panel items, keeps the parameters in use and finds the item
// a parameter belongs to. A group whose asset is missing is left out of the panel.
package com.tencent.effect.beautykit.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.effect.beautykit.BeautCompletionParam;
import com.tencent.effect.beautykit.model.TEPanelDataModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.utils.provider.ProviderUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TEGeneralDataProvider {
    private List<TEPanelDataModel> panelDataList = new ArrayList<>();
    private final List<TEUIProperty> panelData = new ArrayList<>();
    private List<TEUIProperty.TESDKParam> usedParams = new ArrayList<>();

    public void setPanelDataList(List<TEPanelDataModel> list) {
        panelDataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The groups, each a top item holding its items, read from the assets once. */
    public List<TEUIProperty> getPanelData(Context context) {
        if (panelData.isEmpty()) {
            for (TEPanelDataModel model : panelDataList) {
                try (Reader reader = new InputStreamReader(context.getAssets().open(model.jsonFilePath), StandardCharsets.UTF_8)) {
                    TEUIProperty group = new Gson().fromJson(reader, TEUIProperty.class);
                    if (group == null) {
                        continue;
                    }
                    group.uiCategory = model.category;
                    if (group.propertyList == null) {
                        group.propertyList = new ArrayList<>();
                    }
                    BeautCompletionParam.completionParam(group.propertyList, model.category, group);
                    panelData.add(group);
                } catch (IOException e) {
                    // no such asset: the group is not shown
                }
            }
        }
        return panelData;
    }

    public void setUsedParams(List<TEUIProperty.TESDKParam> params) {
        usedParams = params == null ? new ArrayList<>() : new ArrayList<>(params);
    }

    public List<TEUIProperty.TESDKParam> getUsedParams() {
        return Collections.unmodifiableList(usedParams);
    }

    /** The panel item whose parameter has param's effect name and resource. */
    public TEUIProperty getTEUIPropertyByTEUIProperty(TEUIProperty.TESDKParam param) {
        for (TEUIProperty group : panelData) {
            TEUIProperty found = find(group.propertyList, param);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TEUIProperty find(List<TEUIProperty> list, TEUIProperty.TESDKParam param) {
        if (list == null) {
            return null;
        }
        for (TEUIProperty item : list) {
            TEUIProperty.TESDKParam p = item.sdkParam;
            if (p != null && same(p.effectName, param.effectName) && same(p.resourcePath, param.resourcePath)) {
                return item;
            }
            TEUIProperty inner = find(item.propertyList, param);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null || b.isEmpty() : a.equals(b) || (a.isEmpty() && b == null);
    }

    /** The parameters that switch off the effects of model's category. */
    public List<TEUIProperty.TESDKParam> getCloseEffectItems(TEUIProperty model) {
        List<TEUIProperty.TESDKParam> out = new ArrayList<>();
        if (model.uiCategory == TEUIProperty.UICategory.LUT) {
            out.add(ProviderUtils.createNoneItem("lut"));
        } else if (model.uiCategory == TEUIProperty.UICategory.LIGHT_MAKEUP) {
            out.add(ProviderUtils.createNoneItem("light.makeup"));
        } else if (model.uiCategory == TEUIProperty.UICategory.MAKEUP) {
            out.add(ProviderUtils.createNoneItem("makeup"));
        } else if (model.uiCategory == TEUIProperty.UICategory.MOTION) {
            out.add(ProviderUtils.createNoneItem("motion"));
        }
        return out;
    }
}
