/*
 * Turns the home page setting from the app configuration, chosen by the current user's group and
 * gender, into two stored tab indexes, and reads them back as nullable values. An unset index is
 * stored as -1 and returned as null, and clearPageIndex resets both.
 */
package app.config.manager;

import user.UserManager;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.log.FMLog;

public final class PageIndexManager {

    public static final PageIndexManager INSTANCE = new PageIndexManager();

    public void savePageIndex(AppConfigureData configureData) {
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        // Without user info nothing is written, so indexes from an earlier save stay in place.
        if (null == userInfo) {
            return;
        }
        Integer pageIndex = null;
        // A user outside groups A and B, or with neither gender flag, leaves pageIndex null, and
        // both indexes end up as -1.
        if (userInfo.isInA() && userInfo.isMale()) {
            pageIndex = configureData.getHomePageAMale();
        } else if (userInfo.isInA() && userInfo.isFemale()) {
            pageIndex = configureData.getHomePageAFemale();
        } else if (userInfo.isInB() && userInfo.isMale()) {
            pageIndex = configureData.getHomePageBMale();
        } else if (userInfo.isInB() && userInfo.isFemale()) {
            pageIndex = configureData.getHomePageBFemale();
        }
        // 配置为 3 时主页选中下标 1，配置为 2 时首页选中下标 0，其余为 -1
        int value = -1;
        // The null check must come first, because comparing a null Integer with 3 would unbox it
        // and throw.
        if (null != pageIndex && pageIndex == 3) {
            value = 1;
        }
        CommonDBCache.INSTANCE.put(R.string.db_main_selected_index, value);
        // The reset keeps the two indexes independent: 3 gives main 1 and home -1, while 2 gives
        // main -1 and home 0.
        value = -1;
        if (null != pageIndex && pageIndex == 2) {
            value = 0;
        }
        CommonDBCache.INSTANCE.put(R.string.db_home_selected_index, value);
        FMLog.INSTANCE.info("PageIndexManager", "savePageIndex value:" + pageIndex);
    }

    public Integer getUserHomeSelectedIndex() {
        Integer result = CommonDBCache.INSTANCE.getInt(R.string.db_home_selected_index, -1);
        if (result == -1) {
            result = null;
        }
        FMLog.INSTANCE.info("PageIndexManager", "getUserHomeSelectedIndex:" + result);
        return result;
    }

    public Integer getMainSelectedIndex() {
        Integer result = CommonDBCache.INSTANCE.getInt(R.string.db_main_selected_index, -1);
        if (result == -1) {
            result = null;
        }
        FMLog.INSTANCE.info("PageIndexManager", "getMainSelectedIndex:" + result);
        return result;
    }

    public void clearPageIndex() {
        CommonDBCache.INSTANCE.put(R.string.db_main_selected_index, -1);
        CommonDBCache.INSTANCE.put(R.string.db_home_selected_index, -1);
    }

}
