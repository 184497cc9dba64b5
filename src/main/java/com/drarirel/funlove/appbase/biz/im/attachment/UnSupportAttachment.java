/*
 * Represents custom messages with no dedicated type, using 1000 for both base arguments and
 * keeping only catalog and chartlet strings. packData and parseData map these two fields to JSON
 * keys of the same names and ignore any exception from put or getString.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import org.json.JSONObject;

/**
 * app内置自定义消息(不支持的自定义消息类型)
 */
public final class UnSupportAttachment extends BaseCustomAttachment {

    private final String KEY_CATALOG;

    private final String KEY_CHART_LET;

    private String catalog;

    private String chartlet;


    public UnSupportAttachment() {
        super(1000, 1000);
        this.KEY_CATALOG = "catalog";
        this.KEY_CHART_LET = "chartlet";
    }

    public UnSupportAttachment(String catalog, String chartlet) {
        // Chaining to this() first sets the key names before the two fields are assigned.
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    public final String getCatalog() {
        return this.catalog;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            data.put(KEY_CATALOG, catalog);
            data.put(KEY_CHART_LET, chartlet);
        } catch (Exception e) {
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);

        // Each key is read in its own try, so a missing catalog does not stop chartlet from being
        // read. A failed read keeps the field's previous value, which is null on an instance built
        // with the no-argument constructor.
        try {
            catalog = data.getString(KEY_CATALOG);
        } catch (Exception e) {
        }

        try {
            chartlet = data.getString(KEY_CHART_LET);
        } catch (Exception e) {
        }
    }
}
