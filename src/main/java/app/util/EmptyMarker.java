/*
 * Empty interface with no members, usable only as a marker type.
 */
package app.util;

public interface EmptyMarker {
}
