package app.user3;

/**
 * Body of the answer to an SMS code request. Callers only look at whether the request
 * succeeded, so no field is read.
 */
public final class SmsResp {
}
