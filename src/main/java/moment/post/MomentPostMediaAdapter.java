/*
 * Grid adapter for the images or video picked for a new moment. Every cell is a square one third
 * of the screen width minus margin. An "add" tile (isAdd true) is kept in the list while there is
 * room. setNewData appends it up to the limit, and remove restores it after a deletion frees
 * space.
 */
package moment.post;

import android.widget.ImageView;

import adapter.BaseListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;

import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem;
import com.luck.picture.lib.config.PictureMimeType;

import display.DensityUtils;
import display.ScreenUtils;

import image.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MomentPostMediaAdapter extends BaseListAdapter<MomentPostMediaItem, BaseViewHolder> {
    public MomentPostMediaAdapter() {
        super(R.layout.adapter_moment_post_picture_item);
        // Passing null goes through the override below, so a new adapter starts with just the add
        // tile.
        setNewData((List<MomentPostMediaItem>) null);
    }

    @Override
    public void convert(BaseViewHolder helper, MomentPostMediaItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        if (item == null) {
            return;
        }

        // Example: a 1080 px wide screen where 50 dp equals 150 px gives (1080 − 150) / 3 = 310 px
        // per side.
        int w = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(50)) / 3;
        helper.itemView.getLayoutParams().width = w;
        helper.itemView.getLayoutParams().height = w;

        // Delete taps are forwarded to the item-child click listener with the current binding
        // position, so the host does the actual removal.
        helper.getView(R.id.ivBtnDel).setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, v, helper.getBindingAdapterPosition());
            }
        });
        helper.setVisible(R.id.ivBtnPlay, PictureMimeType.isHasVideo(item.getLocalMedia() != null ? item.getLocalMedia().getMimeType() : null));

        helper.setVisible(R.id.ivBtnDel, !item.isAdd());
        helper.setVisible(R.id.ivBtnAdd, item.isAdd());
        helper.setEnabled(R.id.ivPhoto, !item.isAdd());
        // Videos load from the original path, while images load from the compressed path.
        if (PictureMimeType.isHasVideo(item.getLocalMedia() != null ? item.getLocalMedia().getMimeType() : null)) {
            ImageLoader.loadImage$default((ImageView) helper.getView(R.id.ivPhoto), item.getLocalMedia() != null ? item.getLocalMedia().getPath() : null, R.drawable.shape_image_default_bg, null, 4, null);
        } else {
            ImageLoader.loadImage$default((ImageView) helper.getView(R.id.ivPhoto), item.getLocalMedia() != null ? item.getLocalMedia().getCompressPath() : null, R.drawable.shape_image_default_bg, null, 4, null);
        }
    }

    @Override
    public void remove(int i) {
        super.remove(i);

        MomentPostMediaItem addButton = null;
        // After a removal, the add tile is appended only if none is present. For example, removing
        // one of nine images leaves eight and restores the add tile.
        for (MomentPostMediaItem item : this.mData) {
            if (item.isAdd()) {
                addButton = item;
                break;
            }
        }
        if (addButton == null) {
            addData(new MomentPostMediaItem(null, null, null, 0L, 0, 0, true, null));
        }
    }

    @Override
    public void setNewData(List<MomentPostMediaItem> list) {
        // A null list becomes a single add tile.
        if (list == null) {
            super.setNewData(CollectionsKt.listOf(new MomentPostMediaItem(null, null, null, 0L, 0, 0, true, null)));
        } else {
            MomentPostMediaItem first = CollectionsKt.firstOrNull((List<MomentPostMediaItem>) list);

            // 视频最多一个，图片最多九张
            int limit = PictureMimeType.isHasVideo(first != null && first.getLocalMedia() != null ? first.getLocalMedia().getMimeType() : null) ? 1 : 9;
            // The limit is 1 when the first item is a video and 9 otherwise. For example, four
            // images plus the add tile make five cells, nine images get no tile, and one video
            // gets none. The passed list is appended to in place, so it must be mutable.
            if (list.size() < limit) {
                list.add(new MomentPostMediaItem(null, null, null, 0L, 0, 0, true, null));
            }
            super.setNewData(list);
        }
    }
}
