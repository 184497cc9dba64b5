package com.drarirel.funlove.appbase.biz.mix.protocol

/**
 * Answer of /api/user/getRedNum. No caller reads a field of it yet; it is handed on whole.
 */
class GetRedNumResp
