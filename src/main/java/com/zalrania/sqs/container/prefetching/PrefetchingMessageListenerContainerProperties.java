package com.zalrania.sqs.container.prefetching;

import java.time.Duration;

import org.immutables.value.Value;

/**
 * The different properties that can be configured to adjust the rate in which the API is called
 * to get messages from a queue.
 */
@Value.Immutable
public interface PrefetchingMessageListenerContainerProperties {

    /**
     * The number of threads that will be available to process messages from the queue.
     *
     * @return The number of messages that should be processed concurrently
     */
    int concurrencyLevel();

    /**
     * How often the concurrency level is polled.
     */
    Duration concurrencyPollingRate();

    /**
     * If there is an error based on calls to SQS then we will stop the thread for this amount of time.
     */
    Duration errorBackoffTime();

    /**
     * This value specifies the minimum desired number of messages in the buffer at any time.
     *
     * @return The value will be used to maintain the minimum number of prefetched messages in the buffer for processing.
     */
    int desiredMinPrefetchedMessages();

    /**
     * A limit on the maximum number of messages that can be in the buffer waiting to be processed.
     *
     * @return maximum number of allowed prefetched messages
     */
    int maxPrefetchedMessages();

    /**
     * The message visibility timeout to pass to AWS for messages that are received on the client side.
     * <p>
     * If the value is not set then we will not override the value of the messageVisibilityTimeout that is defined on the queue when making calls to AWS.
     *
     * @return the message visibility timeout to pass to AWS
     */
    Duration messageVisibilityTimeout();

    /**
     * This is used to determine if a container should still process any prefetched messages in the container if we are notified that the container has been
     * stopped. By default this is true.
     *
     * @return If we should process the messages that have already been obtained from SQS on a container stop.
     */
    @Value.Default
    default boolean processAnyExtraRetrievedMessagesOnShutdown() {
        return true;
    }

    /**
     * Whether the message processing threads should be interrupted on shutdown. By default we do not interrupt the threads.
     *
     * @return If we should interrupt the threads
     */
    @Value.Default
    default boolean interruptThreadsProcessingMessagesOnShutdown() {
        return false;
    }
}
