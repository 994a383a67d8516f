/*
 * Read-only holder for a change set. It has only getters, so the fields stay null unless something
 * sets them reflectively, and callers must expect a null for any absent level.
 */
package com.ralvadex.libcommon.address.beans;

import java.util.List;

/**
 * The change set of the address levels since a timestamp: regions saved per level, and the ids
 * deleted per level.
 */
public class Address {
    /**
     * The same Adrbean shape serves all four levels; the level is known only from the list it sits
     * in.
     */
    private List<Adrbean> province;
    private List<Adrbean> city;
    private List<Adrbean> county;
    private List<Adrbean> street;
    private Deleted deleted;

    public List<Adrbean> getProvince() {
        return province;
    }

    public List<Adrbean> getCity() {
        return city;
    }

    public List<Adrbean> getCounty() {
        return county;
    }

    public List<Adrbean> getStreet() {
        return street;
    }

    public Deleted getDeleted() {
        return deleted;
    }

    /**
     * Ids only, as strings, split into the same four levels as the saved lists.
     */
    public static class Deleted {
        private List<String> province;
        private List<String> city;
        private List<String> county;
        private List<String> street;

        public List<String> getProvince() {
            return province;
        }

        public List<String> getCity() {
            return city;
        }

        public List<String> getCounty() {
            return county;
        }

        public List<String> getStreet() {
            return street;
        }
    }
}
