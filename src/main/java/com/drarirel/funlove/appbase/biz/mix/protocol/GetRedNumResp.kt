package com.drarirel.funlove.appbase.biz.mix.protocol

/**
 * Answer of /api/user/getRedNum: the red point count of each asked type.
 */
class GetRedNumResp {
    var list: List<Item>? = null

    class Item {
        var type: Int = 0
        var num: Int = 0
    }
}
