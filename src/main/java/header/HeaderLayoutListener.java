package header;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import java.util.List;

/**
 * What the profile header asks of the page around it: pictures picked for upload, whether the
 * moment list has items, a follow tap and a newly recorded sincere audio.
 */
public interface HeaderLayoutListener {
    void showPictures(List<String> uploadUrlList);

    boolean hasMoments();

    void onUserFollowed(UserInfo userInfo);

    void onSincereUrlChanged(String url);
}
