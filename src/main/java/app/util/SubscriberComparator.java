/*
 * Orders subscribers by ascending priority, and equal priorities compare as equal.
 */
package app.util;

import java.util.Comparator;

final class SubscriberComparator implements Comparator<Subscriber> {

    @Override
    public final int compare(Subscriber o1, Subscriber o2) {
        if (o1.priority > o2.priority)
            return 1;
        if (o1.priority < o2.priority)
            return -1;
        return 0;
    }

}
