// Stand-in for the China Telecom account SDK's request settings (carrier AAR, not served); written
// from the project's callers, not the vendor's code: three timeouts in milliseconds,
// which no request here uses.
package cn.com.chinatelecom.account.api;

public final class O00000o {
    public O00000o(int connectTimeout, int readTimeout, int totalTimeout) {
    }
}
