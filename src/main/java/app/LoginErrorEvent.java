package app;

/**
 * Posted when a login asked for by a list item failed.
 */
public class LoginErrorEvent {
}
