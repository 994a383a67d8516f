/*
 * Callback interface with three log overloads, told apart by their second argument.
 */
package app.util;

/**
 * Told about one download: log(url) when it starts, log(url, localPath) when the file is saved,
 * log(url, error) when it fails.
 */
public interface DownloadLogger {

    void log(String url);

    void log(String url, String localPath);

    void log(String url, Throwable error);
}
