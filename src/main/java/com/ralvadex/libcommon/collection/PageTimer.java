/*
 * Wall-clock timer for one page. start records the first start time, stop records the latest end
 * time, and the ready flag decides whether stopping counts.
 */
package com.ralvadex.libcommon.collection;

public class PageTimer {


    private boolean ready;

    public long endTime;
    public long startTime;

    public void start() {

        // A nonzero startTime means the timer has already started, so a restart keeps the original
        // start.
        if (startTime > 0) {
            return;
        }
        startTime = System.currentTimeMillis();

    }

    public void stop() {
        endTime = System.currentTimeMillis();
    }

    public void markReady() {
        ready = true;
    }

    public long getDuration() {
        return endTime - startTime;
    }

    public boolean isReady() {
        return ready;
    }

    interface Listener{
        void onPageStart(PageTimer timer);
        void onPageEnd(PageTimer timer);
    }

}
