package com.zalrania.sqs.container.fifo;

import java.time.Duration;

import org.immutables.value.Value;

/**
 * Container for properties when creating a {@link FifoMessageListenerContainer}.
 */
@Value.Immutable
public interface FifoMessageListenerContainerProperties {
    /**
     * The maximum number of threads that will be created to handle fetching and processing the current messages on the queue.
     * <p>
     * For each thread that is created, they will all retrieve from the same group and the concurrency will actually be set to the minimum of either
     * this or the value returned from {@link #maximumCachedMessageGroups()}.
     *
     * @return the number of threads that can be used to process messages on the queue
     */
    int concurrencyLevel();

    /**
     * The time to wait when polling for a message in the scenario where there's currently no message available in the queue.
     *
     * @return the amount of time to wait when polling for a message
     */
    Duration concurrencyPollingRate();

    /**
     * The duration that errors should wait before trying to process a message again.
     *
     * @return the duration to sleep if processing throws an error
     */
    Duration errorBackoffTime();

    /**
     * When retrieving messages from a group, the maximum number that can be retrieved from the group in one poll.
     *
     * @return the maximum number of messages that can be taken from a group during one poll
     */
    int maximumMessagesInMessageGroup();

    /**
     * The maximum number of groups that will be cached between the threads in this listener container.
     *
     * <p>If there are more groups in the internal queue it doesn't necessary mean that the threads will process all of the groups at the same time, just
     * allows less pressure for threads to go fetch them when they need more work.
     *
     * @return the maximum number of groups that can be retrieved in a poll
     */
    int maximumCachedMessageGroups();

    /**
     * The duration to set in SQS messages to determine the amount of time the application will have to process the message.
     *
     * <p>TODO: Make this varaible if the duration is set to something like 60 seconds, we may want to update the renew the visibility
     *
     * @return the visibility timeout to set
     */
    Duration messageVisibilityTimeout();

    /**
     * The flag indicating if any messages that have already been retrieved from the SQS queue should still be processed when the container is being shutdown.
     *
     * <p>When not set, or set to off (the default) then when a shutdown of the size is signaled, on the next retrieval of messages, the threads will
     * see that a shutdown has been signaled and just exit.
     *
     * <p>Example: Say a thread queries SQS request for messages and the queue has only 9 messages left when it requests for 10. Then when it is processing
     * the first message, the application receives a SIGTERM signal to do a graceful shutdowns. When this is turned off it doesn't attempt to process
     * any of those 9 messages, it will already think they have become invisible and will still be but will need to wait for the visiblity timeout
     * before another container is able to pick those up. When turned on it will process the first one and then 8 remaining.
     *
     * @return true if any messages retrieved at the current time should still be processed, false if they should not
     */
    @Value.Default
    default boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown() {
        // The generated builder falls back to this value whenever the flag was never set, and
        // reads it once while building the instance, storing the result. Changing it changes every
        // container built without an explicit setting. Instances that already exist keep the old
        // value. copyOf and from() copy the stored value rather than calling this method again.
        return false;
    }

    /**
     * This will set the underlying thread processing the message to be interrupted when the container is being shutdown, therefore signaling
     * that the thread should shutdown.
     *
     * @return true if threads currently processing messages should be interrupted
     */
    @Value.Default
    default boolean interruptThreadsProcessingMessagesOnShutdown() {
        // This is also the unset fallback for the generated builder and is stored at build time.
        // With false, a shutdown leaves threads that are part-way through a message uninterrupted,
        // so they finish unless the caller turns the flag on. Both defaults are resolved
        // independently, so neither may read the other's accessor.
        return false;
    }
}
