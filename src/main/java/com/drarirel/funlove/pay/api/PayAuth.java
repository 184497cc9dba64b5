package com.drarirel.funlove.pay.api;

/**
 * The auth part of the pay channel list reply. No code reads its contents yet, so it holds no
 * fields; Gson skips the JSON object's members.
 */
public final class PayAuth {
}
