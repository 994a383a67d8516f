/*
 * Single public telephone field, kept as a string and not validated here.
 */
package com.ralvadex.personalcenter.model;

/**
 * Customer service number from the app's material config.
 */
public class CustomerServicePhone {

    public String telephone;
}
