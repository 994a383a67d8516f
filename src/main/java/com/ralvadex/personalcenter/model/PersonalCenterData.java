/*
 * Pairs one list row's data, kept as a plain Object, with the int that picks the row's view type.
 */
package com.ralvadex.personalcenter.model;

/**
 * One row of the personal centre list: its data and its view type.
 */
public class PersonalCenterData {

    public Object realData;
    public int type;

    public PersonalCenterData(Object realData, int type) {
        this.realData = realData;
        this.type = type;
    }
}
