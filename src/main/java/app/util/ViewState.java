/*
 * Two view states shared as int constants: idle 0, active 1.
 */
package app.util;

public interface ViewState {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
}
