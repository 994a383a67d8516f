/*
 * Receives the messages that MessageHandler passes on, on that handler's looper thread.
 */
package app.util;

import android.os.Message;

public interface MessageListener2 {
    void onMessage(Message msg);
}
