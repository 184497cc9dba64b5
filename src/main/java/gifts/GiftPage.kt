package gifts

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/** One page of the gift panel: the gifts it shows in its grid. */
class GiftPage(val gifts: List<GiftInfo>?)
