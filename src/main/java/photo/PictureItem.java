package photo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tile of the chat user card's photo wall: a picture url, the video show gif (videoShow), or
 * the request tile that invites the user to upload photos (requestItem, no url).
 */
public final class PictureItem {
    private final String url;
    private final boolean requestItem;
    private final boolean videoShow;

    public PictureItem(String url, boolean requestItem, boolean videoShow) {
        this.url = url;
        this.requestItem = requestItem;
        this.videoShow = videoShow;
    }

    /** Uses the default (no url, false, false) for each argument whose bit (1, 2, 4) is set in mask. */
    public PictureItem(String url, boolean requestItem, boolean videoShow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? false : requestItem, (mask & 4) != 0 ? false : videoShow);
    }

    public String getUrl() {
        return url;
    }

    public boolean isRequestItem() {
        return requestItem;
    }

    public boolean isVideoShow() {
        return videoShow;
    }

    /** The video show gif is loaded by ImageLoader, a photo by AvatarLoader. */
    public boolean usesImageLoader() {
        return videoShow;
    }

    public String getImageUrl() {
        return url;
    }

    /** The request tile that invites the user to upload photos. */
    public boolean isUploadInvite() {
        return requestItem;
    }
}
