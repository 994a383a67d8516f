/*
 * A plain data holder for a brand's id, name, initial letter and logo url, plus a selection flag.
 * It is Serializable, so it can travel whole in a Bundle or Intent extra; initial and logoUrl have
 * getters only, while the id, name and flag can also be set.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * A master brand of the brand lists; bs_Select marks the one chosen in the brand filter.
 */
public class TaoCheBrandBean implements Serializable {
    private String masterId;
    private String masterName;
    private String initial;
    private String logoUrl;
    private boolean bs_Select;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getInitial() {
        return initial;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isBs_Select() {
        return bs_Select;
    }

    public void setBs_Select(boolean bs_Select) {
        this.bs_Select = bs_Select;
    }
}
