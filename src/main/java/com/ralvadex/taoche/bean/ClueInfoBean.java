/*
 * Three private strings exposed only through getters; nothing in the class itself assigns them, so
 * they stay null until filled from outside.
 */
package com.ralvadex.taoche.bean;

/**
 * One entry of the used-car config's usedCarLiz list: a clue form's type, title and button text.
 */
public class ClueInfoBean {
    private String type;
    private String name;
    private String buttonname;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getButtonname() {
        return buttonname;
    }
}
