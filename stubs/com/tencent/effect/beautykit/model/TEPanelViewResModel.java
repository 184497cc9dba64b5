// Stand-in for the Tencent Effect beauty kit's panel resource model (vendor's TEBeautyKit module):
// the asset paths of the panel's JSON descriptions, one per group.
package com.tencent.effect.beautykit.model;

public class TEPanelViewResModel {
    public String beauty;
    public String lut;
    public String lightMakeup;
    public String makeup;
    public String motion;
}
