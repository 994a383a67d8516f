/*
 * Immutable event carrying one follow-state change; all fields are final and set once in the
 * constructor.
 */
package app.util;

/**
 * Posted on EventBus when the user follows or unfollows someone: attentionType 1 is followed,
 * 0 not. fromTitleView marks a change made from a homepage's title bar.
 */
public class FollowChangeEvent {

    public final int attentionType;
    public final int uid;
    public final boolean fromTitleView;

    public FollowChangeEvent(int attentionType, int uid) {
        // Changes not made from a title bar use this form, which sets fromTitleView to false.
        this(attentionType, uid, false);
    }

    public FollowChangeEvent(int attentionType, int uid, boolean fromTitleView) {
        this.attentionType = attentionType;
        this.uid = uid;
        this.fromTitleView = fromTitleView;
    }
}
