package com.drarirel.funlove.message.intimacy.protocol

/** One user of the intimacy list. */
class IntimacyUserListData
