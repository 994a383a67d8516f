package com.sudi.route.annotation.model;

/**
 * One route of a module's route table: the target page class, its class name, its URI and its
 * label.
 */
public class RouteInfo {
    private final Class<?> target;
    private final String className;
    private final String uri;
    private final String desc;

    private RouteInfo(Class<?> target, String className, String uri, String desc) {
        this.target = target;
        this.className = className;
        this.uri = uri;
        this.desc = desc;
    }

    public static RouteInfo build(Class<?> target, String className, String uri, String desc) {
        return new RouteInfo(target, className, uri, desc);
    }

    public Class<?> getTarget() {
        return target;
    }

    public String getClassName() {
        return className;
    }

    public String getUri() {
        return uri;
    }

    public String getDesc() {
        return desc;
    }
}
