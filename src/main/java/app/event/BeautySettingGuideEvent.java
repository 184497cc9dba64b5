package app.event;

/** Posted when the beauty setting guide has been gone through. */
public final class BeautySettingGuideEvent {
}
