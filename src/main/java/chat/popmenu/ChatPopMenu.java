/*
 * Shows a popup grid of actions for one chat message, placed next to the pressed message view.
 * show() first rebuilds the item list through MessageActionBuilder, then sizes the grid from the
 * item count and places the PopupWindow at absolute screen coordinates. The inner adapter reads
 * the same items list, so the list, the adapter refresh and the span count must all be updated
 * before the window appears. Tapping a cell runs that item's action, which reaches the
 * MessageActionListener, and then closes the popup.
 */
package chat.popmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatPopMenuLayoutBinding;
import com.dorrolia.baseutil.log.FMLog;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;
import im.chat.ChatMessageHelper;
import resource.ResourceUtils;

public class ChatPopMenu {

  /**
   * Shared by loadActions, show and the adapter; it is cleared and refilled in place, so the
   * adapter always reads the current entries.
   */
  public final List<MenuItem> items = new ArrayList<>();
  public MessageActionListener listener;
  /**
   * Created on the first loadActions call and reused afterwards, keeping the listener it was given
   * at that moment.
   */
  public MessageActionBuilder actionBuilder;

  public final PopupWindow popupWindow;
  public GridLayoutManager layoutManager;

  public final MenuAdapter adapter;


  public ChatPopMenu(Context context, MessageActionListener listener) {
    this.listener = listener;
    ChatPopMenuLayoutBinding chatPopMenuBinding = ChatPopMenuLayoutBinding.inflate(LayoutInflater.from(context));
    layoutManager = new GridLayoutManager(context, 5);
    chatPopMenuBinding.recyclerView.setLayoutManager(layoutManager);
    adapter = new MenuAdapter();
    chatPopMenuBinding.recyclerView.setAdapter(adapter);
    // The last argument makes the window non-focusable, so showing it does not take input focus
    // from the chat screen.
    popupWindow = new PopupWindow(chatPopMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
  }

  public void dismiss() {
    if (popupWindow != null) {
      if (popupWindow.isShowing()) {
        popupWindow.dismiss();
      }
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public final void loadActions(FLIMMessage item) {
    items.clear();
    if (actionBuilder == null) {
      actionBuilder = new MessageActionBuilder();
      actionBuilder.setListener(listener);
    }
    items.addAll(actionBuilder.getActions(item));
    adapter.notifyDataSetChanged();
  }

  public boolean isShowing() {
    return popupWindow != null && popupWindow.isShowing();
  }

  /**
   * The anchor must already be laid out, since its width, height and screen position are read
   * here.
   */
  public void show(View anchor, FLIMMessage item, int screenHeight) {
    FMLog.INSTANCE.debug("ChatPopMenu", "show");
    loadActions(item);

    int anchorW = anchor.getWidth();
    int anchorH = anchor.getHeight();

    // 获取anchor在屏幕中的坐标
    int[] location = new int[2];
    anchor.getLocationOnScreen(location);

    // For example, 7 items give rowNum = ceil(7 / 5) = 2 and columnNum = 5, while 3 items give 1
    // row of 3 columns. getActions always adds a delete item, so columnNum is at least 1 and
    // setSpanCount never receives 0.
    int rowNum = (int) Math.ceil(items.size() * 1.0f / 5);
    int columnNum = Math.min(items.size(), 5);
    layoutManager.setSpanCount(columnNum);
    if (popupWindow != null) {
      int itemW = DensityUtils.dp2px(28);
      int itemH = DensityUtils.dp2px(42);
      int itemVSpace = DensityUtils.dp2px(16);
      int itemHSpace = DensityUtils.dp2px(16);

      // For 5 columns and 2 rows this gives (28 + 16 * 2) * 5 = 300dp wide and 42 * 2 + 16 * 3 =
      // 132dp high, with both values in pixels.
      int popWidth = (itemW + itemVSpace * 2) * columnNum;
      int popHeight = itemH * rowNum + itemHSpace * (rowNum + 1);
      FMLog.INSTANCE.debug("ChatPopMenu", "popWidth=" + popWidth + "; itemWidth=" + itemW + "; columnNum=" + columnNum);

      int gap = 8;
      int x = location[0];
      // By default the popup's left edge lines up with the anchor's left edge, and its bottom sits
      // gap pixels above the anchor's top.
      int y = location[1] - popHeight - gap;

      EChatMsgDirection dir = ChatMessageHelper.getDirection(item);
      // For messages the user sent, the popup's right edge is aligned with the anchor's right edge
      // instead.
      if (dir == EChatMsgDirection.Out) {
        x = (int) (location[0] + anchorW - popWidth);
      }
      boolean toBottom = y <= screenHeight;
      if (toBottom) {
        y = (int) (location[1] + anchorH) + gap;
      }
      popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

  }

  public final MenuItem getItem(int position) {
    return items.get(position);
  }

  public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder viewHolder, int position) {
      // The click listener captures this position's item, so rebinding the holder replaces it with
      // the new item.
      MenuItem item = getItem(position);
      viewHolder.titleView.setText(item.getTitle());
      Drawable d = ResourceUtils.getDrawable(item.getIconRes());
      viewHolder.iconView.setImageDrawable(d);
      viewHolder.itemView.setOnClickListener(v -> {
        onItemClick(item, v);
      });
    }

    /**
     * The action runs before dismiss, so it still executes even though the popup then closes.
     */
    private void onItemClick(MenuItem item, View view) {
      item.getAction().onClick();
      dismiss();
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_pop_menu_item_layout, parent, false);
      return new MenuViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }


    public class MenuViewHolder extends RecyclerView.ViewHolder {

      public TextView titleView;
      public ImageView iconView;

      public MenuViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.menu_title);
        iconView = itemView.findViewById(R.id.menu_icon);
      }
    }
  }
}
