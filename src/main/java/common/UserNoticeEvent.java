package common;

/**
 * Posted when the user's profile was changed elsewhere.
 */
public class UserNoticeEvent {
}
