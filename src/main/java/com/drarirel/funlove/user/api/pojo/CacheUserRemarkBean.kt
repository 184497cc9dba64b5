package com.drarirel.funlove.user.api.pojo

/** The remarks the user gave to others (uid to remark), as cached and as posted to listeners. */
class CacheUserRemarkBean(val remarkMap: Map<Long, String>? = null)
