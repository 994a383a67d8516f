package app.util;

/**
 * Probes whether the device's camera can be used.
 */
interface CameraCheck {

    boolean hasNoCamera() throws Throwable;
}
