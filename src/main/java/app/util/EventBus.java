/*
 * Routes Event objects to Subscriber callbacks, either directly or through one of three posters.
 * register files each subscriber under its Subscribable, or under its target and then the
 * Subscribable, and replays matching sticky events. post picks subscribers by the event's sender
 * and hands each to postToSubscriber. postToSubscriber chooses a poster from the subscriber's
 * thread mode and whether the caller is on the main looper. The main poster drains on the main
 * thread, the background poster drains serially on one executor task, and the async poster runs
 * tasks on separate executor tasks.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Delivers {@link Event}s to registered {@link Subscriber}s on the thread chosen by each
 * subscriber's {@link Subscriber#threadMode thread mode}, in ascending order of
 * {@link Subscriber#priority priority}.
 */
public class EventBus {

    /**
     * Untargeted subscribers, keyed by the Subscribable that supplied them, each set ordered by
     * PRIORITY_ORDER.
     */
    public final Map<Object, ConcurrentSkipListSet<Subscriber>> subscriptionsByEvent;
    /**
     * Targeted subscribers, keyed by target and then by Subscribable, so post finds every
     * subscriber for one sender with one lookup.
     */
    public final Map<Object, Map<Object, ConcurrentSkipListSet<Subscriber>>> subscriptionsByTarget;
    /**
     * Events replayed to sticky subscribers at registration; only the keys are read here.
     */
    public final Map<Event, Object> stickyEvents;
    private static volatile EventBus instance;
    private static final Config defaultConfig = new Config();
    private static final Object lock = new Object();

    private final Poster mainPoster;
    private final Poster backgroundPoster;
    private final Poster asyncPoster;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static EventBus getDefault() {
        if (null == instance) {
            synchronized (EventBus.class) {
                if (null == instance) {
                    instance = new EventBus(defaultConfig);
                }
            }
        }
        return instance;
    }

    /**
     * Each bus built here has its own maps and posters but shares the default executor with every
     * other bus.
     */
    public EventBus() {
        this(defaultConfig);
    }

    private EventBus(Config config) {
        ExecutorService scheduler = config.executor;
        subscriptionsByEvent = new ConcurrentHashMap<>();
        subscriptionsByTarget = new ConcurrentHashMap<>();
        stickyEvents = new ConcurrentHashMap<>();
        mainPoster = new MainPoster(Looper.getMainLooper());
        backgroundPoster = new BackgroundPoster(scheduler);
        asyncPoster = new ExecutorPoster(scheduler);
    }

    /**
     * Register an {@link Subscribable} to start receiving and handling events.
     */
    public final <E extends Subscribable> void register(final E subscribable) {
        Subscriber[] subscribers = subscribable.getSubscribers();
        if (subscribers == null) {
            return;
        }

        // Registration is serialized on the bus, while post takes no lock and relies on the
        // concurrent maps and sets.
        synchronized (this) {
            for (Subscriber subscriber : subscribers) {
                // untargeted subscribers, keyed by subscribable.
                ConcurrentSkipListSet<Subscriber> subscriptions = subscriptionsByEvent.get(subscribable);
                if (subscriptions == null) {
                    subscriptions = new ConcurrentSkipListSet<>(Subscriber.PRIORITY_ORDER);
                    subscriptionsByEvent.put(subscribable, subscriptions);
                }
                // targeted subscribers, keyed by target and then by subscribable.
                if (null == subscriber.target) {
                    subscriptions.add(subscriber);
                } else {
                    Map<Object, ConcurrentSkipListSet<Subscriber>> temp = subscriptionsByTarget.get(subscriber.target);
                    if (null == temp) {
                        temp = new ConcurrentHashMap<>();
                        subscriptionsByTarget.put(subscriber.target, temp);
                    }
                    ConcurrentSkipListSet<Subscriber> sub = temp.get(subscribable);
                    if (null == sub) {
                        sub = new ConcurrentSkipListSet<>(Subscriber.PRIORITY_ORDER);
                        temp.put(subscribable, sub);
                    }
                    sub.add(subscriber);
                }

                // deal with sticky event.
                if (subscriber.sticky) {
                    // A targeted sticky subscriber gets only sticky events whose sender equals its
                    // target, and an untargeted one only those without a sender. The thread check
                    // is made on the registering thread, since the replay runs there.
                    for (Event stickyEvent : stickyEvents.keySet()) {
                        if (subscriber.target != null) {
                            if (subscriber.target.equals(stickyEvent.sender)) {
                                postToSubscriber(subscriber, stickyEvent, Looper.getMainLooper() == Looper.myLooper());
                            }
                        } else if (stickyEvent.sender == null) {
                            postToSubscriber(subscriber, stickyEvent, Looper.getMainLooper() == Looper.myLooper());
                        }
                    }
                }
            }
        }

    }

