package com.drarono.viewmodel.carmodel.model;

/**
 * A tag of a serial (market or model tag); no caller reads its fields.
 */
public class SerialTagBean {
}
