/*
 * Orders chart entries by ascending x value.
 */
package app.util;

import com.ralvadex.chart.library.data.Entry;

import java.util.Comparator;

//比较x值的先后顺序
public class EntryComparator implements Comparator {
    @Override
    public int compare(Object o, Object t1) {
        // The raw Comparator casts blindly, so any non-Entry argument throws ClassCastException.
        Entry entryO = (Entry) o;
        Entry entryT1 = (Entry) t1;
        return compareEntries(entryO, entryT1);
    }
    public int compareEntries(Entry entry1 , Entry entry2){
        // With x values 2.5 and 4 the difference is -1.5, so the result is negative.
        float f = entry1.getX() - entry2.getX();
        return Float.compare(f , 0f);
    }
}
