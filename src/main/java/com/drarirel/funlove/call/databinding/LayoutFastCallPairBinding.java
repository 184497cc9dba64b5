/*
 * Holds typed references to the eleven views of the fast-call pairing screen, so callers can reach
 * them without repeated findViewById lookups. inflate adds the layout's views to a parent that
 * must not be null, then hands that parent to bind. bind resolves each id below the given root and
 * casts it to its expected widget type. It builds the binding only when every view is present. All
 * fields are final and set once in the constructor, so a binding reflects the view tree as it was
 * at bind time.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.fastcallpair.widget.FastCallPairAnimView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFastCallPairBinding implements ViewBinding {
  /**
   * The root given to bind; after inflate this is the caller's parent ViewGroup itself, not a
   * separate view built from the layout.
   */
  public final View rootView;

  /**
   * Bound from R.id.ivAvatar; the button icons below come from R.id.ivBtnBack, R.id.ivBtnMusic and
   * R.id.ivBtnSetting.
   */
  public final RoundedImageView avatar;

  public final FMImageView btnBackIcon;

  public final FMImageView btnMusicIcon;

  public final FMImageView btnSettingIcon;

  /**
   * startPairLayout and waitPairLayout come from R.id.layoutBtnStartPair and
   * R.id.layoutBtnWaitPair, and bind casts both to LinearLayout.
   */
  public final LinearLayout startPairLayout;

  public final LinearLayout waitPairLayout;

  public final SVGAImageView svgaView;

  public final FMTextView cancelText;

  public final FMTextView pairPriceText;

  public final FMTextView tagText;

  public final FastCallPairAnimView vAnim;

  public LayoutFastCallPairBinding(final View rootView,
      final RoundedImageView avatar, final FMImageView btnBackIcon,
      final FMImageView btnMusicIcon, final FMImageView btnSettingIcon,
      final LinearLayout startPairLayout, final LinearLayout waitPairLayout,
      final SVGAImageView svgaView, final FMTextView cancelText,
      final FMTextView pairPriceText, final FMTextView tagText,
      final FastCallPairAnimView vAnim) {
    // Stores the references without checking them; only the bind path guarantees that each one is
    // non-null, and a direct caller may pass nulls.
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBackIcon = btnBackIcon;
    this.btnMusicIcon = btnMusicIcon;
    this.btnSettingIcon = btnSettingIcon;
    this.startPairLayout = startPairLayout;
    this.waitPairLayout = waitPairLayout;
    this.svgaView = svgaView;
    this.cancelText = cancelText;
    this.pairPriceText = pairPriceText;
    this.tagText = tagText;
    this.vAnim = vAnim;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutFastCallPairBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails fast, with "parent" as the message, because the layout is inflated straight into this
    // ViewGroup and the ViewGroup then serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent, so they are
    // already in the tree when bind searches it.
    inflater.inflate(R.layout.layout_fast_call_pair, parent);
    // rootView becomes parent; the views just attached are found as its descendants.
    return bind(parent);
  }

  /**
   * Checks the eleven ids in field order and stops at the first one for which ViewBindings.findChildViewById returns null.
   * id still holds that value, so the message names the first missing view only. A view of the
   * wrong type under a listed id fails the cast with ClassCastException instead.
   */
  public static LayoutFastCallPairBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only the return
    // at its end produces a binding.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      FMImageView btnBackIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBackIcon == null) {
        break missingId;
      }

      id = R.id.ivBtnMusic;
      FMImageView btnMusicIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMusicIcon == null) {
        break missingId;
      }

      id = R.id.ivBtnSetting;
      FMImageView btnSettingIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettingIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnStartPair;
      LinearLayout startPairLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startPairLayout == null) {
        break missingId;
      }

      id = R.id.layoutBtnWaitPair;
      LinearLayout waitPairLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waitPairLayout == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      FMTextView cancelText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvPairPrice;
      FMTextView pairPriceText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (pairPriceText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      FMTextView tagText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.vAnim;
      // Last lookup; the view under R.id.vAnim must be a FastCallPairAnimView or a subclass for
      // this cast to succeed.
      FastCallPairAnimView vAnim = (FastCallPairAnimView) ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      return new LayoutFastCallPairBinding(rootView, avatar, btnBackIcon, btnMusicIcon,
          btnSettingIcon, startPairLayout, waitPairLayout, svgaView, cancelText, pairPriceText,
          tagText, vAnim);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName gives
    // a name of the form package:id/entry, ending in id/svga when the SVGA view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as a resource exception, so callers that
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
