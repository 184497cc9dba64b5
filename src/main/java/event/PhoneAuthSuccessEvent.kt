package event

/** Posted once a phone is bound from the phone page; source is the page's "source" extra. */
class PhoneAuthSuccessEvent(val source: Int)
