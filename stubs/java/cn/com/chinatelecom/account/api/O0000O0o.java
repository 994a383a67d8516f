// Stand-in for the China Telecom account SDK's result callback (carrier AAR, not served); written
// from the project's callers, not the vendor's code.
package cn.com.chinatelecom.account.api;

public interface O0000O0o {
    void O000000o(String result);
}
