package com.drarono.activestastic.model;

/**
 * Data of the install-retention report; only its success is used.
 */
public class TdSecondResult {
}
