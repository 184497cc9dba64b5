package com.drarirel.funlove.appbase.biz.message.pojo

/** One TV wall broadcast; its fields are added with the views that show them. */
class TvWallBroadcastInfo
