package invite

/** The user asked the peer of the open chat to upload photos (photoScene: which photos). */
class InviteUploadPhotoEvent(val photoScene: Int)
