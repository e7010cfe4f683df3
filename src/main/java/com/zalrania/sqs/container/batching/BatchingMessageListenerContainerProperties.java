/*
 * Declares the settings a batching listener container reads, as an Immutables value type from
 * which ImmutableBatchingMessageListenerContainerProperties is generated with a builder,
 * from-copies and with-methods. The durations set how often concurrency is rechecked, how long to
 * pause after an SQS error, how long a batch of message requests may wait to fill, and what
 * visibility timeout to request. The two shutdown flags are defaults, so a value built without
 * them reads true for processing already retrieved messages and false for interrupting threads. As
 * the test shows, the builder sets the batching period as batchingPeriod, while the accessor is
 * getBatchingPeriod.
 */
package com.zalrania.sqs.container.batching;

import java.time.Duration;

import org.immutables.value.Value;

/**
 * The different properties that can be configured to adjust how messages are requested from a queue in batches.
 */
@Value.Immutable
public interface BatchingMessageListenerContainerProperties {

    /**
     * The number of threads that will be available to process messages from the queue.
     *
     * @return The number of messages that should be processed concurrently
     */
    int concurrencyLevel();

    /**
     * How often the concurrency level is polled.
     *
     * @return the rate at which the concurrency level is checked
     */
    Duration concurrencyPollingRate();

    /**
     * If there is an error based on calls to SQS then we will stop the thread for this amount of time.
     *
     * @return the duration to sleep when an error occurs
     */
    Duration errorBackoffTime();

    /**
     * The number of requests for messages that are collected before they are sent to SQS together as one batch.
     *
     * @return the maximum number of requests for messages in one batch
     */
    int batchSize();

    /**
     * The maximum time to wait for the batch to fill up before the requests collected so far are sent anyway.
     *
     * @return the period to wait for a batch to fill
     */
    Duration getBatchingPeriod();

    /**
     * The message visibility timeout to pass to AWS for messages that are received on the client side.
     * <p>
     * If the value is not set then we will not override the value of the messageVisibilityTimeout that is defined on the queue when making calls to AWS.
     *
     * @return the message visibility timeout to pass to AWS
     */
    Duration messageVisibilityTimeout();

    /**
     * This is used to determine if a container should still process any messages in the container that were retrieved from the batch if we are
     * notified that the container has been stopped. By default this is true.
     *
     * @return If we should process the messages that have already been obtained from SQS on a container stop.
     */
    @Value.Default
    default boolean processAnyExtraRetrievedMessagesOnShutdown() {
        // Used only when the builder leaves this flag unset; a from-copy keeps whatever value its
        // source holds.
        return true;
    }

    /**
     * Whether the message processing threads should be interrupted on shutdown. By default we do not interrupt the threads.
     *
     * @return If we should interrupt the threads
     */
    @Value.Default
    default boolean interruptThreadsProcessingMessagesOnShutdown() {
        // With this false default, a value built without the flag never asks for interrupts;
        // withInterruptThreadsProcessingMessagesOnShutdown(true) gives a copy that does.
        return false;
    }
}
