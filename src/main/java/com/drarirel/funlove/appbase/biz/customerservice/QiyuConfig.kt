package com.drarirel.funlove.appbase.biz.customerservice

/** The customer service group the server assigns; its fields are added with the screens that read them. */
class QiyuConfig
