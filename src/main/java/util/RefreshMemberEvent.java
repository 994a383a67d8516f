package util;

/**
 * Asks the member list to load again.
 */
public class RefreshMemberEvent {
}
