/*
 * A single method that takes a whole LogRequest, with its method, URL and params.
 */
package util;

/**
 * Sends the analytics requests for HttpEventSender when the app supplies its own transport.
 */
public interface RequestSender {
    void send(LogRequest request);
}
