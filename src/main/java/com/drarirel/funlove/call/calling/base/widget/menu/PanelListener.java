/*
 * Beauty-panel callback that forwards single and batch effect parameters, and the panel's on/off
 * switch, to the shared TeBeautyManager singleton. Each of the remaining callbacks only delegates
 * to the interface's default implementation. TeCallingMenuVideoLayout installs an instance on its
 * beauty view.
 */
package com.drarirel.funlove.call.calling.base.widget.menu;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.TeBeautyManager;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TESimpleDetailPanelListener;

import java.util.List;

public final class PanelListener implements TESimpleDetailPanelListener {

    @Override
    public void onUpdateEffect(final TEUIProperty.TESDKParam param) {
        // A single parameter goes to setEffect; list updates use setEffectList below.
        TeBeautyManager.INSTANCE.setEffect(param);
    }

    @Override
    public void onUpdateEffectList(final List<? extends TEUIProperty.TESDKParam> sdkParams) {
        TeBeautyManager.INSTANCE.setEffectList(sdkParams);
    }

    @Override
    public void onCloseEffect(final boolean isClose) {
        // The default implementation runs first. The flag is then mapped inversely: isClose true
        // gives DISABLED, false gives ENABLED.
        TESimpleDetailPanelListener.DefaultImpls.onCloseEffect(this, isClose);
        final TEBeautyKit.EffectState effectState = isClose ? TEBeautyKit.EffectState.DISABLED : TEBeautyKit.EffectState.ENABLED;
        TeBeautyManager.INSTANCE.setEffectState(effectState);
    }

    @Override
    public void onCameraClick() {
        TESimpleDetailPanelListener.DefaultImpls.onCameraClick(this);
    }

    @Override
    public void onClickCustomSeg(final TEUIProperty property) {
        TESimpleDetailPanelListener.DefaultImpls.onClickCustomSeg(this, property);
    }

    @Override
    public void onMoreItemBtnClick() {
        TESimpleDetailPanelListener.DefaultImpls.onMoreItemBtnClick(this);
    }

    @Override
    public void onRevertTE(final List<? extends TEUIProperty.TESDKParam> sdkParams) {
        TESimpleDetailPanelListener.DefaultImpls.onRevertTE(this, sdkParams);
    }

    @Override
    public void onTitleClick(final TEUIProperty property) {
        TESimpleDetailPanelListener.DefaultImpls.onTitleClick(this, property);
    }
}
