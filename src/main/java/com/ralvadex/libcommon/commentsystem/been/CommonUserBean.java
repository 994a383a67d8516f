/*
 * Describes a comment author: uid, names, avatar path and a Roles object whose members are each
 * null when absent. Three roles share the Role shape of state plus description, while
 * Caridentification has its own state and a default car. HeaderConvertUtil reads this bean to pick
 * the badge and the car-owner label, and there a role counts only when its state is 1.
 */
package com.ralvadex.libcommon.commentsystem.been;

import java.io.Serializable;

/**
 * The author of a comment; a role the author lacks is null.
 */
public class CommonUserBean implements Serializable {
    private int uid;
    /**
     * username can be set, but this class offers no getter for it.
     */
    private String username;
    private String showname;
    private String avatarpath;
    /**
     * Null when the author has no roles; HeaderConvertUtil then shows no badge and no car-owner
     * label.
     */
    private Roles roles;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public void setUsername(String username) { this.username = username; }
    public String getShowname() { return showname; }
    public void setShowname(String showname) { this.showname = showname; }
    public String getAvatarpath() { return avatarpath; }
    public void setAvatarpath(String avatarpath) { this.avatarpath = avatarpath; }
    public Roles getRoles() { return roles; }
    public void setRoles(Roles roles) { this.roles = roles; }

    public static class Roles implements Serializable {
        private Yicheauthor yicheauthor;
        private Organization organization;
        private Yicheaccount yicheaccount;
        private Caridentification caridentification;

        public Yicheauthor getYicheauthor() { return yicheauthor; }
        public void setYicheauthor(Yicheauthor yicheauthor) { this.yicheauthor = yicheauthor; }
        public Organization getOrganization() { return organization; }
        public void setOrganization(Organization organization) { this.organization = organization; }
        public Yicheaccount getYicheaccount() { return yicheaccount; }
        public void setYicheaccount(Yicheaccount yicheaccount) { this.yicheaccount = yicheaccount; }
        public Caridentification getCaridentification() { return caridentification; }
        public void setCaridentification(Caridentification caridentification) { this.caridentification = caridentification; }

        /** A role held (state 1) with its description. */
        public static class Role implements Serializable {
            /**
             * HeaderConvertUtil treats only state 1 as held; any other value, including the
             * default 0, shows no badge.
             */
            private int state;
            private String description;

            public int getState() { return state; }
            public void setState(int state) { this.state = state; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
        }

        /**
         * Empty subclasses: each role field gets its own type, carrying Role's state and
         * description.
         */
        public static class Yicheauthor extends Role {
        }

        public static class Organization extends Role {
        }

        public static class Yicheaccount extends Role {
        }

        /** A verified car owner and the car. */
        public static class Caridentification implements Serializable {
            /**
             * Same state rule as Role: HeaderConvertUtil shows the car-owner label only when this
             * is 1 and the car has a non-empty serial name.
             */
            private int state;
            private Defaultcar defaultcar;

            public int getState() { return state; }
            public void setState(int state) { this.state = state; }
            public Defaultcar getDefaultcar() { return defaultcar; }
            public void setDefaultcar(Defaultcar defaultcar) { this.defaultcar = defaultcar; }

            public static class Defaultcar implements Serializable {
                /**
                 * masterbrandid can be set but has no getter here; serialname is the text the
                 * car-owner label starts with.
                 */
                private int masterbrandid;
                private String serialname;

                public void setMasterbrandid(int masterbrandid) { this.masterbrandid = masterbrandid; }
                public String getSerialname() { return serialname; }
                public void setSerialname(String serialname) { this.serialname = serialname; }
            }
        }
    }
}
