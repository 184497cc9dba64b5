/*
 * Signals that a moment was posted, carrying the moment itself and comparing equal to any other
 * event that holds an equal moment.
 */
package moment2;

import com.drarirel.funlove.moment.api.pojo.Moment;

import kotlin.jvm.internal.Intrinsics;

public final class MomentPostSuccessEvent {

    public final Moment moment;

    public MomentPostSuccessEvent(Moment moment) {
        // Null is rejected here, which is why hashCode can call moment.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(moment, "moment");
        this.moment = moment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentPostSuccessEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.moment, ((MomentPostSuccessEvent) other).moment);
    }

    @Override
    public int hashCode() {
        return this.moment.hashCode();
    }

    @Override
    public String toString() {
        return "MomentPostSuccessEvent(moment=" + this.moment + ')';
    }
}
