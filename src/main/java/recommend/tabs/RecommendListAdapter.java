/*
 * Builds the recommend list and picks a holder by view type. Type 2 is the beauty item, 3 the
 * discount item, 4 the discount video call, 5 the curated list, 6 the video zone and 100 the
 * banner header; any other value gets the normal user row. Each holder is bound through its own
 * bind, and normal rows are first given their position among data rows. Touch state from the
 * banner header is sent on to the TouchListener, and the user click listener goes only to curated
 * list holders, at the moment they are created.
 */
package recommend.tabs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recommend.adapter.BeautyItemViewHolder;
import app.recommend.adapter.CuratedListViewHolder;
import app.recommend.adapter.DiscountItemViewHolder;
import app.recommend.adapter.DiscountVideoCallViewHolder;
import app.recommend.adapter.UserListNormalViewHolder;
import app.recommend.adapter.VideoZoneItemViewHolder;

import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;
import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.home.databinding.AdapterUserListBeautyItemBinding;
import com.drarirel.funlove.home.databinding.AdapterUserListCuratedListItemBinding;
import com.drarirel.funlove.home.databinding.AdapterUserListDiscountItemBinding;
import com.drarirel.funlove.home.databinding.AdapterUserListNormalListItemBinding;
import com.drarirel.funlove.home.databinding.AdapterUserListVideoZoneItemBinding;
import com.drarirel.funlove.recommend.adapter.vh.RecommendDiscountVideoCallLayout;
import com.drarirel.funlove.recommend.banner.RecommendHeaderLayout;

import display.DensityUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class RecommendListAdapter extends
    BaseItemAdapter<RecommendData, BaseItemViewHolder<RecommendData>> {

  /**
   * Fixed at construction and called each time a banner header reports a change in touch state.
   */
  private final TouchListener touchListener;
  /**
   * Read only when a curated list holder is created. A value set afterwards reaches new holders
   * but not ones that already exist.
   */
  private Function1<? super RecommendUserInfo, Unit> userClickListener;

  public RecommendListAdapter(TouchListener touchListener) {
    super(new ArrayList<>());
    this.touchListener = touchListener;
  }

  @Override
  public void convert(BaseItemViewHolder<RecommendData> holder,
      RecommendData item) {
    if (holder instanceof UserListNormalViewHolder) {
      ((UserListNormalViewHolder) holder).setPosition(
          holder.getLayoutPosition() - getHeaderLayoutCount());
    }
    holder.bind(item);
  }

  @Override
  public BaseItemViewHolder<RecommendData> onCreateDefViewHolder(ViewGroup parent,
      int viewType) {
    BaseItemViewHolder holder;
    // Each nested check rules out one known type; a value matching none of them ends at the normal
    // row in the innermost branch.
    if (viewType != 2) {
      if (viewType != 3) {
        if (viewType != 4) {
          if (viewType != 5) {
            if (viewType != 6) {
              if (viewType != 100) {
                // attachToRoot is false because RecyclerView attaches holder views itself.
                AdapterUserListNormalListItemBinding binding = AdapterUserListNormalListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                holder = new UserListNormalViewHolder(binding);
              } else {
                RecommendHeaderLayout headerLayout = new RecommendHeaderLayout(
                    parent.getContext());
                // The header takes a Kotlin Function1, so the Boolean is unboxed for the listener
                // and Unit.INSTANCE is returned as Kotlin expects.
                headerLayout.setMTouchCallback(new Function1<Boolean, Unit>() {
                  @Override
                  public Unit invoke(Boolean aBoolean) {
                    touchListener.onTouchStateChanged(aBoolean.booleanValue());
                    return Unit.INSTANCE;
                  }
                });
                holder = new BannerHeaderViewHolder(headerLayout);
              }
            } else {
              AdapterUserListVideoZoneItemBinding binding = AdapterUserListVideoZoneItemBinding.inflate(
                  LayoutInflater.from(parent.getContext()), parent, false);
              holder = new VideoZoneItemViewHolder(binding);
            }
          } else {
            AdapterUserListCuratedListItemBinding binding = AdapterUserListCuratedListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            CuratedListViewHolder vh = new CuratedListViewHolder(binding);
            // This may be null if setUserClickListener has not been called yet.
            vh.setItemClickListener(userClickListener);
            holder = vh;
          }
        } else {
          RecommendDiscountVideoCallLayout discountVideoCallLayout = new RecommendDiscountVideoCallLayout(
              parent.getContext());
          // The layout takes the full width and wraps its height, with 9 dp side margins that
          // DensityUtils turns into pixels for the current screen.
          ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          layoutParams.leftMargin = DensityUtils.dp2px(9.0f);
          layoutParams.rightMargin = DensityUtils.dp2px(9.0f);
          discountVideoCallLayout.setLayoutParams(layoutParams);
          holder = new DiscountVideoCallViewHolder(discountVideoCallLayout);
        }
      } else {
        AdapterUserListDiscountItemBinding binding = AdapterUserListDiscountItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        holder = new DiscountItemViewHolder(binding);
      }
    } else {
      AdapterUserListBeautyItemBinding binding = AdapterUserListBeautyItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      holder = new BeautyItemViewHolder(binding);
    }
    return holder;
  }

  /**
   * Replaces the stored listener; holders that already exist keep the one they were given.
   */
  public final void setUserClickListener(
      Function1<? super RecommendUserInfo, Unit> inUserClickListener) {
    this.userClickListener = inUserClickListener;
  }

  public interface TouchListener {
    /**
     * Receives the Boolean reported by the banner header, after unboxing.
     */
    void onTouchStateChanged(boolean pressed);
  }

}
