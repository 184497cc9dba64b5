/*
 * Binds the home video-show layout, whose root is a VerticalScrollFrameLayout. The one-argument
 * inflate passes a null parent with no attaching. The three-argument inflate inflates detached,
 * optionally adds the root to parent, and calls bind. bind looks up btnShowMy, cardVideoShow, srl
 * and vpVideoShow by id, while videoShowScroll is filled from the root itself, so rootView and
 * videoShowScroll always refer to the same object.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.videoshow.MyVideoShowStowLayout;
import com.drarirel.funlove.user.videoshow.VerticalScrollFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeVideoShowBinding implements ViewBinding {
  public final VerticalScrollFrameLayout rootView;

  public final MyVideoShowStowLayout btnShowMy;

  public final FrameLayout cardVideoShow;

  public final VerticalScrollFrameLayout videoShowScroll;

  public final SmartRefreshLayout srl;

  public final ViewPager2 vpVideoShow;

  public FragmentHomeVideoShowBinding(VerticalScrollFrameLayout rootView,
      MyVideoShowStowLayout btnShowMy, FrameLayout cardVideoShow,
      VerticalScrollFrameLayout videoShowScroll, SmartRefreshLayout srl,
      ViewPager2 vpVideoShow) {
    this.rootView = rootView;
    this.btnShowMy = btnShowMy;
    this.cardVideoShow = cardVideoShow;
    this.videoShowScroll = videoShowScroll;
    this.srl = srl;
    this.vpVideoShow = vpVideoShow;
  }

  @Override
  public VerticalScrollFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeVideoShowBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent. Passing false
    // keeps addView from ever being called on null.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeVideoShowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeVideoShowBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnShowMy;
      MyVideoShowStowLayout btnShowMy = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMy == null) {
        break missingId;
      }

      id = R.id.cardVideoShow;
      FrameLayout cardVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoShow == null) {
        break missingId;
      }

      // The root view is itself the scroll container.
      VerticalScrollFrameLayout videoShowScroll = (VerticalScrollFrameLayout) rootView;

      // videoShowScroll above is the root itself. findChildViewById searches only the root's
      // descendants and could not return the root, so that field is taken by cast, with no null
      // check.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vpVideoShow;
      ViewPager2 vpVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoShow == null) {
        break missingId;
      }

      // This cast repeats the one already made for videoShowScroll. A root of another type would
      // therefore have thrown there, before srl and vpVideoShow were looked up.
      return new FragmentHomeVideoShowBinding((VerticalScrollFrameLayout) rootView, btnShowMy,
          cardVideoShow, videoShowScroll, srl, vpVideoShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
