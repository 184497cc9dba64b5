/*
 * Shows the profile's interest and personality tag groups and its base facts. setTagList splits a
 * tag response by type and passes each type's labels to the matching UserInfoTagLayout through
 * showTags and tagLayoutOf. bindUserInfo only passes the facts on, with the self flag worked out
 * by comparing the profile's uid with the session's uid. The "more" link starts hidden and shows
 * only after setTagEditable(true).
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.UserTagItem;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.drarirel.funlove.user.databinding.LayoutUserInfoMoreInfoBinding;

import header.HeaderLayoutListener;

import java.util.ArrayList;
import java.util.List;

import resource.ResourceUtils;
import session.UserSession;
import ui.ViewUtils;

/**
 * The profile's tag groups (interests, personality) and base facts. Tag type 1 is personality,
 * any other type interests.
 */
public final class UserMoreInfoLayout extends LinearLayout {

	public final LayoutUserInfoMoreInfoBinding binding;
	public HeaderLayoutListener listener;

	public UserMoreInfoLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		binding = LayoutUserInfoMoreInfoBinding.inflate(LayoutInflater.from(getContext()), this);
		binding.interestLayout.setTitle(ResourceUtils.getString(R.string.user_info_tag_interest));
		binding.personalityLayout.setTitle(ResourceUtils.getString(R.string.user_info_tag_personality));
		// Hidden until setTagEditable says the tags may be edited.
		ViewUtils.hide(binding.showMoreText);
	}

	public final void bindUserInfo(UserInfo info, boolean refresh) {
		// True only when the profile's uid equals the logged-in user's uid, which lets unset facts
		// show as editable.
		binding.userInfoLayout.bindUserInfo(info, info.getUid() == UserSession.INSTANCE.getUid());
	}

	public final void setMHeaderLayoutListener(HeaderLayoutListener listener) {
		this.listener = listener;
	}

	/**
	 * Type 0 holds the tags of every type: each item goes under its own type's heading.
	 */
	public final void setTagList(GetUserSelectedTagListResp resp) {
		// A type-0 response redraws both groups: with items of types 1, 2 and 2, personality gets
		// one tag and interests get two. Items of any other type are left out. A non-zero type
		// redraws only that type's group, and a group with no items shows its empty mark.
		for (int type : resp.getType() == 0 ? new int[]{1, 2} : new int[]{resp.getType()}) {
			List<UserTagItem> items = new ArrayList<>();
			for (UserTagItem item : resp.getTagList()) {
				if (item.getType() == type) {
					items.add(item);
				}
			}
			showTags(type, items);
		}
	}

	public final void showTags(int type, List<UserTagItem> tagList) {
		List<String> labels = new ArrayList<>();
		for (UserTagItem item : tagList) {
			// Only labels are kept, in the response's order.
			labels.add(item.getLabel());
		}
		tagLayoutOf(type).showTags(labels);
	}

	/**
	 * The "more" link shows only when the tags may be edited.
	 */
	public final void setTagEditable(boolean editable) {
		ViewUtils.setVisible(binding.showMoreText, editable);
	}

	private UserInfoTagLayout tagLayoutOf(int type) {
		// Any type other than 1, including an unknown one, goes to the interest group.
		return type == 1 ? binding.personalityLayout : binding.interestLayout;
	}
}
