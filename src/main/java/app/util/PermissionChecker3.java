/*
 * Contract for requesting runtime permissions and for checking whether they are held or need a
 * rationale shown.
 */
package app.util;

import android.support.annotation.NonNull;

public interface PermissionChecker3 {

    void request(@NonNull PermissionCallback callback, @NonNull String... permissions);

    boolean shouldShowRationale(@NonNull String... permissions);

    boolean hasPermissions(@NonNull String... permissions);
}
