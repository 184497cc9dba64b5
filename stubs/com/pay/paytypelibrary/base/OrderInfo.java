// Stand-in for the Sand pay cashier SDK (com.pay.paytypelibrary), which needs the Sand pay service:
// no cashier opens here, so every payment ends unpaid (onError) and no order info comes back.
package com.pay.paytypelibrary.base;

public class OrderInfo {
    private String productCode;
    private String ghOriId;
    private String pathUrl;
    private String tokenId;
    private String miniProgramType;

    public String getProductCode() {
        return productCode;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
