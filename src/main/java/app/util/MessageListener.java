/*
 * Receives each message a CallbackHandler handles, in place of default handling.
 */
package app.util;

import android.os.Message;

public interface MessageListener {

	void onMessage(Message message);

}
