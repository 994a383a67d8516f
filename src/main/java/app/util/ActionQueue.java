/*
 * A queue of actions of one Action subtype that can take new items and report whether it is empty.
 */
package app.util;

public interface ActionQueue<T extends Action> {

    boolean isEmpty();

    void add(T qaction);

}
