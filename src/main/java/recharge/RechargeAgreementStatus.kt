package recharge

/** Answer of PayApi.getRechargeAgreementCheckStatus: whether the user has agreed to the recharge terms. */
class RechargeAgreementStatus
