/*
 * Holds typed references to the views of the activity_user_info_edit layout. A binding is made in
 * one of two ways: callers call inflate, which builds the layout and hands the new root to bind,
 * or they call bind directly on a root they already have. bind finds each required child by id in
 * a fixed sequence and passes them all to the constructor. If any child is absent, no instance is
 * made and a NullPointerException names that view's resource. Every field is final, so a binding
 * keeps the views that were found when bind ran.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.edit.widget.InterceptHorizontalNestedScrollView;
import com.drarirel.funlove.user.edit.widget.UserInfoEditGroupLayout;
import com.drarirel.funlove.user.edit.widget.UserPhotoEditLayout;
import com.drarirel.funlove.user.widget.AvatarRatingLayout;
import com.drarirel.funlove.user.widget.InReviewItemLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMSettingItemView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so getRoot can be called through that interface, and narrows its return
 * type to InterceptHorizontalNestedScrollView.
 */
public final class ActivityUserInfoEditBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts its argument to this type only after every child lookup
     * has passed.
     */
    public final InterceptHorizontalNestedScrollView rootView;

    /**
     * Bound from id ivAudioStatus. Like every field below, it is non-null when built through bind,
     * because bind throws before construction if any lookup returns null.
     */
    public final FMImageView audioStatusImage;

    /**
     * Bound from id layoutAvatarRating.
     */
    public final AvatarRatingLayout avatarRatingLayout;

    /**
     * Bound from id layoutGroupAlbum. It is one of four UserInfoEditGroupLayout fields, so their
     * order matters in the constructor.
     */
    public final UserInfoEditGroupLayout groupAlbumLayout;

    /**
     * Bound from id layoutGroupBasic.
     */
    public final UserInfoEditGroupLayout groupBasicLayout;

    /**
     * Bound from id layoutGroupVoice.
     */
    public final UserInfoEditGroupLayout groupVoiceLayout;

    /**
     * Bound from id layoutMoreInfo, not a layoutGroup id like the three fields above it.
     */
    public final UserInfoEditGroupLayout moreInfoLayout;

    /**
     * Bound from id layoutUserPhotoEdit, the same id and class that
     * ActivityUserInfoPhotoEditBinding binds.
     */
    public final UserPhotoEditLayout userPhotoEditLayout;

    /**
     * Bound from id rivAvatar, and must be a RoundedImageView.
     */
    public final RoundedImageView avatarImage;

    /**
     * Bound from id tvAvatarTips.
     */
    public final FMTextView avatarTipsText;

    /**
     * Bound from id txtAudioTitle.
     */
    public final FMTextView audioTitleText;

    /**
     * Bound from id txtAvatarReward.
     */
    public final FMTextView avatarRewardText;

    /**
     * Bound from id txtCompletionDegree.
     */
    public final FMTextView completionDegreeText;

    /**
     * Bound from id txtVoiceStatus.
     */
    public final FMTextView voiceStatusText;

    /**
     * Bound from id txtVoiceTips.
     */
    public final FMTextView voiceTipsText;

    /**
     * Bound from id vAge. It is the first of the row fields whose ids start with v.
     */
    public final FMSettingItemView ageItem;

    /**
     * Bound from id vCity.
     */
    public final FMSettingItemView cityItem;

    /**
     * Bound from id vConstellation.
     */
    public final FMSettingItemView constellationItem;

    /**
     * Bound from id vDeclaration. It is typed InReviewItemLayout, not FMSettingItemView like most
     * rows, so the view under this id must be of that class or bind throws ClassCastException.
     */
    public final InReviewItemLayout declarationItem;

    /**
     * Bound from id vEmotionalState.
     */
    public final FMSettingItemView emotionalStateItem;

    /**
     * Bound from id vGender.
     */
    public final FMSettingItemView genderItem;

    /**
     * Bound from id vHeight.
     */
    public final FMSettingItemView heightItem;

    /**
     * Bound from id vHometown.
     */
    public final FMSettingItemView hometownItem;

    /**
     * Bound from id vIncome.
     */
    public final FMSettingItemView incomeItem;

    /**
     * Bound from id vInterest.
     */
    public final FMSettingItemView interestItem;

    /**
     * Bound from id vNickname. Like declarationItem, it is an InReviewItemLayout.
     */
    public final InReviewItemLayout nicknameItem;

    /**
     * Bound from id vOccupation.
     */
    public final FMSettingItemView occupationItem;

    /**
     * Bound from id vPersonality.
     */
    public final FMSettingItemView personalityItem;

    /**
     * Bound from id vSincere. It is the only row held as a plain ConstraintLayout, so any
     * ConstraintLayout under this id satisfies the cast.
     */
    public final ConstraintLayout sincereItem;

    /**
     * Bound from id vVideoShow.
     */
    public final FMSettingItemView videoShowItem;

    /**
     * Bound from id vWeight.
     */
    public final FMSettingItemView weightItem;

    /**
     * Bound from id vZodiacs. It is the last child bind checks.
     */
    public final FMSettingItemView zodiacsItem;

    /**
     * Stores the given views as they are, with no null or type checks; only bind guarantees
     * non-null arguments. Many parameters share a type, such as four UserInfoEditGroupLayouts and
     * many FMSettingItemViews. Swapping two of the same type still compiles but binds each field
     * to the wrong view, so the order must follow the field order.
     */
    public ActivityUserInfoEditBinding(InterceptHorizontalNestedScrollView rootView,
                                       FMImageView audioStatusImage, AvatarRatingLayout avatarRatingLayout,
                                       UserInfoEditGroupLayout groupAlbumLayout,
                                       UserInfoEditGroupLayout groupBasicLayout,
                                       UserInfoEditGroupLayout groupVoiceLayout,
                                       UserInfoEditGroupLayout moreInfoLayout,
                                       UserPhotoEditLayout userPhotoEditLayout, RoundedImageView avatarImage,
                                       FMTextView avatarTipsText, FMTextView audioTitleText,
                                       FMTextView avatarRewardText, FMTextView completionDegreeText,
                                       FMTextView voiceStatusText, FMTextView voiceTipsText,
                                       FMSettingItemView ageItem, FMSettingItemView cityItem,
                                       FMSettingItemView constellationItem, InReviewItemLayout declarationItem,
                                       FMSettingItemView emotionalStateItem, FMSettingItemView genderItem,
                                       FMSettingItemView heightItem, FMSettingItemView hometownItem,
                                       FMSettingItemView incomeItem, FMSettingItemView interestItem,
                                       InReviewItemLayout nicknameItem, FMSettingItemView occupationItem,
                                       FMSettingItemView personalityItem, ConstraintLayout sincereItem,
                                       FMSettingItemView videoShowItem, FMSettingItemView weightItem,
                                       FMSettingItemView zodiacsItem) {
        this.rootView = rootView;
        this.audioStatusImage = audioStatusImage;
        this.avatarRatingLayout = avatarRatingLayout;
        this.groupAlbumLayout = groupAlbumLayout;
        this.groupBasicLayout = groupBasicLayout;
        this.groupVoiceLayout = groupVoiceLayout;
        this.moreInfoLayout = moreInfoLayout;
        this.userPhotoEditLayout = userPhotoEditLayout;
        this.avatarImage = avatarImage;
        this.avatarTipsText = avatarTipsText;
        this.audioTitleText = audioTitleText;
        this.avatarRewardText = avatarRewardText;
        this.completionDegreeText = completionDegreeText;
        this.voiceStatusText = voiceStatusText;
        this.voiceTipsText = voiceTipsText;
        this.ageItem = ageItem;
        this.cityItem = cityItem;
        this.constellationItem = constellationItem;
        this.declarationItem = declarationItem;
        this.emotionalStateItem = emotionalStateItem;
        this.genderItem = genderItem;
        this.heightItem = heightItem;
        this.hometownItem = hometownItem;
        this.incomeItem = incomeItem;
        this.interestItem = interestItem;
        this.nicknameItem = nicknameItem;
        this.occupationItem = occupationItem;
        this.personalityItem = personalityItem;
        this.sincereItem = sincereItem;
        this.videoShowItem = videoShowItem;
        this.weightItem = weightItem;
        this.zodiacsItem = zodiacsItem;
    }

    /**
     * Returns the same object bind received, typed as InterceptHorizontalNestedScrollView rather
     * than View.
     */
    @Override
    public InterceptHorizontalNestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_user_info_edit and binds it. When attachToParent is true, parent must be
     * non-null or addView throws NullPointerException. When it is false, parent may be null, but
     * then the inflater has no parent from which to build the root's layout params.
     */
    public static ActivityUserInfoEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true the inflater returns
        // parent instead of the new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
        if (attachToParent) {
            // Adds the new root as the parent's last child, before bind runs.
            parent.addView(root);
        }
        // If a child is missing, bind throws here after the root has already been added to parent
        // when attachToParent was true.
        return bind(root);
    }

    /**
     * Takes a root from any source. It must be a ViewGroup whose descendants carry these ids,
     * because ViewBindings.findChildViewById searches only below the root and returns null for a
     * root that is not a ViewGroup.
     */
    public static ActivityUserInfoEditBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return. The id
        // variable still holds the id that just failed, and the code after the block reports it.
        missingId:
        {
            // Lookups run in the alphabetical order of their resource names. When several views
            // are missing, only the first in this order is reported, and the next one surfaces
            // only on a later run.
            id = R.id.ivAudioStatus;
            // A view found under this id but of another class makes the cast throw
            // ClassCastException, not the NullPointerException at the end.
            FMImageView audioStatusImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioStatusImage == null) {
                break missingId;
            }

            id = R.id.layoutAvatarRating;
            AvatarRatingLayout avatarRatingLayout = (AvatarRatingLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarRatingLayout == null) {
                break missingId;
            }

            id = R.id.layoutGroupAlbum;
            UserInfoEditGroupLayout groupAlbumLayout = (UserInfoEditGroupLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupAlbumLayout == null) {
                break missingId;
            }

            id = R.id.layoutGroupBasic;
            UserInfoEditGroupLayout groupBasicLayout = (UserInfoEditGroupLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupBasicLayout == null) {
                break missingId;
            }

            id = R.id.layoutGroupVoice;
            UserInfoEditGroupLayout groupVoiceLayout = (UserInfoEditGroupLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupVoiceLayout == null) {
                break missingId;
            }

            id = R.id.layoutMoreInfo;
            UserInfoEditGroupLayout moreInfoLayout = (UserInfoEditGroupLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreInfoLayout == null) {
                break missingId;
            }

            id = R.id.layoutUserPhotoEdit;
            UserPhotoEditLayout userPhotoEditLayout = (UserPhotoEditLayout) ViewBindings.findChildViewById(rootView, id);
            if (userPhotoEditLayout == null) {
                break missingId;
            }

            // Lookups stay inside this root, so the rivAvatar in the black-list row layout never
            // satisfies this one.
            id = R.id.rivAvatar;
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvAvatarTips;
            FMTextView avatarTipsText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (avatarTipsText == null) {
                break missingId;
            }

            id = R.id.txtAudioTitle;
            FMTextView audioTitleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (audioTitleText == null) {
                break missingId;
            }

            id = R.id.txtAvatarReward;
            FMTextView avatarRewardText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (avatarRewardText == null) {
                break missingId;
            }

            id = R.id.txtCompletionDegree;
            FMTextView completionDegreeText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (completionDegreeText == null) {
                break missingId;
            }

            id = R.id.txtVoiceStatus;
            FMTextView voiceStatusText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (voiceStatusText == null) {
                break missingId;
            }

            id = R.id.txtVoiceTips;
            FMTextView voiceTipsText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (voiceTipsText == null) {
                break missingId;
            }

            id = R.id.vAge;
            FMSettingItemView ageItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (ageItem == null) {
                break missingId;
            }

            id = R.id.vCity;
            FMSettingItemView cityItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (cityItem == null) {
                break missingId;
            }

            id = R.id.vConstellation;
            FMSettingItemView constellationItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (constellationItem == null) {
                break missingId;
            }

            id = R.id.vDeclaration;
            InReviewItemLayout declarationItem = (InReviewItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (declarationItem == null) {
                break missingId;
            }

            id = R.id.vEmotionalState;
            FMSettingItemView emotionalStateItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (emotionalStateItem == null) {
                break missingId;
            }

            id = R.id.vGender;
            FMSettingItemView genderItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (genderItem == null) {
                break missingId;
            }

            id = R.id.vHeight;
            FMSettingItemView heightItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (heightItem == null) {
                break missingId;
            }

            id = R.id.vHometown;
            FMSettingItemView hometownItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (hometownItem == null) {
                break missingId;
            }

            id = R.id.vIncome;
            FMSettingItemView incomeItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (incomeItem == null) {
                break missingId;
            }

            id = R.id.vInterest;
            FMSettingItemView interestItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (interestItem == null) {
                break missingId;
            }

            id = R.id.vNickname;
            InReviewItemLayout nicknameItem = (InReviewItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (nicknameItem == null) {
                break missingId;
            }

            id = R.id.vOccupation;
            FMSettingItemView occupationItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (occupationItem == null) {
                break missingId;
            }

            id = R.id.vPersonality;
            FMSettingItemView personalityItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (personalityItem == null) {
                break missingId;
            }

            id = R.id.vSincere;
            ConstraintLayout sincereItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (sincereItem == null) {
                break missingId;
            }

            id = R.id.vVideoShow;
            FMSettingItemView videoShowItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (videoShowItem == null) {
                break missingId;
            }

            id = R.id.vWeight;
            FMSettingItemView weightItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (weightItem == null) {
                break missingId;
            }

            id = R.id.vZodiacs;
            FMSettingItemView zodiacsItem = (FMSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (zodiacsItem == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeed. Because the root cast comes last, a root
            // of the wrong class shows up as ClassCastException only if no child is missing.
            return new ActivityUserInfoEditBinding((InterceptHorizontalNestedScrollView) rootView,
                    audioStatusImage, avatarRatingLayout, groupAlbumLayout, groupBasicLayout, groupVoiceLayout,
                    moreInfoLayout, userPhotoEditLayout, avatarImage, avatarTipsText, audioTitleText,
                    avatarRewardText, completionDegreeText, voiceStatusText, voiceTipsText, ageItem, cityItem,
                    constellationItem, declarationItem, emotionalStateItem, genderItem, heightItem, hometownItem,
                    incomeItem, interestItem, nicknameItem, occupationItem, personalityItem, sincereItem,
                    videoShowItem, weightItem, zodiacsItem);
        }
        // Turns the failing id into its full resource name in package:type/entry form for the
        // message. The local variable can share the label's spelling because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
