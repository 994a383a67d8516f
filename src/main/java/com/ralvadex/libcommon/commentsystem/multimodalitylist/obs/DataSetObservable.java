/*
 * Keeps every row of a multi-type list and reports changes in list state. The four Section lists
 * are laid end to end, and each section works out its start from the live sizes of the sections
 * before it, so adding to one section shifts the positions of every later one. Notifications go
 * through java.util.Observable and pass the state as an Integer.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.obs;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.been.SectionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

/**
 * The rows of a MultiRecycleAdapter in four sections laid one after another: header, data,
 * footer, extra. Section calls take adapter positions. List states go to observers as one of the
 * STATE_ values.
 */
public class DataSetObservable<T> extends Observable {
    /**
     * The state codes observers receive; each notify method sends exactly one of them.
     */
    public static final int STATE_CONTENT = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_EMPTY_MORE = 3;
    public static final int STATE_NO_MORE = 4;
    public static final int STATE_LOADING = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_LOAD_MORE_FAILED = 7;
    public static final int STATE_RESUME_LOAD_MORE = 8;
    public static final int STATE_MANUAL_LOAD_MORE = 9;
    public static final int STATE_AUTO_LOAD_MORE = 10;
    public static final int STATE_RESOLVE_SWIPE_CONFLICTS = 11;
    public static final int STATE_KEEP_SWIPE_CONFLICTS = 12;

    public final Section<SectionItem> header = new Section<>();
    public final Section<T> data = new Section<>();
    public final Section<SectionItem> footer = new Section<>();
    public final Section<SectionItem> extra = new Section<>();

    /**
     * Example: 1 header, 10 data, 1 footer and 0 extra rows give 12.
     */
    public int totalSize() {
        return header.size() + data.size() + footer.size() + extra.size();
    }

    /**
     * Empties all four sections but notifies nobody, so callers send a state themselves.
     */
    public void clear() {
        header.clear();
        data.clear();
        footer.clear();
        extra.clear();
    }

    private void notifyState(int state) {
        // Observable drops notifyObservers unless setChanged came first, and it clears the flag
        // after notifying, so each state must be marked changed again.
        setChanged();
        notifyObservers(state);
    }

    public void notifyContent() {
        notifyState(STATE_CONTENT);
    }

    public void notifyEmpty() {
        notifyState(STATE_EMPTY);
    }

    public void notifyEmptyMore() {
        notifyState(STATE_EMPTY_MORE);
    }

    public void notifyNoMore() {
        notifyState(STATE_NO_MORE);
    }

    public void notifyLoading() {
        notifyState(STATE_LOADING);
    }

    public void notifyError() {
        notifyState(STATE_ERROR);
    }

    public void notifyLoadMoreFailed() {
        notifyState(STATE_LOAD_MORE_FAILED);
    }

    public void notifyResumeLoadMore() {
        notifyState(STATE_RESUME_LOAD_MORE);
    }

    public void notifyManualLoadMore() {
        notifyState(STATE_MANUAL_LOAD_MORE);
    }

    public void notifyAutoLoadMore() {
        notifyState(STATE_AUTO_LOAD_MORE);
    }

    public void notifyResolveSwipeConflicts(boolean resolve) {
        // One call covers both swipe states: true sends STATE_RESOLVE_SWIPE_CONFLICTS and false
        // sends STATE_KEEP_SWIPE_CONFLICTS.
        notifyState(resolve ? STATE_RESOLVE_SWIPE_CONFLICTS : STATE_KEEP_SWIPE_CONFLICTS);
    }

    /**
     * One section; its first adapter position is the sizes of the sections before it.
     */
    public class Section<E> {
        /**
         * An inner, non-static class, so that start can compare the section with the outer
         * object's four sections.
         */
        private final List<E> items = new ArrayList<>();

        private int start() {
            // Sums the sizes of the sections before this one. Example with 2 headers and 5 data
            // rows: header starts at 0, data at 2, footer at 7, and extra at 7 plus the footer
            // size.
            int start = 0;
            if (this == header) return start;
            start += header.size();
            if (this == data) return start;
            start += data.size();
            if (this == footer) return start;
            return start + footer.size();
        }

        /**
         * position and positionImpl both return the section's first adapter position.
         */
        public int position() {
            return start();
        }

        public int positionImpl() {
            return start();
        }

        public boolean is(int position) {
            int start = start();
            // True for adapter positions inside this section; an empty section contains none.
            return position >= start && position < start + items.size();
        }

        public int size() {
            return items.size();
        }

        public E get(int position) {
            // Turns an adapter position into a list index, so with 2 headers data.get(2) is the
            // first data row. A position outside the section throws IndexOutOfBoundsException.
            return items.get(position - start());
        }

        public List<E> getAll() {
            // Returns the backing list, so edits made through it change the section without any
            // notification.
            return items;
        }

        public void add(E item) {
            // add and addAll append at the section's end and take no position.
            items.add(item);
        }

        public void addAll(List<? extends E> list) {
            items.addAll(list);
        }

        public void set(int position, E item) {
            items.set(position - start(), item);
        }

        public void replace(int position, E item) {
            set(position, item);
        }

        public void insert(int position, E item) {
            // The given adapter position may equal the section's end, which appends the item.
            items.add(position - start(), item);
        }

        public void insertAll(int position, List<? extends E> list) {
            items.addAll(position - start(), list);
        }

        /** Inserts after position. */
        public void insertBack(int position, E item) {
            // Example: with start 2, insertBack(3, x) puts x at list index 2, right after the row
            // at adapter position 3.
            items.add(position - start() + 1, item);
        }

        public void insertAllBack(int position, List<? extends E> list) {
            items.addAll(position - start() + 1, list);
        }

        public void swap(int fromPosition, int toPosition) {
            Collections.swap(items, fromPosition - start(), toPosition - start());
        }

        public void remove(int position) {
            items.remove(position - start());
        }

        /** Removes count rows after position. */
        public void removeAllBack(int position, int count) {
            int from = position - start() + 1;
            // The end is capped at the list size. With start 0 and 5 items, removeAllBack(2, 10)
            // gives from 3 and end 5, removing indices 3 and 4; a from past the end throws.
            items.subList(from, Math.min(from + count, items.size())).clear();
        }

        public void clear() {
            items.clear();
        }
    }
}
