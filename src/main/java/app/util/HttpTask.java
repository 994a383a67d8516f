/*
 * Runs one HTTP GET or POST on whatever thread executes it and reports the result through a
 * ResponseCallback. The constructor maps the URL through HttpClientHolder.toBackend and parses it.
 * run opens the connection, installs socket factories built on TrustAllManager for https, and
 * sends the body for POST. It then hands back the body of a 200, the Location of a 302 for a GET
 * whose body is "sendUrl", or an error. run records the connection's previous socket factory and
 * verifier in instance fields.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpTask implements Runnable{
	
	private static AdLogger logger =  AdLogger.getLogger(HttpTask.class.getName());
	private URL url;
	String urlString;
	private String body;
	private ResponseCallback callback;
	private int method;
	/**
	 * Shared by all tasks; TrustAllManager passes each certificate check to the platform default
	 * trust manager.
	 */
	private static final TrustManager[] trustAllManagers = new TrustManager[] { new TrustAllManager() };
	/**
	 * Forwards every host name check to HttpsURLConnection's default verifier, so names are
	 * checked as they would be without this verifier.
	 */
	private static final HostnameVerifier trustAllVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};
    SSLSocketFactory sslSocketFactory = null;
    HostnameVerifier hostnameVerifier = null;
    /**
     * If the URL does not parse, url stays null and run returns without calling the callback.
     */
    public HttpTask(int method, String url0, String body,ResponseCallback callback){
    	url0 = HttpClientHolder.toBackend(url0);
    	try{
			url = new URL(url0);
			urlString = url0;
		} catch(Exception e){
			logger.logDebug("URL can not be construct.");
		}
    	this.callback = callback;
    	this.body = body;
    	this.method = method;
    }
    
	
	// Installs the new socket factory and returns the one the connection had before
	private static SSLSocketFactory applyTrustAllSsl(HttpsURLConnection conn) {
		// The old factory is read before replacement. If building the TLS context fails, the stack
		// trace is printed, the connection keeps its old factory, and that factory is still
		// returned.
		SSLSocketFactory oldFactory = conn.getSSLSocketFactory();
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustAllManagers, new SecureRandom());
			SSLSocketFactory newFactory = sc.getSocketFactory();
			conn.setSSLSocketFactory(newFactory);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldFactory;
	}

	 /**
	  * Copies the whole stream into memory in 8192-byte chunks. It returns null on an I/O error
	  * and closes both wrappers in every case.
	  */
	 private byte[] readStream(InputStream in) {
	        BufferedInputStream bufferedInputStream = new BufferedInputStream(in);
	        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
	        int len = 0;
	        byte[] buf = new byte[1024 * 8];
	        try {
	            while ((len = bufferedInputStream.read(buf)) > 0) {
	                bufferedOutputStream.write(buf, 0, len);
	            }
	            bufferedOutputStream.flush();
	            return byteArrayOutputStream.toByteArray();
	        } catch (Exception e) {
	            logger.logError("io exception setp1 ", e);
	            return null;
	        } finally {
	            try {
	            	bufferedOutputStream.close();
	            } catch (Exception e) {
	                logger.logError("io exception setp2", e);
	            }

	            try {
	            	bufferedInputStream.close();
	            } catch (Exception e) {
	                logger.logError("io exception setp3", e);
	            }
	        }
	 }


	@Override
	public void run() {
		HttpURLConnection conn = null;
		try{
			// Both early returns end the task without any callback.
			if(url==null){
				return;
			}
			if(TextUtils.isEmpty(urlString)){
				return;
			}
			conn = (HttpURLConnection) url.openConnection();
			
			if (urlString.startsWith("https")) {
				final HttpsURLConnection c = (HttpsURLConnection) conn;
				sslSocketFactory = applyTrustAllSsl(c);
				hostnameVerifier = c.getHostnameVerifier();
				c.setHostnameVerifier(trustAllVerifier);
				
	        }

			conn.setRequestProperty("Accept-Charset", "UTF-8");
			conn.setRequestProperty("contentType", "UTF-8");
			conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
			// Only the connect timeout is set; reads use the connection's default.
			conn.setConnectTimeout(DebugConfig.timeoutMillis);    				
			// Redirects are not followed, so a 302 reaches the status checks below with its
			// Location header intact.
			conn.setInstanceFollowRedirects(false);
			// This replaces the factory set by applyTrustAllSsl with a new one from SslUtils. Both
			// are built on TrustAllManager.
			if(conn instanceof HttpsURLConnection){
				((HttpsURLConnection)conn).setSSLSocketFactory(SslUtils.createTrustAllSocketFactory());
			}
			if(method == DebugConfig.requestPost){
				conn.setDoOutput(true);
				conn.setDoInput(true);
				conn.setUseCaches(false);
				conn.setRequestMethod("POST");
				// For POST the content type is set again to application/json, after the
				// form-encoded value set above.
				conn.setRequestProperty("Content-Type", "application/json");
				OutputStream out = conn.getOutputStream();
				logger.logDebug("post request body is " + body);
				// A null body ends the task here with no response read and no callback; finally
				// still disconnects.
				if(body != null){
					out.write(body.toString().getBytes("UTF-8"));   
					out.flush();
					out.close();
				} else {
					logger.logDebug("blank request body for http post request.");
					return;
				}
			} else if(method == DebugConfig.requestGet){
				conn.setRequestMethod("GET");
			} else {
				// An unknown method is only logged, and the request still goes out with the
				// connection's default method.
				logger.logDebug("error http request type.");
			}
			int responseCode = conn.getResponseCode();
			// Only exactly 200 counts as success; any other 2xx code goes to onError.
			if(responseCode == 200){ // 200成功
				InputStream is = conn.getInputStream();
                byte[] data = readStream(is);
                try {
                	is.close();
                } catch (Exception e) {
                	logger.logError("is close exception", e);
                }
                String responseString = null;
                // An empty body is delivered as a null string.
                if(data!=null && data.length>0){
                	responseString = new String(data).toString();
                } 
                callback.onResponse(responseCode, responseString);
            } else if(method == DebugConfig.requestGet && "sendUrl".equals(body) 
            		&&  responseCode == HttpURLConnection.HTTP_MOVED_TEMP){//302跳转
            	// The header's chars are taken as ISO-8859-1 bytes and decoded as UTF-8,
            	// recovering a UTF-8 Location. A missing header throws a NullPointerException,
            	// which the catch reports with code -6.
            	callback.onResponse(responseCode, 
            			new String(conn.getHeaderField("location").getBytes("ISO-8859-1"), "UTF-8"));
            } else {
            	logger.logDebug("net response http error code = " + responseCode);
            	callback.onError(url.toString(), responseCode);
            }
		} catch(Exception e){
			logger.logError("net exception ", e);
			// Any exception reaches the callback as its message with code -6 in the status slot.
			callback.onError(e.getMessage(), -6);
		} finally{
			if (conn != null) {
				try {
					// Runs on every path, including the early returns above.
					conn.disconnect();
				} catch (Exception e) {
					logger.logError("net exception for close conn ", e);
				}
            } 
		}
	}
}
