/*
 * Shows a RecommendData row's banner list in a RecommendHeaderLayout, which is both the holder's
 * view and its only field.
 */
package recommend.tabs;

import app.banner.AppBannerInfo;

import holder.BaseItemViewHolder;

import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.recommend.banner.RecommendHeaderLayout;

import java.util.List;

public final class BannerHeaderViewHolder extends BaseItemViewHolder<RecommendData> {

  private final RecommendHeaderLayout headerLayout;

  public BannerHeaderViewHolder(RecommendHeaderLayout headerLayout) {
    super(headerLayout);
    this.headerLayout = headerLayout;
  }

  @Override
  public void bind(RecommendData item) {
    List<AppBannerInfo> bannerList = item.getBannerList();
    // With a null list the layout is not touched, so a reused holder keeps whatever banners it
    // showed before.
    if (bannerList != null) {
      headerLayout.setBannerList(bannerList);
    }
  }
}
