/*
 * Broadcasts comment events to observers through a shared instance from getInstance, though the
 * constructor stays public. Observers are held both by the base Observable and by a local list,
 * and delivery walks the local list. The two-argument addData stores the new comment count before
 * notifying, so an observer can read it inside update.
 */
package com.ralvadex.libcommon.commentsystem.observer;

import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CommentObservable extends Observable {

    private List<Observer> observers;
    private static CommentObservable instance;
    public static final String OPEN_SUMMARIZE_ACTIVITY = "openSummarizeActivity";
    private int mNewCommentCount;

    public CommentObservable() {
        observers = new ArrayList<>();
    }

    public void addData(Object data) {
        setChanged();
        notifyObservers(data);
    }

    public void addData(Object data,int newCommentCount) {
        // Set before notifying so that an observer calling getNewCommentCount during update sees
        // this count, not the previous one.
        setNewCommentCount(newCommentCount);
        setChanged();
        notifyObservers(data);
    }

    public CommentObservable setNewCommentCount(int newCommentCount) {
        mNewCommentCount = newCommentCount;
        return this;
    }

    public int getNewCommentCount() {
        return mNewCommentCount;
    }

    public static CommentObservable getInstance() {
        if (instance == null) {
            synchronized (CommentObservable.class) {
                if (instance == null) {
                    instance = new CommentObservable();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        // The base call throws NullPointerException for null, so a null observer never reaches the
        // local list.
        super.addObserver(observer);
        observers.add(observer);
    }

    @Override
    public void notifyObservers(Object data) {
        if (!CollectionUtils.isCollectionEmpty(observers)) {
            // Iterates over a copy so an observer may add or remove observers from within update
            // without a ConcurrentModificationException on the live list.
            for (Observer observer : new ArrayList<>(observers)) {
                observer.update(this, data);
            }
        }
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }
}
