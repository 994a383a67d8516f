package com.ralvadex.personalcenter.model;

/**
 * The app's material config: customer service number and the cancellation agreement text.
 */
public class MaterialManagementBean {

    public CustomerServicePhone customerServicePhone;
    public String logoutAgreement;
}
