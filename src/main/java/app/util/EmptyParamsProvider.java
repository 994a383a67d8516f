/*
 * Every inherited DeviceInfo field stays null, so toJson on it gives an empty object.
 */
package app.util;

/**
 * Device part with no values, for a registration that only updates the push client id.
 */
final class EmptyParamsProvider extends DeviceInfo {
    final AuthManager owner;

    EmptyParamsProvider(AuthManager owner) {
        this.owner = owner;
    }
}
