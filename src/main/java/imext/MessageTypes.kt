package imext

/** The message types the chat screen tells apart, as im.MessageTypes numbers them. */
object MessageTypes {
    @JvmStatic
    val textType get() = im.MessageTypes.textType

    @JvmStatic
    val imageType get() = im.MessageTypes.imageType

    @JvmStatic
    val videoType get() = im.MessageTypes.videoType
}
