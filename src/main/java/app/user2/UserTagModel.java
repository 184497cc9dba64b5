/*
 * Starts a request for the tags a user has selected, keyed by uid and type. UserTagCallback logs
 * the result and calls the given listener. The Companion has no members.
 */
package app.user2;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

public final class UserTagModel {

    public static final Companion Companion = new Companion();

    public final void fetchSelectedTags(long uid, int apiType, ResultCallback<GetUserSelectedTagListResp> listener) {
        FMLog.INSTANCE.info("UserTagModel", "getUserSelectedTagList " + "uid=" + uid + ", type=" + apiType);
        HttpMaster.INSTANCE.request(new userrequest.GetUserTagListRequest(uid, apiType), new UserTagCallback(listener));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
