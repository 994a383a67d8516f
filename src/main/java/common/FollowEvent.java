/*
 * Carries two public, mutable ints set in the constructor: the follow type and the id of the user
 * being followed.
 */
package common;

/**
 * Posted when the follow state toward a user changed; followType 1 means following.
 */
public class FollowEvent {
    public int followType;
    public int toUserid;

    public FollowEvent(int followType, int toUserid) {
        this.followType = followType;
        this.toUserid = toUserid;
    }
}
