/*
 * Sorts a message count into a fixed bucket label and sends it as an analytics event value, and
 * separately reports a duplicate-message event; both go through the shared Analytics instance.
 */
package recentcontact;

import analytics.Analytics;

public final class RecentContactStats {

    public static final RecentContactStats instance = new RecentContactStats();

    public final void reportMessageCountBucket(int messageCount) {
        // The first bound the count is below wins, so 1499 gives "<1500" and a negative count
        // gives "<100"; exactly 3000 or more falls through to ">3000".
        String tag = messageCount < 100 ? "<100" :
                messageCount < 500 ? "<500" :
                        messageCount < 1000 ? "<1000" :
                                messageCount < 1500 ? "<1500" :
                                        messageCount < 2000 ? "<2000" :
                                                messageCount < 2500 ? "<2500" :
                                                        messageCount < 3000 ? "<3000" :
                                                                ">3000";
        Analytics.instance.reportEventValue("RecentContactMsgNum", tag);
    }

    public final void reportDuplicateMessage() {
        Analytics.instance.reportEvent("RecentContactDuplicateMsg");
    }
}
