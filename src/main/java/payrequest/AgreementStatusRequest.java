package payrequest;

import recharge.RechargeAgreementRequest;

/**
 * Whether the user has agreed to the recharge terms: the recharge screen's name for
 * RechargeAgreementRequest.
 */
public final class AgreementStatusRequest extends RechargeAgreementRequest {
}
