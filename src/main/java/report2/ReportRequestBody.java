/*
 * Holds a report submission as an immutable value that Gson serialises into a request body, with
 * each field written under the snake_case key in its SerializedName. The constructor requires all
 * eight arguments to be non-null. equals, hashCode and toString cover all eight fields, so bodies
 * with equal values are equal.
 */
package report2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final /* data */ class ReportRequestBody {

    @SerializedName("category")
    private final String category;

    @SerializedName("content")
    private final String content;

    /**
     * Written under "compliant_user_id", filled from the constructor's targetUid argument and
     * printed by toString as targetUid, so all three names refer to one value.
     */
    @SerializedName("compliant_user_id")
    private final String compliantUserId;

    @SerializedName("id")
    private final String id;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("pictures")
    private final List<String> pictures;

    @SerializedName("source")
    private final String source;

    @SerializedName("sub_category")
    private final String subCategory;

    /**
     * Argument order is not field order: source, category, subCategory, targetUid, id, content,
     * phone, pictures. Swapping two String arguments still compiles but sends the values under the
     * wrong keys.
     */
    public ReportRequestBody(final String source, final String category, final String subCategory, final String targetUid, final String id, final String content, final String phone, final List<String> pictures) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(targetUid, "targetUid");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.compliantUserId = targetUid;
        this.id = id;
        this.content = content;
        this.phone = phone;
        this.pictures = pictures;
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false. pictures uses
     * List equality, so two different list instances with the same elements in the same order
     * compare equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportRequestBody)) {
            return false;
        }
        ReportRequestBody data = (ReportRequestBody) other;
        if (!Intrinsics.areEqual(this.source, data.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, data.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, data.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compliantUserId, data.compliantUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, data.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, data.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, data.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictures, data.pictures)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in constructor order, multiplying the running total by 31 before each
        // next hash is added. If source, category and subCategory hash to 1, 2 and 3, the first
        // steps give (1*31+2)*31+3 = 1026. No null checks are needed because the constructor
        // rejects nulls.
        return this.pictures.hashCode() + ((this.phone.hashCode() + ((this.content.hashCode() + ((this.id.hashCode() + ((this.compliantUserId.hashCode() + ((this.subCategory.hashCode() + ((this.category.hashCode() + (this.source.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }


    public String toString() {
        // The prefix is "ReportReq", not the class name, and compliantUserId is printed under the
        // label targetUid. Anything that parses these log lines has to match these labels.
        StringBuilder builder = new StringBuilder("ReportReq(source=");
        builder.append(this.source);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", subCategory=");
        builder.append(this.subCategory);
        builder.append(", targetUid=");
        builder.append(this.compliantUserId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", pictures=");
        builder.append(this.pictures);
        builder.append(")");
        return builder.toString();
    }
}
