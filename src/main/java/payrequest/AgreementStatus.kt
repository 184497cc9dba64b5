package payrequest

/** The diamond purchase screen's name for the recharge agreement status the server answers. */
typealias AgreementStatus = recharge.RechargeAgreementStatus
