/*
 * A KvoModel holding one gift lucky value. The field is registered through its annotation under
 * the same key that setGiftLuckyValue passes to setValue.
 */
package com.drarirel.funlove.mix.api.gift;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftLuckyValue;
import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kvo.KvoModel;

public final class GiftModelData extends KvoModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Same string as the field annotation's name and the setValue key below.
     */
    public static final String KVO_GIFT_LUCKY_VALUE = "kvo_lucky_value";
    @KvoFieldAnnotation(
            name = "kvo_lucky_value"
    )
    private GiftLuckyValue mGiftLuckyValue;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final GiftLuckyValue getMGiftLuckyValue() {
        return this.mGiftLuckyValue;
    }

    /**
     * Writes the field directly without calling setValue, and accepts null.
     */
    public final void setMGiftLuckyValue(GiftLuckyValue giftLuckyValue) {
        this.mGiftLuckyValue = giftLuckyValue;
    }

    /**
     * Rejects null, then stores the value through KvoModel.setValue instead of assigning the
     * field.
     */
    public final void setGiftLuckyValue(GiftLuckyValue giftLuckyValue) {
        Intrinsics.checkNotNullParameter(giftLuckyValue, "value");
        setValue("kvo_lucky_value", giftLuckyValue);
    }
}
