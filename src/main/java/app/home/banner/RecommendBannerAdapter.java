/*
 * Banner adapter for recommendation banners. It inflates one item binding per holder, lets the
 * holder load the image, and makes each banner open its jump URL through Router when tapped.
 */
package app.home.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.home.databinding.AdapterRecommendBannerItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.banner.AppBannerInfo;

import router.Router;

import textutil.StringUtils;

public final class RecommendBannerAdapter extends BannerAdapter<AppBannerInfo, RecommendBannerViewHolder> {
    public RecommendBannerAdapter() {
        // Starts with no banners.
        super(new ArrayList<>());
    }

    @Override
    public RecommendBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent adds the view itself.
        AdapterRecommendBannerItemBinding inflate = AdapterRecommendBannerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new RecommendBannerViewHolder(inflate);
    }

    @Override
    public void onBindView(
            RecommendBannerViewHolder holder,
            final AppBannerInfo data,
            int position,
            int size
    ) {
        holder.bind(data);
        // The listener is set again on every bind, so a recycled holder opens the banner it
        // currently shows. An empty URL makes the tap do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (StringUtils.isNotEmpty(data.getJumpUrl())) {
                Router.open$default(Router.INSTANCE, data.getJumpUrl(), null, 0, 6, null);
            }
        });
    }
}
