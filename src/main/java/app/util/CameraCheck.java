/*
 * isGranted declares Throwable, so callers must catch errors too, not only exceptions.
 */
package app.util;

/**
 * Probes whether something a permission covers can be used (the camera, calling).
 */
interface CameraCheck {

    boolean isGranted() throws Throwable;
}
