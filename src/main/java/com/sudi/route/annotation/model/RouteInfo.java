/*
 * An immutable pair of target class and URI. The constructor is private, so the static build is
 * the only way to make one.
 */
package com.sudi.route.annotation.model;

/**
 * One route of a module's route table: the target page class and its URI.
 */
public class RouteInfo {
    private final Class<?> target;
    private final String uri;

    private RouteInfo(Class<?> target, String uri) {
        this.target = target;
        this.uri = uri;
    }

    /**
     * The class name and the label also name the route in the table's keys; the router matches
     * on the URI and starts the target.
     */
    public static RouteInfo build(Class<?> target, String className, String uri, String desc) {
        // className and desc are taken but not stored, so only target and uri can be read back
        // from the result.
        return new RouteInfo(target, uri);
    }

    public Class<?> getTarget() {
        return target;
    }

    public String getUri() {
        return uri;
    }
}
