/*
 * A TaoCheBaseBean that TaoCheFilterHolder creates through the four-argument constructor, the only
 * one, so a bean never exists without a type.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import java.io.Serializable;

/**
 * A filter option or a chosen filter of the used-car list. type says which filter it is (see
 * TaoCheScreenActivity: 1 brand, 2 price, 3 age, ... 12 emission), value is what is sent for it.
 * Saved filters are stored as Gson JSON with the keys "type", "name" and "value".
 */
public class TaoCheSelectBean extends TaoCheBaseBean implements Serializable {
    /**
     * Never changes after construction, since no setter exists.
     */
    private int type;
    private String name;
    private String value;
    /**
     * Selection mark; for a bean in one of TaoCheFilterHolder's cached lists, a change here is
     * seen by every holder of that list.
     */
    private boolean select;

    public TaoCheSelectBean(int type, String name, String value, boolean select) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
