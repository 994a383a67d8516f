package com.ralvadex.search.bean;

/**
 * The "domainSwitch" app config.
 */
public class DomainSwitch {
}
