package com.drarirel.funlove.user.api.pojo

/** A price in diamonds (0: free). */
class PriceInfo(val price: Float = 0f)
