/*
 * Holds one public state string, which toString prints in the form SimpleBean{state='…'}.
 */
package app.util;

public class SimpleBean {
    public String state;

    @Override
    public String toString() {
        return "SimpleBean{" +
                "state='" + state + '\'' +
                '}';
    }
}
