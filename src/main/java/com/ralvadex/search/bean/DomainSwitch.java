/*
 * A read-only nested holder, reached as getDomainSwitch().getSearch(), which gives the host and
 * its open flag. Each level stays null unless it is set, so callers must check each step.
 */
package com.ralvadex.search.bean;

/**
 * The "domainSwitch" app config: whether the search entry's host is switched on.
 */
public class DomainSwitch {
    private Switches domainSwitch;

    public Switches getDomainSwitch() {
        return domainSwitch;
    }

    public static class Switches {
        private Host search;

        public Host getSearch() {
            return search;
        }
    }

    public static class Host {
        private String host;
        private boolean open;

        public String getHost() {
            return host;
        }

        public boolean isOpen() {
            return open;
        }
    }
}
