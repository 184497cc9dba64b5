/*
 * A profile photo wall that pairs a paging banner of full photos with a thumbnail list, plus a
 * video-show card. setPhotos gives the same photo entries to both and marks the first one as
 * selected; when the banner changes page, setCurrIndex moves the thumbnail selection and scrolls
 * the list to match. A thumbnail click reaches the PhotoWallListener either as an add request,
 * carrying the number of slots left, or as a photo click, and setMListener also hands the listener
 * to the page adapter. bindUserInfo and bindVideoShow decide whether the video card shows a video,
 * offers to add one or is hidden. The host must forward onResume, onPause and onDestroy to drive
 * the banner loop and release the video.
 */
package com.drarirel.funlove.user.info.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.ActivityStackManager;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.widget.video.FLVideoShowView;
import com.drarirel.funlove.user.databinding.LayoutUserInfoPhotoWallBinding;
import com.drarirel.funlove.user.edit.bean.UserPhotoData;
import com.drarirel.funlove.user.info.UserInfoVideoShowActivity;
import com.youth.banner.listener.OnPageChangeListener;

import photo.PhotoAdapter;
import photo.PhotoPageAdapter;

import textutil.StringUtils;

import kotlin.collections.CollectionsKt;

import router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import display.DensityUtils;

import permission.PermissionHelper;

import user.UserManager;

import ui.ViewUtils;

public final class UserInfoPhotoWallLayout extends ConstraintLayout {

	public final LayoutUserInfoPhotoWallBinding binding;
	public UserInfoPhotoWallLayout.PhotoWallListener listener;
	public final PhotoAdapter photoAdapter = new PhotoAdapter();
	public final PhotoPageAdapter pageAdapter = new PhotoPageAdapter();
	/**
	 * Path of the video last passed to the video view; bindVideoShow compares against it so that
	 * binding the same path again does not reload the video.
	 */
	public String currentVideoUrl;

	public interface PhotoWallListener {
		void onAddPhotoClick(int count);

		void onPhotoClick(int position, View view);
	}

