package im

/**
 * The app's message types: the IM's own kinds (text, image, audio, video), and the custom
 * attachments' types from 1000 up (their BaseCustomAttachment type).
 */
object MessageTypes {
    @JvmStatic
    val textType = 0

    @JvmStatic
    val imageType = 1

    @JvmStatic
    val audioType = 2

    @JvmStatic
    val videoType = 3

    /** A tip or notification of the IM itself. */
    @JvmStatic
    val tipType = 10

    /** A gift given in the chat (GiftAttachment). */
    @JvmStatic
    val giftType = 1001

    /** The system tips attachment (SystemTipsAttachment). */
    @JvmStatic
    val systemTipsType = 1103
}
