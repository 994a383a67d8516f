/*
 * A single unit of work with no arguments and no result, started through run.
 */
package app.util;

public interface Action {


    void run();

}
