/*
 * Pausable millisecond stopwatch on wall-clock time. startedAt is non-zero only while running, and
 * each pause folds the running span into accumulatedMillis. getElapsed therefore returns the
 * accumulated total plus any current span.
 */
package app.util;

public class ElapsedTimer {

    private long startedAt;
    private long accumulatedMillis;


    public ElapsedTimer() {
    }

    public ElapsedTimer(long accumulatedMillis) {
        // A negative starting value is clamped to zero.
        this.accumulatedMillis = accumulatedMillis < 0 ? 0 : accumulatedMillis;
    }

    public void start() {
        // A second start while already running is ignored, so the first start time is kept.
        if (startedAt == 0) {
            startedAt = System.currentTimeMillis();
        }
    }

    public void pause() {
        if (startedAt > 0) {
            accumulatedMillis = accumulatedMillis + System.currentTimeMillis() - startedAt;
            startedAt = 0;
        }
    }

    public void reset() {
        startedAt = 0;
        accumulatedMillis = 0;
    }

    public void restart() {
        reset();
        start();
    }

    public long getElapsed() {
        long total = accumulatedMillis;
        if (startedAt > 0) {
            total += System.currentTimeMillis() - startedAt;
        }
        return total;
    }

    public void addMillis(long accumulatedMillis) {
        this.accumulatedMillis = this.accumulatedMillis + accumulatedMillis;
    }
}
