package com.drarirel.funlove.appbase.biz.im.custom

/**
 * One log upload task the server asks for. No caller reads a field of it yet.
 */
class GetLogResp
