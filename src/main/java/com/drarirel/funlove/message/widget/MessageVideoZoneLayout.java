/*
 * A clickable banner strip inflated from its binding. It starts its animation as soon as it is
 * built. When tapped, it reports a video-zone click event and then navigates to the video zone
 * route.
 */
package com.drarirel.funlove.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.message.databinding.LayoutMessageVideoZoneBinding;

import event.ReportEvent;

import router.Router;
import display.DensityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageVideoZoneLayout extends FrameLayout {

  public final LayoutMessageVideoZoneBinding vb;

  public MessageVideoZoneLayout(Context context) {
    // Mask 2 tells the next constructor to use null for the attribute set, so the mask, not the
    // null passed here, decides that value.
    this(context, null, 2, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public MessageVideoZoneLayout(Context context, AttributeSet attributeSet, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    this(context, (mask & 2) != 0 ? null : attributeSet);
  }

  public MessageVideoZoneLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater inflater = LayoutInflater.from(getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
    LayoutMessageVideoZoneBinding binding = LayoutMessageVideoZoneBinding.inflate(inflater, this);
    Intrinsics.checkNotNullExpressionValue(binding, "viewBindingInflate(Layou\u2026neBinding::inflate, this)");
    this.vb = binding;
    // Adds 10 dp above and 5 dp below the content, converted to pixels at construction time.
    setPadding(0, DensityUtils.dp2px(10), 0, DensityUtils.dp2px(5));
    setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            MessageVideoZoneLayout.onVideoZoneClick(view);
          }
        });
    // The animation starts on every construction path, because the other constructors delegate
    // here.
    binding.ivReboot.playAnimation();
  }

  /**
   * The event is reported before navigation. Mask 6 makes Router use its own defaults for the two
   * arguments after the route.
   */
  public static final void onVideoZoneClick(View view) {
    EventReportManager.INSTANCE.reportEvent(ReportEvent.Message.VideoZoneClick.INSTANCE);
    Router.navigate$default(Router.INSTANCE, "/recommend/videoZone", null, 0, 6, null);
  }
}
