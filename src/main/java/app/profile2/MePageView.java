/*
 * Contract a "me" page view implements so other code can drive it. It exposes the root layout,
 * red-dot flags, level and counts, credit score, visibility toggles for individual entries, a
 * SettingProxy, a refresh, and a bind message carrying an int status.
 */
package app.profile2;

import android.view.View;

import com.drarirel.funlove.me.service.pojo.UserCreditScoreResp;

public interface MePageView {

    View getLayout();

    void setShowBeautyRedDot(boolean isBind);

    void setShowSettingRedDot(boolean isBind);

    void setManualCustomerServiceRedDot(int num);

    void setUserLevel(int level);

    void setUserLevelVisible(boolean visible);

    void setBindCode(String code);

    void setUserUserPackageNum(int num);

    void setUserCreditScore(UserCreditScoreResp resp);

    void setAuthCenterVisible(boolean visible);

    void setBackpackVisible(boolean visible);

    void setUserBeautyVisible(boolean visible);

    void setInviteCodeVisible(boolean visible);

    void setUserPointsVisible(boolean visible);

    void setUserSayHiVisible(boolean visible);

    void setSettingProxy(SettingProxy proxy);

    void refresh();

    void showBindMessage(String msg, int status);

}
