/*
 * An empty public class with no members and no behavior.
 */
package app.util;

public class LoginPlaceholder  {
}
