package com.zalrania.sqs.broker.grouping;

import java.time.Duration;
import java.util.function.Function;

import org.immutables.value.Value;

import software.amazon.awssdk.services.sqs.model.Message;

/**
 * Properties used to configure the behaviour of the {@link GroupingMessageBroker}.
 */
@Value.Immutable
public interface GroupingMessageBrokerProperties {

    /**
     * The number of individual message groups that can be processed asynchronously at a time.
     *
     * @return the number of concurrent message groups
     */
    int getConcurrencyLevel();

    /**
     * The frequency of checking if there is a free concurrent slot for processing a message.
     *
     * <p>This will determine how quickly a message group is picked up for processing once a slot is available.
     *
     * @return the rate of concurrent polling
     */
    Duration getConcurrencyPollingRate();

    /**
     * The time to sleep when an error occurs to backoff the calls to AWS so the service is not overwhelmed.
     *
     * @return the duration to sleep when an error occurs
     */
    Duration getErrorBackoffTime();

    /**
     * The maximum number of message groups that will be cached in memory waiting for processing.
     *
     * <p>When we have reached this limit we will stop retrieving more messages until we have processed at least one of
     * the message groups. This is so that we do not load every single message from the queue and try keep them in
     * memory.
     *
     * @return the maximum number of cached message groups
     */
    int getMaximumNumberOfCachedMessageGroups();

    /**
     * Returns the function that is used to retrieve the message group id associated with the message.
     *
     * @return the function to retrieve a message group
     */
    Function<Message, String> messageGroupingFunction();

    /**
     * If an individual message in a group fails, the message group will stop processing the other messages.
     *
     * <p>Enabling this property will purge the remaining messages in the group to ensure that the group can be
     * processed again.
     *
     * @return if the remaining messages in a group should be purged if an error occurs
     */
    @Value.Default
    default boolean purgeExtraMessagesInGroupOnError() {
        // Used only when the builder never sets this flag. The generated constructor calls this
        // default once and stores the result, so changing it affects only instances built
        // afterwards. Builder.from always copies the source's value explicitly, so copies keep any
        // non-default setting.
        return true;
    }

    /**
     * If true then any cached messages not yet processed before the application was shutdown will continue to be
     * processed.
     *
     * <p>By default this will be set to "false" and will instead wait for the in-flight messages to complete before
     * shutting down. Setting this to "true" can help complete data integrity to ensure all messages that were retrieved
     * are processed.
     *
     * <p>This is beneficial when</p>
     * <ul>
     * <li>Messages contain data that should be overwritten by newer messages</li>
     * <li>The concurrency is much smaller than the number of message groups that can be cached, therefore there will be a
     * delay in grabbing more messages from the queue while waiting for messages to complete processing</li>
     * </ul>
     *
     * @return if the cached messages should be processed on shutdown
     */
    @Value.Default
    default boolean processCachedMessagesOnShutdown() {
        // Follows the same rule: it is read once at build time, and only when the builder left the
        // flag unset. Keeping it false means shutdown waits only for in-flight messages rather
        // than also working through the cached groups.
        return false;
    }
}
