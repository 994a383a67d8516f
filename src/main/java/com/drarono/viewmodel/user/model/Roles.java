/*
 * Serializable tree of a user's role records, reached through User.roles. Every field is public
 * and may be null, so readers must check each level, for example caridentification and then
 * defaultcar before reading serialid.
 */
package com.drarono.viewmodel.user.model;

import java.io.Serializable;

/**
 * The roles of a user; a role the user lacks is null.
 */
public class Roles implements Serializable {
    public Role yicheauthor;
    public Role organization;
    public Role yicheaccount;
    public Role appauthentication;
    public CarIdentification caridentification;
    public Vip vip;

    public static class CarIdentification implements Serializable {
        public int state;
        /**
         * Nested inside CarIdentification, so it is unreachable whenever caridentification is
         * null.
         */
        public DefaultCar defaultcar;
    }

    public static class DefaultCar implements Serializable {
        public int masterbrandid;
        public String masterbrandname;
        public int serialid;
        public String serialname;
        public int carid;
        public String carname;
    }

    /**
     * type 1 is the gold VIP.
     */
    public static class Vip implements Serializable {
        public int type;
    }
}
