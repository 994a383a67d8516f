package com.drarono.activestastic.model;

/**
 * Data of a successful device report.
 */
public class ActivationResp {
    public String schema;
}
