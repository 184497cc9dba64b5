/*
 * Describes one cell of the report photo grid. It holds an optional image url and an isAdd flag
 * that turns the cell into the add tile instead of a photo. Equality and hash code use both
 * fields. url is a public mutable field, so changing it after storing the object in a hash-based
 * collection changes its hash.
 */
package report;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportPhotoData {

    @Nullable
    public String url;
    public final boolean isAdd;

    public ReportPhotoData(@Nullable String url, boolean isAdd) {
        this.url = url;
        this.isAdd = isAdd;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final boolean isAdd() {
        return this.isAdd;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportPhotoData)) {
            return false;
        }
        ReportPhotoData reportPhotoData = (ReportPhotoData) o;
        // Intrinsics.areEqual treats two null urls as equal, so two add tiles with no url compare
        // equal.
        return Intrinsics.areEqual(this.url, reportPhotoData.url) && this.isAdd == reportPhotoData.isAdd;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // The url hash is multiplied by 31 and the flag adds 1 or 0. For example, a null url with
        // isAdd true gives 0 * 31 + 1 = 1, and with isAdd false gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int add = this.isAdd ? 1 : 0;
        return hashCode + (add != 0 ? 1 : add);
    }

    @NotNull
    @Override
    public String toString() {
        return "ReportPhotoData(url=" + this.url + ", isAdd=" + this.isAdd + ")";
    }
}
