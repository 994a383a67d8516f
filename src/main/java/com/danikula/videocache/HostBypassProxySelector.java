/*
 * Wraps the process-wide default ProxySelector so that connections to one host and port go direct
 * while every other URI uses the wrapped selector. install must run once the local host and port
 * are known; it replaces the default for the whole JVM.
 */
package com.danikula.videocache;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * 给定{@link ProxySelector}的委托。它会绕过给定的主机和端口。
 *
 */
class HostBypassProxySelector extends ProxySelector {

    private final static List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);

    private final ProxySelector delegate;
    private final String host;
    private final int port;

    HostBypassProxySelector(ProxySelector delegate, String localProxyHost, int localProxyPort) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.host = Preconditions.checkNotNull(localProxyHost);
        this.port = localProxyPort;
    }

    /**
     * 通过给定的主机和端口第一个绕过代理安装 {@link HostBypassProxySelector}
     *
     * @param host 用于绕过代理的主机。
     * @param port 用于绕过代理的端口。
     */
    // 非公开的
    static void install(String host, int port) {
        // Whatever selector is the default at this point becomes the delegate, so calling install
        // twice stacks two wrappers.
        ProxySelector actualSelector = ProxySelector.getDefault();
        ProxySelector hostBypassProxySelector = new HostBypassProxySelector(actualSelector, host, port);
        ProxySelector.setDefault(hostBypassProxySelector);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // String.equals makes the host match exact and case-sensitive.
        boolean equalHostHeader = host.equals(uri.getHost());
        boolean equalPortHeader = port == uri.getPort();

        if (equalHostHeader && equalPortHeader) {
            return NO_PROXY_LIST;
        } else {
            return delegate.select(uri);
        }
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // Failures are always forwarded, even for the bypassed host.
        delegate.connectFailed(uri, sa, ioe);
    }
}
