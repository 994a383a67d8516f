// Stand-in for the China Telecom account SDK's request settings (carrier AAR, not served); written
// from the project's callers, not the vendor's code: three timeouts in milliseconds.
package cn.com.chinatelecom.account.api;

public final class O00000o {
    public final int connectTimeout;
    public final int readTimeout;
    public final int totalTimeout;

    public O00000o(int connectTimeout, int readTimeout, int totalTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
