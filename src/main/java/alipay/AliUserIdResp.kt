package alipay

/** Answer of PayApi.getAliUserIdByUid: the Alipay account bound to a user. */
class AliUserIdResp
