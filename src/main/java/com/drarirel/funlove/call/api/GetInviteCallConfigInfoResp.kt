package com.drarirel.funlove.call.api

/** The invite-call settings the call service gives the chat screen; its fields are added with the screens that read them. */
class GetInviteCallConfigInfoResp
