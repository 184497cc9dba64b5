package event

/** Posted on the EventBus once the user agrees to the privacy policy. */
class PrivacyAgreedEvent
