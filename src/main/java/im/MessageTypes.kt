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

    /** A call record (CallAttachment). */
    @JvmStatic
    val callType = 1002

    /** A greeting (GreetingAttachment). */
    @JvmStatic
    val greetingType = 1004

    /** The balance recharge guide (BalanceRechargeGuideAttachment). */
    @JvmStatic
    val balanceRechargeGuideType = 1101

    /** The video chat guide (VideoChatGuideAttachment). */
    @JvmStatic
    val videoChatGuideType = 1102

    /** A video call invite (CallInviteAttachment). */
    @JvmStatic
    val callInviteType = 1104

    /** The lucky gift guide (LuckyGiftGuideAttachment). */
    @JvmStatic
    val luckyGiftGuideType = 1106

    /** A guide card (GuideCardAttachment). */
    @JvmStatic
    val guideCardType = 1107

    /** A text given as HTML (TextH5Attachment). */
    @JvmStatic
    val textH5Type = 1108

    /** A notice about a moment (MomentNotificationAttachment). */
    @JvmStatic
    val momentNotificationType = 1109

    /** The card asking to verify the account (IdentityAuthAttachment). */
    @JvmStatic
    val identityAuthType = 1110

    /** The card asking to turn notifications on (NotificationsPermissionsAttachment). */
    @JvmStatic
    val notificationPermissionType = 1111

    /** The invitation to upload photos (InviteUploadPhotosAttachment). */
    @JvmStatic
    val inviteUploadPhotoType = 1112

    /** A recall notice (RecallAttachment). */
    @JvmStatic
    val recallType = 1113

    /** The system tips attachment (SystemTipsAttachment). */
    @JvmStatic
    val systemTipsType = 1103
}
