/*
 * Any reply to this request, whatever its content, empties the whole cache store.
 */
package app.util;

public final class ReportHandler extends com.g.bratanix.f.O0000OOo {
    @Override
    public final void O000000o(String response) {
        SecureKvStore cacheStore = SdkContext.getInstance().getCacheStore();
        cacheStore.clearAll();
    }
}
