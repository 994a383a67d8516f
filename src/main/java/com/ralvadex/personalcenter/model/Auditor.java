/*
 * Empty model class with no fields or methods, so its instances carry no data.
 */
package com.ralvadex.personalcenter.model;

public class Auditor {
}
