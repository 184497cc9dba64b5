package events

/** The profile form's name for the event posted once a phone number is bound during sign-in. */
typealias LoginBindPhoneSuccessEvent = event.LoginSuccessEvent
