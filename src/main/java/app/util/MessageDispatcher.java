package app.util;

import android.os.Message;

/**
 * Interface for dispatching messages to appropriate message handlers
 * in the single-threaded Handler-based architecture
 */
interface MessageDispatcher {
    /**
     * Dispatch a message to the appropriate handler
     * @param msg Message to be dispatched
     */
    void dispatchMessage(Message msg);
}
