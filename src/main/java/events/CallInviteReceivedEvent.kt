package events

/** Posted when a call invitation passed the checks and its screen is about to open. */
class CallInviteReceivedEvent
