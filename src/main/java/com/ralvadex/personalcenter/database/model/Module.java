/*
 * Plain holder of a module's name, tip and schema, which only have getters, plus pos, the one
 * field a caller can set.
 */
package com.ralvadex.personalcenter.database.model;

/**
 * One entry of the user card's module strip; pos is its place in the strip, set on display.
 */
public class Module {

    private String name;
    private String tip;
    private String schema;
    private int pos;

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public String getSchema() {
        return schema;
    }

    public int getPos() {
        return pos;
    }

    /**
     * No range check is made, so any int is stored.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
