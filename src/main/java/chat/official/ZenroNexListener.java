/*
 * Receives lists of ZenroNexBean, either newly arrived or from history queries.
 */
package chat.official;

import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;

import java.util.List;

public interface ZenroNexListener {
    void onNewMessages(List<ZenroNexBean> list);

    void onQueryResult(List<ZenroNexBean> list);
}
