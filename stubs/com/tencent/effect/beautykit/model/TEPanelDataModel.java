// Stand-in for the Tencent Effect beauty kit's panel group (vendor's TEBeautyKit module): one
// group's JSON asset and the category its items take.
package com.tencent.effect.beautykit.model;

public class TEPanelDataModel {
    public final String jsonFilePath;
    public final TEUIProperty.UICategory category;

    public TEPanelDataModel(String jsonFilePath, TEUIProperty.UICategory category) {
        this.jsonFilePath = jsonFilePath;
        this.category = category;
    }
}
