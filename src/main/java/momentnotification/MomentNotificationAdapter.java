/*
 * Starts with an empty list, and each row's binding is inflated against a full-width LinearLayout
 * wrapper. convert hands each MomentNotification to ViewHolder.bind, which fills the actor, the
 * action, the text and time, and the box of the moment concerned. That box shows a deleted text,
 * or the moment's notification text with its first image or, failing that, its author's avatar.
 */
package momentnotification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentNotification;
import com.drarirel.funlove.moment.databinding.LayoutMomentNotificationItemBinding;

import java.util.ArrayList;

import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;
import image.ImageLoader;

/**
 * The rows of the moment notice list: who acted, what they did (type 1 liked, 2 commented) and
 * the moment it concerns. The avatar, the nickname and the moment's box are child click views.
 */
public final class MomentNotificationAdapter
        extends BaseItemAdapter<MomentNotification, MomentNotificationAdapter.ViewHolder> {

    /**
     * Items are supplied later through the base adapter.
     */
    public MomentNotificationAdapter() {
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The wrapper gives every row full width and content height.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(LayoutMomentNotificationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), row));
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, MomentNotification item) {
        holder.bind(item);
    }

    public static final class ViewHolder extends BaseItemViewHolder<MomentNotification> {
        private final LayoutMomentNotificationItemBinding vb;

        public ViewHolder(LayoutMomentNotificationItemBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
            // These ids let the base adapter send taps on them to its child click listener.
            addChildClickViewId(R.id.ivAvatar);
            addChildClickViewId(R.id.tvNickname);
            addChildClickViewId(R.id.layoutOriginContent);
        }

        @Override
        public void bind(MomentNotification item) {
            Context context = getContext();
            UserInfo user = item.getUser();
            // A missing user gives an empty name, and passes a null avatar to ImageLoader.
            vb.tvNickname.setText(user == null ? "" : user.getNickname());
            ImageLoader.load(vb.ivAvatar, user == null ? null : user.getAvatar());
            // Every type other than 1 is shown as commented, not only type 2.
            vb.tvOperateType.setText(item.getType() == 1
                    ? context.getString(R.string.moment_notification_liked)
                    : context.getString(R.string.moment_notification_commented));
            // Like notices show no text.
            vb.tvContent.setText(item.getType() == 1 ? "" : item.getContent());
            vb.tvTime.setText(item.getTime());
            Moment moment = item.getMoment();
            // A deleted or missing moment also loads a null image, so a recycled row does not keep
            // the previous image.
            if (item.isOriginDelete() || moment == null) {
                vb.tvOriginContent.setText(R.string.moment_notification_origin_deleted);
                ImageLoader.load(vb.ivOriginAvatar, null);
            } else {
                vb.tvOriginContent.setText(moment.getNotificationContent());
                // A moment with images shows the first image's url, one without shows its author's
                // avatar, and no author gives null.
                ImageLoader.load(vb.ivOriginAvatar, moment.getImageList().isEmpty()
                        ? (moment.getUser() == null ? null : moment.getUser().getAvatar())
                        : moment.getImageList().get(0).getUrl());
            }
        }
    }
}
