package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.List;

/**
 * Every method here is abstract, so each implementer must define all eight callbacks, even those
 * it only forwards to the empty statics in DefaultImpls.
 */
public interface TESimpleDetailPanelListener {

    /**
     * 更新多个TE参数之一
     *
     * @param sdkParam
     */
    void onUpdateEffect(TEUIProperty.TESDKParam sdkParam);

    /**
     * 更新多个TE参数
     *
     * @param sdkParams
     */
    void onUpdateEffectList(List<? extends TEUIProperty.TESDKParam> sdkParams);

    /**
     * 美颜结束
     *
     * @param origin
     */
    void onCloseEffect(boolean origin);

    /**
     * 重置美颜
     *
     * @param originValues
     */
    void onRevertTE(List<? extends TEUIProperty.TESDKParam> originValues);

    void onTitleClick(TEUIProperty tabTypeDataModel);

    void onClickCustomSeg(TEUIProperty property);

    void onMoreItemBtnClick();

    void onCameraClick();

    /**
     * Empty default implementations for implementers that only need some callbacks.
     */
    final class DefaultImpls {

        /**
         * These statics never read the listener or any argument, so nulls are accepted and calling
         * them has no effect; they only give implementers an empty body to delegate to.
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

        public static void onCameraClick(TESimpleDetailPanelListener listener) {
        }
    }
}
