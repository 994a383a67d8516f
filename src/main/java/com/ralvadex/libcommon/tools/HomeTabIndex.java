/*
 * Enumerates home tabs, each with a level1 number and a tab key. Entries from MESSAGE onward all
 * use -1.
 */
package com.ralvadex.libcommon.tools;

public enum HomeTabIndex {
    NEWS(0, "0"),
    CARMODEL(2, "carmodel"),
    USEDCAR(3, "usedcar"),
    PERSONAL(4, "personal"),
    MESSAGE(-1, "message"),
    CARMODELGROUPS(-1, "carchat"),
    CARCOIN(-1, "carcoin"),
    MALL(-1, "mall"),
    BUYCARWELFARE(-1, "buycarwelfare"),;
    /**
     * The constructor never sets value, so getValue returns null until setValue is called. The
     * setters change the shared enum constant for all callers.
     */
    String value;
    String tab;
    int level1;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTab(String tab) {
        this.tab = tab;

    }

    HomeTabIndex(int level1,String tab) {
        this.tab = tab;
        this.level1=level1;
    }

    public int level1(){
        return level1;
    }

    public String tab() {
        return tab;
    }


}
