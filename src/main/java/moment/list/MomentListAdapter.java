/*
 * Shows a list of Moment items. View type 3 gets a video holder and every other type gets an image
 * holder. Each holder wraps a freshly built layout that takes the adapter's showFullText, autoPlay
 * and listener. Binding is left to the holder's own bind. Both binding and holder creation are
 * timed in milliseconds and logged at info level on every call.
 */
package moment.list;

import android.view.ViewGroup;

import baseadapter.BaseItemAdapter;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHImageLayout;
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHVideoLayout;
import com.dorrolia.baseutil.log.FMLog;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import momentholder.MomentImageViewHolder;
import momentholder.MomentVideoViewHolder;
import momentholder.MomentViewHolder;

public final class MomentListAdapter extends BaseItemAdapter<Moment, MomentViewHolder> {

  public static final Companion Companion = new Companion();

  private final boolean autoPlay;
  private final boolean showFullText;
  private final MomentListener listener;

  // Kotlin default-argument constructor: bits of mask select the default values
  public MomentListAdapter(boolean autoPlay, boolean showFullText, MomentListener listener,
      int mask, DefaultConstructorMarker marker) {
    // Each set bit picks a default. For example, mask 5 (bits 1 and 4) gives autoPlay false, keeps
    // showFullText as passed and sets listener to null, while mask 2 forces showFullText to true.
    this((mask & 1) != 0 ? false : autoPlay, (mask & 2) != 0 ? true : showFullText,
        (mask & 4) != 0 ? null : listener);
  }

  public MomentListAdapter(boolean autoPlay, boolean showFullText,
      MomentListener listener) {
    // Starts with an empty list, so items reach it later through the base adapter.
    super(new ArrayList<>());
    this.autoPlay = autoPlay;
    this.showFullText = showFullText;
    this.listener = listener;
  }

  @Override
  public void convert(MomentViewHolder vh,
      Moment item) {
    long ts = System.currentTimeMillis();
    vh.bind(item);
    long duration = System.currentTimeMillis() - ts;
    FMLog.INSTANCE.info("MomentListAdapter","convert duration=" + duration);
  }

  @Override
  public MomentViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
    long ts = System.currentTimeMillis();
    MomentViewHolder vh;
    // Only 3 selects the video layout; any other value, including an unknown one, falls through to
    // the image layout.
    if (viewType == 3) {
      MomentVHVideoLayout videoLayout = new MomentVHVideoLayout(parent.getContext(), showFullText);
      // Every layout gets the same listener, which is null when the constructor's default was
      // used.
      videoLayout.setMListener(listener);
      videoLayout.setAutoPlay(autoPlay);
      vh = new MomentVideoViewHolder(videoLayout);
    } else {
      MomentVHImageLayout imageLayout = new MomentVHImageLayout(parent.getContext(), showFullText);
      imageLayout.setMListener(listener);
      imageLayout.setAutoPlay(autoPlay);
      vh = new MomentImageViewHolder(imageLayout);
    }
    long duration = System.currentTimeMillis() - ts;
    FMLog.INSTANCE.info("MomentListAdapter", "onCreateDefViewHolder duration=" + duration);
    return vh;
  }

  @Override
  public void remove(int position) {
    // Positions at or past the item count are ignored, so no out-of-range index reaches the base
    // adapter.
    if (position < getItemCount()) {
      super.remove(position);
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
