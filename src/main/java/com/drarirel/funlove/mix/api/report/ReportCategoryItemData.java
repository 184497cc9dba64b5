/*
 * A tree of report reasons in which sub_list holds items of the same type, so nesting has no fixed
 * depth; Gson leaves child null when sub_list is absent, so check it before walking the tree.
 */
package com.drarirel.funlove.mix.api.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One report reason with its sub-reasons. reportDetail 1 asks for a written report.
 */
public final class ReportCategoryItemData implements Serializable {
    /**
     * id has no getter, so only name, reportDetail and child are read through this class.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("report_detail")
    private int reportDetail;
    @SerializedName("sub_list")
    private List<ReportCategoryItemData> child;

    public String getName() {
        return name;
    }

    public int getReportDetail() {
        return reportDetail;
    }

    public List<ReportCategoryItemData> getChild() {
        return child;
    }
}
