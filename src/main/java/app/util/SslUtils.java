/*
 * Builds a new SSL socket factory whose certificate checks go through TrustAllManager, which
 * delegates to the platform default trust manager.
 */
package app.util;

import android.annotation.SuppressLint;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Utility class to deal with SSL.
 */
public class SslUtils {

    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createTrustAllSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        TrustManager[] trustAllManager = new TrustManager[] { new TrustAllManager() };
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // Null key managers mean no client certificate is offered; each call creates its own
        // context and SecureRandom.
        sslContext.init(null, trustAllManager , new SecureRandom());
        return sslContext.getSocketFactory();
    }
}
