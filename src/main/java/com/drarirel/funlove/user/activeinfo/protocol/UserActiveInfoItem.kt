package com.drarirel.funlove.user.activeinfo.protocol

/** One entry of the user's active-info list; its fields are added with the screens that read them. */
class UserActiveInfoItem
