package event

/**
 * Posted on EventBus once the server has cleared the type 1 red dot count.
 */
class CleanRedNumUpdateEvent