	public UserInfoPhotoWallLayout(Context context) {
		super(context);
		binding = LayoutUserInfoPhotoWallBinding.inflate(LayoutInflater.from(getContext()), this);

		binding.recyclerView.setAdapter(photoAdapter);

		// An entry the adapter cannot find is ignored. An add entry and a photo entry go to
		// different listener methods, and with no listener set a click does nothing.
		photoAdapter.setOnItemClickListener((adapter, view, position) -> {
			UserPhotoData item = photoAdapter.getItem(position);
			if (item == null) {
				return;
			}
			if (item.isAdd()) {
				PhotoWallListener photoWallListener = listener;
				if (photoWallListener != null) {
					photoWallListener.onAddPhotoClick(getAddSize());
					return;
				}
				return;
			}
			PhotoWallListener photoWallListener2 = listener;
			if (photoWallListener2 != null) {
				photoWallListener2.onPhotoClick(position, view);
			}
		});

		binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setCurrIndex(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
		binding.banner.setAdapter(pageAdapter, true);
	}

	public UserInfoPhotoWallLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoPhotoWallBinding.inflate(LayoutInflater.from(getContext()), this);

		binding.recyclerView.setAdapter(photoAdapter);

		photoAdapter.setOnItemClickListener((adapter, view, position) -> {
			UserPhotoData item = photoAdapter.getItem(position);
			if (item == null) {
				return;
			}
			if (item.isAdd()) {
				PhotoWallListener photoWallListener = listener;
				if (photoWallListener != null) {
					photoWallListener.onAddPhotoClick(getAddSize());
					return;
				}
				return;
			}
			PhotoWallListener photoWallListener2 = listener;
			if (photoWallListener2 != null) {
				photoWallListener2.onPhotoClick(position, view);
			}
		});

		binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setCurrIndex(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
		binding.banner.setAdapter(pageAdapter, true);
	}

	public UserInfoPhotoWallLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		binding = LayoutUserInfoPhotoWallBinding.inflate(LayoutInflater.from(getContext()), this);

		binding.recyclerView.setAdapter(photoAdapter);

		photoAdapter.setOnItemClickListener((adapter, view, position) -> {
			UserPhotoData item = photoAdapter.getItem(position);
			if (item == null) {
				return;
			}
			if (item.isAdd()) {
				PhotoWallListener photoWallListener = listener;
				if (photoWallListener != null) {
					photoWallListener.onAddPhotoClick(getAddSize());
					return;
				}
				return;
			}
			PhotoWallListener photoWallListener2 = listener;
			if (photoWallListener2 != null) {
				photoWallListener2.onPhotoClick(position, view);
			}
		});

		binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setCurrIndex(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
		binding.banner.setAdapter(pageAdapter, true);
	}

	private final int getAddSize() {
		// Counts the slots left out of a limit of 9 from the pictures of the user held by
		// UserManager, not from the list shown here. With no user or no picture list it returns 9,
		// and 3 pictures give 6.
		UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
		List<String> pictures = userInfo != null ? userInfo.getPictures() : null;
		int pictureCount = 0;
		if (pictures != null) {
			pictureCount = pictures.size();
		}
		return 9 - pictureCount;
	}

	/**
	 * index is a banner page index used directly as a thumbnail position; the two line up because
	 * both lists start with the same entries from setPhotos.
	 */
	private final void setCurrIndex(int index) {
		photoAdapter.setSelectedIndex(index);
		binding.recyclerView.smoothScrollToPosition(index);
	}

	public final UserInfoPhotoWallLayout.PhotoWallListener getMListener() {
		return listener;
	}

	public final void bindUserInfo(final UserInfo userInfo, boolean editable) {
		String videoShowCover = userInfo.getVideoShowCover();
		String videoShowGif = userInfo.getVideoShowGif();
		String viewShowPath = userInfo.getViewShowPath();
		// The card's look is decided from the view-show path, while the click handling below
		// checks the video url; these are separate fields.
		bindVideoShow(videoShowCover, videoShowGif, viewShowPath, userInfo.getVideoShowSafeWidth(), userInfo.getVideoShowSafeHeight(), editable, userInfo.isVideoShowInAuditing());
		// The card's click listener is replaced in only two cases. A video url with a non-editable
		// wall opens the video screen for this user; an editable wall checks the photo permission
		// on the top activity and then navigates to the add_video_show route. If neither holds,
		// any listener from an earlier bind stays on the card.
		if (StringUtils.isNotEmpty(userInfo.getVideoShowUrl()) && !editable) {
			binding.videoShowCard.setOnClickListener((view) -> {
				UserInfoVideoShowActivity.Launcher launcher = UserInfoVideoShowActivity.Companion;
				Context context = getContext();
				launcher.startByUserInfo(context, userInfo);
			});
		}
		if (editable) {
			binding.videoShowCard.setOnClickListener((view) -> {
				Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
				if (activity == null) {
					return;
				}
				PermissionHelper permissionHelper = PermissionHelper.instance;
				if (permissionHelper.checkPhotoPermission(activity, 1, true)) {
					Router.navigate$default(Router.INSTANCE, "add_video_show", null, 0, 6, null);
				}
			});
		}
	}

	public final void bindVideoShow(String shortVideoShowCover, String coverGif, String shortVideoShowPath, int videoWidth, int videoHeight, boolean editable, boolean isVideoShowInAuditing) {
		// Three states: a non-empty path shows the video on a white card together with the
		// auditing status; no path but editable shows the add icon on a transparent card;
		// otherwise the card and both of its children are hidden.
		if (StringUtils.isNotEmpty(shortVideoShowPath)) {
			// The video view is reset only when the path differs from currentVideoUrl, so
			// rebinding the same profile keeps the current playback; currentVideoUrl is updated
			// either way.
			if (!Objects.equals(currentVideoUrl, shortVideoShowPath)) {
				FLVideoShowView.setVideoShow$default(binding.videoShowView, DensityUtils.dp2px(96), shortVideoShowCover, coverGif, shortVideoShowPath, editable, videoWidth, videoHeight, false, false, 384, null);
			}
			currentVideoUrl = shortVideoShowPath;

			binding.videoShowCard.setCardBackgroundColor(Color.WHITE);

			ViewUtils.show(binding.videoShowCard);

			ViewUtils.show(binding.videoShowView);

			ViewUtils.hide(binding.addVideoShowIcon);

			binding.videoShowView.setStatusVisible(isVideoShowInAuditing);
		} else if (editable) {
			ViewUtils.show(binding.videoShowCard);

			ViewUtils.show(binding.addVideoShowIcon);

			ViewUtils.hide(binding.videoShowView);

			binding.videoShowCard.setCardBackgroundColor(Color.TRANSPARENT);
		} else {
			ViewUtils.hide(binding.videoShowCard);

			ViewUtils.hide(binding.addVideoShowIcon);

			ViewUtils.hide(binding.videoShowView);
		}
	}

	public final void onDestroy() {
		// Only the video view is released here; the banner loop is controlled by onPause and
		// onResume.
		binding.videoShowView.releaseVideoView();
	}

	public final void onPause() {
		// Auto loop is turned off before stopping, and back on before starting in onResume, so the
		// banner stays still while paused.
		binding.banner.isAutoLoop(false);
		binding.banner.stop();
	}

	public final void onResume() {
		binding.banner.isAutoLoop(true);
		binding.banner.start();
	}

	public final void setMListener(UserInfoPhotoWallLayout.PhotoWallListener photoWallListener) {
		// The same listener goes to the page adapter, so banner pages and thumbnails report to one
		// receiver.
		listener = photoWallListener;
		pageAdapter.setListener(photoWallListener);
	}

	/**
	 * list must be non-null. Only its first 9 entries are kept, and a non-null avatar goes in front,
	 * so the banner can hold 10 pages. For example, 12 urls plus avatar gives avatar followed by urls 0
	 * to 8.
	 */
	public final void setPhotos(boolean editable, String avatar, List<String> list) {
		ArrayList<UserPhotoData> pagePhotos = new ArrayList<>();
		int index = 0;
		for (String url : list) {
			int nextIndex = index + 1;
			// The index turns negative only after int overflow, and that case goes to
			// CollectionsKt.throwIndexOverflow.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			if (index < 9) {
				pagePhotos.add(new UserPhotoData(url, false, false, false, 12, null));
			}
			index = nextIndex;
		}
		if (avatar != null) {
			pagePhotos.add(0, new UserPhotoData(avatar, false, false, false, 12, null));
		}

		// The banner gets photo pages only; the add tile is added later to a separate copy that
		// feeds the thumbnails.
		binding.banner.setDatas(pagePhotos);

		// The selected flag is set on this element before the thumbnail list is built from
		// pagePhotos.
		UserPhotoData userPhotoData = CollectionsKt.firstOrNull(pagePhotos);
		if (userPhotoData != null) {
			userPhotoData.setSelected(true);
		}

		List photos = CollectionsKt.toMutableList(pagePhotos);
		// The add tile depends on the size of list, not on the kept count, and appears only with
		// editable. For example, 8 urls plus avatar gives 9 photos and still an add tile.
		if (list.size() < 9 && editable) {
			photos.add(new UserPhotoData(null, true, false, false, 13, null));
		}

		photoAdapter.setNewData(photos);

		photoAdapter.notifyDataSetChanged();
	}
}
