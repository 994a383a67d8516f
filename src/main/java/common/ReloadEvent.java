package common;

/**
 * Posted when the personal centre's page data is to be loaded again.
 */
public class ReloadEvent {
}
