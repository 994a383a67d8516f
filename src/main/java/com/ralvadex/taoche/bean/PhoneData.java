package com.ralvadex.taoche.bean;

/**
 * The seller binding that getPhoneData answers with.
 */
public class PhoneData {
}
