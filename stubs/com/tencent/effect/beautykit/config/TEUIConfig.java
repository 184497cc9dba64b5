// Stand-in for the Tencent Effect beauty kit's panel configuration (vendor's TEBeautyKit module):
// which JSON assets describe the panel's groups.
package com.tencent.effect.beautykit.config;

import com.tencent.effect.beautykit.model.TEPanelDataModel;
import com.tencent.effect.beautykit.model.TEPanelViewResModel;
import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.ArrayList;
import java.util.List;

public final class TEUIConfig {
    private static final TEUIConfig INSTANCE = new TEUIConfig();
    private final List<TEPanelDataModel> panelDataList = new ArrayList<>();

    private TEUIConfig() {
    }

    public static TEUIConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the groups from res, in the panel's order: beauty, filters (lut), light makeup. */
    public void setTEPanelViewRes(TEPanelViewResModel res) {
        panelDataList.clear();
        add(res.beauty, TEUIProperty.UICategory.BEAUTY);
        add(res.lut, TEUIProperty.UICategory.LUT);
        add(res.lightMakeup, TEUIProperty.UICategory.LIGHT_MAKEUP);
        add(res.makeup, TEUIProperty.UICategory.MAKEUP);
        add(res.motion, TEUIProperty.UICategory.MOTION);
    }

    private void add(String path, TEUIProperty.UICategory category) {
        if (path != null && !path.isEmpty()) {
            panelDataList.add(new TEPanelDataModel(path, category));
        }
    }

    public List<TEPanelDataModel> getPanelDataList() {
        return new ArrayList<>(panelDataList);
    }
}
