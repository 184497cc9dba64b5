package user

/** Whether the user may call for free; its fields are added with the screens that read them. */
class FreeCallInfo
