package app.util;

/**
 * Posted on EventBus once the account has been cancelled and the local user cleared.
 */
public class AccountCancelEvent {
}
