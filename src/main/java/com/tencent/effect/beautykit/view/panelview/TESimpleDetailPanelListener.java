/*
 * Declares the callbacks a simple detail panel uses to report effect parameter updates, closing,
 * reverting, and clicks on titles, custom segmentation items, the more-items button and the
 * camera. Each default method passes itself and its arguments to the matching static in the nested
 * holder, and no call order or shared state is required.
 */
package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.List;

/**
 * Each callback's default does nothing (the statics in DefaultImpls), so implementers override
 * only the callbacks they need.
 */
public interface TESimpleDetailPanelListener {

    /**
     * 更新多个TE参数之一
     *
     * @param sdkParam
     */
    default void onUpdateEffect(TEUIProperty.TESDKParam sdkParam) {
        // The receiver goes in as the first argument so the holder stays stateless; an override
        // replaces this forwarding and need not call it.
        DefaultImpls.onUpdateEffect(this, sdkParam);
    }

    /**
     * 更新多个TE参数
     *
     * @param sdkParams
     */
    default void onUpdateEffectList(List<? extends TEUIProperty.TESDKParam> sdkParams) {
        DefaultImpls.onUpdateEffectList(this, sdkParams);
    }

    /**
     * 美颜结束
     *
     * @param origin
     */
    default void onCloseEffect(boolean origin) {
        // The flag passes through unchanged and the default ignores it.
        DefaultImpls.onCloseEffect(this, origin);
    }

    /**
     * 重置美颜
     *
     * @param originValues
     */
    default void onRevertTE(List<? extends TEUIProperty.TESDKParam> originValues) {
        // Any list, including null or empty, reaches the static untouched.
        DefaultImpls.onRevertTE(this, originValues);
    }

    default void onTitleClick(TEUIProperty tabTypeDataModel) {
        DefaultImpls.onTitleClick(this, tabTypeDataModel);
    }

    default void onClickCustomSeg(TEUIProperty property) {
        DefaultImpls.onClickCustomSeg(this, property);
    }

    default void onMoreItemBtnClick() {
        DefaultImpls.onMoreItemBtnClick(this);
    }

    default void onCameraClick() {
        DefaultImpls.onCameraClick(this);
    }

    /**
     * Empty default implementations for implementers that only need some callbacks.
     */
    final class DefaultImpls {

        /**
         * Public and static, so an override can still call it directly; it ignores every argument.
         */
        public static void onUpdateEffect(TESimpleDetailPanelListener listener, TEUIProperty.TESDKParam sdkParam) {
        }

        public static void onUpdateEffectList(TESimpleDetailPanelListener listener,
                List<? extends TEUIProperty.TESDKParam> sdkParams) {
        }

        public static void onCloseEffect(TESimpleDetailPanelListener listener, boolean origin) {
        }

        public static void onRevertTE(TESimpleDetailPanelListener listener,
                List<? extends TEUIProperty.TESDKParam> originValues) {
        }

        public static void onTitleClick(TESimpleDetailPanelListener listener, TEUIProperty tabTypeDataModel) {
        }

        public static void onClickCustomSeg(TESimpleDetailPanelListener listener, TEUIProperty property) {
        }

        public static void onMoreItemBtnClick(TESimpleDetailPanelListener listener) {
        }

        /**
         * Like the other statics, this ignores the listener it receives.
         */
        public static void onCameraClick(TESimpleDetailPanelListener listener) {
        }
    }
}
