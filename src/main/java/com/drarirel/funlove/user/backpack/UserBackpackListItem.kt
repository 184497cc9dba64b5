package com.drarirel.funlove.user.backpack

/** One item of the user's backpack list; its fields are added with the screens that read them. */
class UserBackpackListItem
