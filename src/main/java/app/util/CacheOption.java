package app.util;

/**
 * How a cached request combines the kept answer with a fresh one; CachePolicies makes them.
 */
public interface CacheOption {
}
