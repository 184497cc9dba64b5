package com.drarirel.funlove.appbase.biz.call.pojo

import java.io.Serializable

/** An incoming call's description, sent with the call invitation; its fields are added with the call screens that read them. */
class CallParam : Serializable
