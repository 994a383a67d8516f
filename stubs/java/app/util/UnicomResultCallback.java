// Stand-in for the result callback of China Unicom's one-key login SDK (the carrier's AAR, not
// served), under the name the project gives it; written from the project's callers.
// Not the vendor's code.
package app.util;

public interface UnicomResultCallback {
    void onResult(String result);
}
