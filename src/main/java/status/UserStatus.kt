package status

/** A user's status as the server tells it; its fields are added with the screens that read them. */
class UserStatus
