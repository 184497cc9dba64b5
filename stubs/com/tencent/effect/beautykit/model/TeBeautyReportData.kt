// Stand-in for the Tencent Effect beauty kit's report model (vendor's TEBeautyKit module): the
// saved effects by group, as the app reports them.
package com.tencent.effect.beautykit.model

class TeBeautyReportData {
    class Group {
        val sdkParams: MutableList<TEUIProperty.TESDKParam> = mutableListOf()
    }

    val beautyParam = Group()
    val filterParam = Group()
    val makeupParam = Group()
}
