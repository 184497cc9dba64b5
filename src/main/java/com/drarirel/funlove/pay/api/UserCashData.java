package com.drarirel.funlove.pay.api;

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kvo.KvoModel;

/**
 * The user's cached wallet: diamonds, points, points still to be credited and the change cash
 * text. Each update goes to the observers of its name (kvo_diamond, kvo_points,
 * kvo_pending_points, kvo_change_cash); an equal value announces nothing.
 */
public final class UserCashData extends KvoModel {
    public static final String KVO_DIAMOND = "kvo_diamond";
    public static final String KVO_POINTS = "kvo_points";
    public static final String KVO_PENDING_POINTS = "kvo_pending_points";
    public static final String KVO_CHANGE_CASH = "kvo_change_cash";

    @KvoFieldAnnotation(name = KVO_DIAMOND)
    private Float diamonds;

    @KvoFieldAnnotation(name = KVO_POINTS)
    private Float points;

    @KvoFieldAnnotation(name = KVO_PENDING_POINTS)
    private Float pendingPoints;

    @KvoFieldAnnotation(name = KVO_CHANGE_CASH)
    private String changeCash;

    public UserCashData(float diamonds, float points, float pendingPoints, String changeCash) {
        this.diamonds = diamonds;
        this.points = points;
        this.pendingPoints = pendingPoints;
        this.changeCash = changeCash;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace diamonds, points, pendingPoints and changeCash with 0, 0,
     * 0 and null.
     */
    public UserCashData(float diamonds, float points, float pendingPoints, String changeCash, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : diamonds, (mask & 2) != 0 ? 0.0f : points, (mask & 4) != 0 ? 0.0f : pendingPoints, (mask & 8) != 0 ? null : changeCash);
    }

    public final float getDiamonds() {
        return this.diamonds;
    }

    public final float getPoints() {
        return this.points;
    }

    public final float getPendingPoints() {
        return this.pendingPoints;
    }

    public final String getChangeCash() {
        return this.changeCash;
    }

    public final void updateDiamonds(float diamonds) {
        setValue(KVO_DIAMOND, diamonds);
    }

    public final void updatePoints(float points) {
        setValue(KVO_POINTS, points);
    }

    public final void updatePendingPoints(float pendingPoints) {
        setValue(KVO_PENDING_POINTS, pendingPoints);
    }

    public final void updateChangeCash(String changeCash) {
        setValue(KVO_CHANGE_CASH, changeCash);
    }

    // Back to the empty wallet, announced to the observers like any update.
    public final void clear() {
        updateDiamonds(0.0f);
        updatePoints(0.0f);
        updatePendingPoints(0.0f);
        updateChangeCash(null);
    }
}
