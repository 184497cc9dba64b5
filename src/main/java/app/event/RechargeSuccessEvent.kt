package app.event

/** Posted on the event bus when a diamond recharge has been paid. */
class RechargeSuccessEvent
