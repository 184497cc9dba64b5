/*
 * Lists profile visitors from VisitUserInfo items. The adapter starts with an empty list, inflates
 * one row binding per holder, and convert passes each item to the holder's bind. Each holder
 * registers layoutBtnSayHi and ivBtnGreeting as child click views, so the base adapter sends taps
 * on either of them to its child click listener. bind shows the avatar, the nickname and the visit
 * time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterVisitMeItemBinding;
import com.drarirel.funlove.message.torroto.protocol.VisitUserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import avatar.AvatarLoader;
import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;

/** The visitors of the signed-in user's profile, newest first; each row has a greet button. */
public final class VisitMeAdapter extends BaseItemAdapter<VisitUserInfo, VisitMeAdapter.VisitViewHolder> {
    public VisitMeAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected VisitViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new VisitViewHolder(AdapterVisitMeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(VisitViewHolder holder, VisitUserInfo item) {
        holder.bind(item);
    }

    public static final class VisitViewHolder extends BaseItemViewHolder<VisitUserInfo> {
        private final AdapterVisitMeItemBinding binding;

        public VisitViewHolder(AdapterVisitMeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both greeting controls report through the same child click listener, which tells
            // them apart by the view it receives along with the position.
            addChildClickViewId(R.id.layoutBtnSayHi);
            addChildClickViewId(R.id.ivBtnGreeting);
        }

        /** The visit time comes in seconds. */
        @Override
        public void bind(VisitUserInfo item) {
            AvatarLoader.load(binding.ivAvatar, item.getUserInfo().getAvatar(), R.drawable.message_icon_server_say_hi);
            binding.tvName.setText(item.getUserInfo().getNickname());
            // Seconds are multiplied by 1000 to get Date's milliseconds (a time of 90 becomes
            // 90000 ms), then formatted as month-day hour:minute in the default locale and the
            // device time zone.
            binding.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime() * 1000)));
        }
    }
}
