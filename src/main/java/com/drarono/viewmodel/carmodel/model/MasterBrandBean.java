/*
 * Mutable implementation of IMasterBrandBean with one private String per property. Setters keep
 * the given value unchanged, null included. Every getter maps null to "", so a fresh bean reads as
 * six empty strings and callers never see null. No constructor is declared, so the default
 * no-argument one creates it.
 */
package com.drarono.viewmodel.carmodel.model;

import com.drarono.viewmodel.carmodel.i.IMasterBrandBean;

public class MasterBrandBean implements IMasterBrandBean {
    private String masterId;
    private String masterName;
    private String logoUrl;
    private String initial;
    private String spell;
    /**
     * Holds raw status text that is not checked against the SaleStatusConstans codes, so any
     * string is stored.
     */
    private String saleStatus;

    @Override
    public String getMasterId() {
        return masterId == null ? "" : masterId;
    }

    @Override
    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    @Override
    public String getMasterName() {
        return masterName == null ? "" : masterName;
    }

    @Override
    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl == null ? "" : logoUrl;
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Initial and spell are stored independently, and neither is derived from masterName.
     */
    @Override
    public String getInitial() {
        return initial == null ? "" : initial;
    }

    @Override
    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String getSpell() {
        return spell == null ? "" : spell;
    }

    @Override
    public void setSpell(String spell) {
        this.spell = spell;
    }

    @Override
    public String getSaleStatus() {
        return saleStatus == null ? "" : saleStatus;
    }

    @Override
    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }
}
