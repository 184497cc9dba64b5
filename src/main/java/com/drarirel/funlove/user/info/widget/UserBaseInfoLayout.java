/*
 * Fills the profile's list of base facts from a UserInfo, one item per fact. Each fact goes
 * through bindItem, which shows the value, shows an empty editable item on your own profile, or
 * hides the item on another user's profile. Height and weight count as unset at 0 or below.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserBaseInfoBinding;

import resource.ResourceUtils;
import textutil.StringUtils;

/**
 * The profile's base facts (city, height, occupation, ...), one item a line; an unset fact on your
 * own profile invites you to fill it in.
 */
public final class UserBaseInfoLayout extends LinearLayout {

	public final LayoutUserBaseInfoBinding binding;

	public UserBaseInfoLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Vertical, so the inflated items stack one per line.
		setOrientation(VERTICAL);
		binding = LayoutUserBaseInfoBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	public final void bindUserInfo(UserInfo info, boolean self) {
		// The uid line is always filled, whatever the self flag.
		binding.tvUid.setText(ResourceUtils.getString(R.string.user_info_uid_format, info.getUid()));
		bindItem(binding.layoutItemCurrentCity, self, info.getCurrentCity());
		bindItem(binding.layoutItemHometown, self, info.getCity());
		// Only positive heights are shown, as whole centimetres: 172 gives "172cm", and 0 counts
		// as unset.
		bindItem(binding.layoutItemHeight, self, info.getHeight() > 0 ? (int) info.getHeight() + "cm" : null);
		// Weights follow the same rule in kilograms: 55 gives "55kg", and 0 or less is treated as
		// empty.
		bindItem(binding.layoutItemWeight, self, info.getWeight() > 0 ? (int) info.getWeight() + "kg" : null);
		bindItem(binding.layoutItemOccupation, self, info.getOccupation());
		bindItem(binding.layoutItemIncome, self, info.getIncome());
		bindItem(binding.layoutItemEmotionalState, self, info.getEmotionalState());
		bindItem(binding.layoutItemConstellation, self, info.getConstellation());
		bindItem(binding.layoutItemZodiacs, self, info.getZodiacs());
	}

	private void bindItem(UserInfoItemLayout item, boolean self, String value) {
		// A null or empty string counts as unset here.
		if (StringUtils.isNotEmpty(value)) {
			item.bindValue(false, value);
		} else if (self) {
			// On your own profile an unset fact still shows, bound with an empty value and the
			// flag true.
			item.bindValue(true, "");
		} else {
			// On another user's profile an unset fact is removed from the layout with GONE, so it
			// takes no space.
			item.setVisibility(GONE);
		}
	}
}
