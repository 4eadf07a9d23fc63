/*
 * Read-only attachment entry pairing a url with its display title, listed in BiddingOutLineBean's
 * Annex.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.bidding;

public class BiddingAccessoryBean {
    private String url;
    private String url_title;

    public String getUrl() {
        return url;
    }

    public String getUrl_title() {
        return url_title;
    }
}
