/*
 * Shows a gender icon beside an age number as a single horizontal tag. Each constructor inflates
 * the generated binding into this view, then sets horizontal orientation, vertical centring and
 * side padding. updateGenderAndAge picks the background, icon and text colour by comparing the
 * gender code with the male value of EGender, then writes the age through setAge. Any code other
 * than the male value gets the female styling.
 */
package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.databinding.LayoutUserGenderAgeInfoBinding;
import com.dorrolia.auth.EGender;

import resource.ResourceUtils;

public final class UserGenderAgeInfoLayout extends LinearLayout {
    /**
     * Holds the inflated children that later calls restyle: genderIcon and ageText.
     */
    public final LayoutUserGenderAgeInfoBinding binding;

    public UserGenderAgeInfoLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this view as the parent places the layout's children inside it, so
        // binding.getRoot() is not added separately.
        LayoutUserGenderAgeInfoBinding binding = LayoutUserGenderAgeInfoBinding.inflate(inflater, this);
        this.binding = binding;
        // The icon and age sit side by side, centred vertically.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only left and right padding come from the dimension resource, in pixels. Top and bottom
        // stay zero, so the content sets the height.
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, 0, padding, 0);
    }

    public UserGenderAgeInfoLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserGenderAgeInfoBinding binding = LayoutUserGenderAgeInfoBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, 0, padding, 0);
    }

    public UserGenderAgeInfoLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserGenderAgeInfoBinding binding = LayoutUserGenderAgeInfoBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Writes the number as plain decimal text with no range check, so 0 shows as "0" and -1 as
     * "-1". It leaves the colours and background set by updateGenderAndAge unchanged.
     */
    public final void setAge(int age) {
        this.binding.ageText.setText(String.valueOf(age));
    }

    public final void updateGenderAndAge(int gender, int age) {
        // Only an exact match with the male value takes this branch. For example, an unknown code
        // such as 5 falls through to the female styling.
        if (gender == EGender.MALE.getValue()) {
            setBackgroundResource(R.drawable.shape_user_info_gender_bg_male);
            this.binding.genderIcon.setImageResource(R.drawable.user_info_icon_male);
            this.binding.ageText.setTextColor(ResourceUtils.getColor(R.color.user_tag_gender_and_age_male_text_color));
        } else {
            setBackgroundResource(R.drawable.shape_user_info_gender_bg_female);
            this.binding.genderIcon.setImageResource(R.drawable.user_info_icon_female);
            this.binding.ageText.setTextColor(ResourceUtils.getColor(R.color.user_tag_gender_and_age_female_text_color));
        }
        // The age is written after the styling, so a single call leaves the icon, colours and text
        // consistent.
        setAge(age);
    }
}
