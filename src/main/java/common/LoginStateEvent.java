package common;

/**
 * Posted when the user logs in or out.
 */
public class LoginStateEvent {
}
