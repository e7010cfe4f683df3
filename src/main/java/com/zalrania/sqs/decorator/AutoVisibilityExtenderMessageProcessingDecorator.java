/*
 * Keeps SQS messages hidden while worker threads process them by calling changeMessageVisibility
 * before each visibility timeout runs out, and interrupts a worker whose message has run past the
 * configured maximum duration. A worker calls messageStartedProcessing before its work and
 * messageDoneProcessing after it, both on its own thread. These calls add and remove entries in a
 * map shared with one background daemon thread. That thread is started by the first message, waits
 * on the decorator's monitor until the earliest extension or timeout is due, and ends once the map
 * is empty. All map and thread-field access happens under the decorator's lock, and notifyAll
 * wakes the thread to recheck.
 */
package com.zalrania.sqs.decorator;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.immutables.value.Value;

import software.amazon.awssdk.services.sqs.SqsAsyncClient;
import software.amazon.awssdk.services.sqs.model.Message;

/**
 * Keeps messages hidden from other queue consumers while they are being processed by extending their visibility before it runs out, and
 * interrupts the processing of a message that runs for longer than the {@link AutoVisibilityExtenderMessageProcessingDecoratorProperties#maxDuration()}.
 *
 * <p>The timing runs on one background daemon thread that is started when a message starts processing and ends when no message is being
 * processed any more.
 */
public class AutoVisibilityExtenderMessageProcessingDecorator {
    private final SqsAsyncClient sqsAsyncClient;
    private final String queueUrl;
    /**
     * Supplies the per-message visibility timeout, the buffer before it runs out, the maximum
     * processing duration and the done callback.
     */
    private final AutoVisibilityExtenderMessageProcessingDecoratorProperties properties;
    /**
     * The state of each message that is being processed, guarded by this decorator's lock.
     */
    private final Map<Message, ImmutableMessageProcessingState> messagesProcessing = new HashMap<>();
    /**
     * The background thread extending the visibility, or null when no message is being processed.
     */
    private Thread extenderThread;

    /**
     * Constructor.
     *
     * @param sqsAsyncClient the client used to extend the visibility of the messages
     * @param queueUrl       the url of the queue that the messages were received from
     * @param properties     the properties to configure the visibility extension
     */
    public AutoVisibilityExtenderMessageProcessingDecorator(final SqsAsyncClient sqsAsyncClient,
                                                            final String queueUrl,
                                                            final AutoVisibilityExtenderMessageProcessingDecoratorProperties properties) {
        this.sqsAsyncClient = sqsAsyncClient;
        this.queueUrl = queueUrl;
        this.properties = properties;
    }

    /**
     * Starts extending the visibility of the message, which must be called on the thread that processes it.
     *
     * @param message the message that has started processing
     */
    public synchronized void messageStartedProcessing(final Message message) {
        final Instant now = Instant.now();
        // The calling thread is stored so the extender can interrupt it on timeout; a message
        // already in the map has its state replaced, which restarts its clock.
        messagesProcessing.put(message, ImmutableMessageProcessingState.builder()
                .thread(Thread.currentThread())
                .startTime(now)
                .nextVisibilityExtensionTime(nextVisibilityExtensionTime(message, now))
                .build());
        // Checked under the same lock the extender holds when it sets this field back to null on
        // exit, so a new message always either finds a live extender or starts one.
        if (extenderThread == null) {
            extenderThread = new Thread(this::extendVisibilities, "auto-visibility-extender");
            extenderThread.setDaemon(true);
            extenderThread.start();
        }
        // Wakes a waiting extender so it recomputes its wake-up time, which the new message may
        // have moved earlier.
        notifyAll();
    }

    /**
     * Stops extending the visibility of the message and lets the properties know that it is done.
     *
     * @param message the message that has finished processing
     */
    public void messageDoneProcessing(final Message message) {
        synchronized (this) {
            messagesProcessing.remove(message);
            notifyAll();
        }
        // Called outside the lock, so the callback never blocks the extender or other workers; it
        // runs even for a message the extender already dropped on timeout.
        properties.messageDoneProcessing(message);
    }

    /**
     * Extends the visibility of each message when it is due and interrupts those that have timed out, until no message is left.
     */
    private synchronized void extendVisibilities() {
        try {
            while (!messagesProcessing.isEmpty()) {
                final Instant now = Instant.now();
                Instant nextWakeUp = Instant.MAX;
                final Iterator<Map.Entry<Message, ImmutableMessageProcessingState>> iterator = messagesProcessing.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<Message, ImmutableMessageProcessingState> entry = iterator.next();
                    final Message message = entry.getKey();
                    ImmutableMessageProcessingState state = entry.getValue();
                    final Instant timeoutTime = state.startTime().plus(properties.maxDuration());
                    // Once the maximum duration has passed, the worker is interrupted and the
                    // entry removed, so its visibility is no longer extended and the message can
                    // reappear on the queue.
                    if (!now.isBefore(timeoutTime)) {
                        state.thread().interrupt();
                        iterator.remove();
                        continue;
                    }
                    if (!now.isBefore(state.nextVisibilityExtensionTime())) {
                        // The request is sent without waiting for its result. Example: with a 3 s
                        // visibility timeout and a 1 s buffer, a message started at t=0 is
                        // extended at t=2 to 3 s from then, next at t=4, and so on; toSeconds
                        // drops any fraction of a second.
                        sqsAsyncClient.changeMessageVisibility(builder -> builder
                                .queueUrl(queueUrl)
                                .receiptHandle(message.receiptHandle())
                                .visibilityTimeout((int) properties.visibilityTimeout(message).toSeconds()));
                        state = state.withNextVisibilityExtensionTime(nextVisibilityExtensionTime(message, now));
                        entry.setValue(state);
                    }
                    nextWakeUp = min(nextWakeUp, min(timeoutTime, state.nextVisibilityExtensionTime()));
                }
                if (!messagesProcessing.isEmpty()) {
                    // Skipped when every entry timed out; otherwise nextWakeUp is a real deadline
                    // rather than Instant.MAX. The 1 ms floor avoids wait(0), which waits with no
                    // limit, and covers deadlines already past.
                    wait(Math.max(1, Duration.between(now, nextWakeUp).toMillis()));
                }
            }
        } catch (final InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        } finally {
            // Cleared while still holding the lock, so the next messageStartedProcessing starts a
            // fresh thread. This also happens after an interrupt, in which case entries left in
            // the map wait for that next call.
            extenderThread = null;
        }
    }

    /**
     * The time at which the visibility of the message should be extended again, a buffer before its visibility timeout from now runs out.
     */
    private Instant nextVisibilityExtensionTime(final Message message, final Instant now) {
        return now.plus(properties.visibilityTimeout(message)).minus(properties.bufferDuration());
    }

    /**
     * The earlier of two instants.
     */
    private static Instant min(final Instant first, final Instant second) {
        return first.isBefore(second) ? first : second;
    }

    /**
     * The state of a message that is being processed.
     */
    @Value.Immutable
    interface MessageProcessingState {
        /**
         * The thread that is processing the message.
         *
         * @return the thread processing the message
         */
        Thread thread();

        /**
         * The start time of the message processing.
         *
         * @return the time the message started processing
         */
        Instant startTime();

        /**
         * The time at which the visibility of the message should next be extended.
         *
         * @return the time of the next visibility extension
         */
        Instant nextVisibilityExtensionTime();
    }
}
