/*
 * Receives the lists of permissions granted and denied after a runtime request.
 */
package app.util;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> grantPermissionList);
    void onDenied(List<String> deniedPermissionList);
}
