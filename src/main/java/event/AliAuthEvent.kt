package event

/** Posted when the Alipay face check hands control back to the app, so the ID page checks the result. */
class AliAuthEvent
