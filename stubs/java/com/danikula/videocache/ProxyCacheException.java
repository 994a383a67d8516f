// Stand-in for AndroidVideoCache's exception (com.danikula.videocache, not served by Maven
// Central), not the vendor's code: what the tree's Source declares it throws.
package com.danikula.videocache;

/**
 * AndroidVideoCache's exception needs a message or a cause, but this one takes neither.
 */
public class ProxyCacheException extends Exception {
}
