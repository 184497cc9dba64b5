package event

/** Posted on the EventBus once a phone number is bound during sign-in. */
class LoginSuccessEvent