    /**
     * Delivers the event to the subscribers whose target is its sender or, when it has
     * no sender, to all subscribers without a target.
     *
     * @param event event.
     */
    public final void post(Event event) {
        // Computed once per post because every thread-mode decision below depends on the caller's
        // thread.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (event.sender != null) {
            Map<Object, ConcurrentSkipListSet<Subscriber>> temp = subscriptionsByTarget.get(event.sender);
            if (null == temp) {
                return;
            }
            // Reaches the target's subscribers from every Subscribable; priority order holds
            // within each set but not across sets.
            for (ConcurrentSkipListSet<Subscriber> t : temp.values()) {
                for (Subscriber e : t) {
                    postToSubscriber(e, event, isMainThread);
                }
            }
        } else {
            for (ConcurrentSkipListSet<Subscriber> subscriptions : subscriptionsByEvent.values()) {
                for (Subscriber s : subscriptions) {
                    postToSubscriber(s, event, isMainThread);
                }
            }
        }
    }

    /**
     * Mode 1 runs inline. Mode 2 runs inline on the main thread and is otherwise queued to the
     * main looper. Mode 3 is queued to the background poster when called on the main thread and
     * otherwise runs inline. Mode 4 always goes to the async poster, and any other value drops the
     * event. Inline calls let exceptions from handleEvent reach the caller, while queued ones are
     * caught in PostingTask.deliver.
     */
    private void postToSubscriber(Subscriber subscriber, Event event, boolean isMainThread) {
        switch (subscriber.threadMode) {
            case 1: // posting thread
                subscriber.handleEvent(event);
                break;
            case 2: // main thread
                if (isMainThread) {
                    subscriber.handleEvent(event);
                } else {
                    mainPoster.post(subscriber, event);
                }
                break;
            case 3: // background thread
                if (isMainThread) {
                    backgroundPoster.post(subscriber, event);
                } else {
                    subscriber.handleEvent(event);
                }
                break;
            case 4: // async
                asyncPoster.post(subscriber, event);
                break;
            default:
                break;
        }
    }


    private interface Poster {
        void post(Subscriber subscriber, Event event);
    }


    /**
     * Batches queued tasks on the main looper. handlerActive stays true while a message is pending
     * or being handled, so a burst of posts sends one message.
     */
    private static final class MainPoster extends Handler implements Poster {

        private final Queue<PostingTask> queue;
        private boolean handlerActive;

        MainPoster(Looper looper) {
            super(looper);
            queue = new ConcurrentLinkedQueue<>();
        }

        @Override
        public final void post(Subscriber subscriber, Event event) {
            queue.offer(new PostingTask(subscriber, event));
            synchronized (this) {
                if (!handlerActive) {
                    handlerActive = true;
                    sendMessage(obtainMessage());
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            boolean rescheduled = false;
            try {
                long started = SystemClock.uptimeMillis();
                while (true) {
                    PostingTask postingTask = queue.poll();
                    if (postingTask == null) {
                        // Polling again under the lock that post also takes closes a gap. Without
                        // it, a task offered after the first poll could find handlerActive still
                        // true and send no message.
                        synchronized (this) {
                            postingTask = queue.poll();
                            if (postingTask == null) {
                                handlerActive = false;
                                return;
                            }
                        }
                    }
                    postingTask.deliver();
                    long timeInMethod = SystemClock.uptimeMillis() - started;
                    // After 10 ms of delivering, the remaining tasks wait for a fresh message so
                    // the main thread can handle other work in between.
                    if (timeInMethod >= 10L) {
                        sendMessage(obtainMessage());
                        rescheduled = true;
                        return;
                    }
                }
            } finally {
                // stays active while a follow-up message is pending
                handlerActive = rescheduled;
            }

        }
    }

    /**
     * Delivers queued tasks one at a time and in order on a single executor task, and
     * executorRunning keeps a second runner from starting while one is alive.
     */
    private static final class BackgroundPoster implements Poster, Runnable {

        private final BlockingQueue<PostingTask> queue;
        private ExecutorService executor;
        private volatile boolean executorRunning;

        BackgroundPoster(ExecutorService executor) {
            queue = new LinkedBlockingQueue<>();
            this.executor = executor;
        }

        @Override
        public final void post(Subscriber subscriber, Event value) {
            queue.offer(new PostingTask(subscriber, value));
            synchronized (this) {
                if (!executorRunning) {
                    executorRunning = true;
                    executor.execute(this);
                }
            }

        }

        @Override
        public final void run() {
            try {
                while (true) {
                    // Waiting up to one second lets a burst of posts reuse the running task
                    // instead of submitting a new one each time.
                    PostingTask postingTask = queue.poll(1000, TimeUnit.MILLISECONDS);
                    if (null == postingTask) {
                        // The re-check under the lock pairs with post, so a task offered during
                        // the timeout is either delivered here or starts a new runner.
                        synchronized (this) {
                            if ((postingTask = queue.poll()) == null) {
                                executorRunning = false;
                                return;
                            }
                        }
                    }
                    postingTask.deliver();
                }
            } catch (InterruptedException ignored) {
            } finally {
                executorRunning = false;
            }
        }


    }

    /**
     * Submits one run per post and each run delivers one task. Tasks can therefore run
     * concurrently and in any order, and a run may deliver a task offered by a different post.
     */
    private static final class ExecutorPoster implements Poster, Runnable {
        private final Queue<PostingTask> queue;
        private ExecutorService executor;

        ExecutorPoster(ExecutorService executor) {
            queue = new ConcurrentLinkedQueue<>();
            this.executor = executor;
        }

        @Override
        public final void post(Subscriber subscriber, Event event) {
            queue.offer(new PostingTask(subscriber, event));
            executor.execute(this);
        }

        @Override
        public final void run() {
            PostingTask postingTask = queue.poll();
            if (null == postingTask) {
                return;
            }
            postingTask.deliver();
        }
    }

    private static final class PostingTask {
        Subscriber subscriber;
        Event event;

        PostingTask(Subscriber subscriber, Event event) {
            this.subscriber = subscriber;
            this.event = event;
        }

        /**
         * Any Throwable from the subscriber is caught and passed to Subscriber.handleError, so it
         * cannot end a poster's drain loop.
         */
        final void deliver() {
            if (null == subscriber || null == event) {
                return;
            }
            try {
                subscriber.handleEvent(event);
            } catch (Throwable throwable) {
                Subscriber.handleError();
            }
        }
    }


    /**
     * Configurations.
     */
    public static final class Config {

        /**
         * A cached pool creates threads on demand and reuses idle ones.
         */
        private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

        /**
         * The {@link ExecutorService} that runs the background and async posters.
         * default {@link #DEFAULT_EXECUTOR cached thread pool}.
         */
        ExecutorService executor = DEFAULT_EXECUTOR;

    }


    /**
     * Implement this to receive and handle events.
     */
    public interface Subscribable {
        Subscriber[] getSubscribers();
    }
}
