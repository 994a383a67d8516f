/*
 * Groups two config parts as public fields; either one is null when the config lacks it.
 */
package com.ralvadex.personalcenter.model;

/**
 * The app's material config: customer service number and the cancellation agreement.
 */
public class MaterialManagementBean {

    public CustomerServicePhone customerServicePhone;
    public CancelAgreement logoutAgreement;
}
