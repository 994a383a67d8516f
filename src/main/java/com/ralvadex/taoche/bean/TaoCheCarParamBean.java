/*
 * Rows of a TaoCheDeployBean group are these; all three fields are public and start null.
 */
package com.ralvadex.taoche.bean;

/**
 * A filter passed in by key and value (the paramKey/paramValue form of the list's params).
 */
public class TaoCheCarParamBean {
    public String name;
    public String paramKey;
    public String paramValue;
}
