/*
 * Holds a tab's display name and numeric type as an immutable value, equal and hashed by both
 * fields.
 */
package points2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsTaskTabBean {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final int type;

    /**
     * The null check on name at construction also keeps hashCode from failing on null.
     */
    public PointsTaskTabBean(String name, int type) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsTaskTabBean)) {
            return false;
        }
        PointsTaskTabBean pointsTaskTabBean = (PointsTaskTabBean) obj;
        return Intrinsics.areEqual(this.name, pointsTaskTabBean.name) && this.type == pointsTaskTabBean.type;
    }

    public int hashCode() {
        // A name hashing to 10 with type 2 gives 10 * 31 + 2 = 312.
        return (this.name.hashCode() * 31) + this.type;
    }

    public String toString() {
        return "PointsTaskTabBean(name=" + this.name + ", type=" + this.type + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
