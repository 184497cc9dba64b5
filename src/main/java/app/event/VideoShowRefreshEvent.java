package app.event;

/**
 * Posted when the video-show list is due for a refresh.
 */
public final class VideoShowRefreshEvent {
}
