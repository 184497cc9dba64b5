/*
 * Callback the gift panel invokes with the GiftInfo of a tapped gift; it is never called for a
 * null item.
 */
package gift.panel;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;

public interface OnGiftClickListener {
    void onGiftClick(GiftInfo giftInfo);
}
