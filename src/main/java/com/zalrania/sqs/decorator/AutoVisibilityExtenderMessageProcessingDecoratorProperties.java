package com.zalrania.sqs.decorator;

import java.time.Duration;

import software.amazon.awssdk.services.sqs.model.Message;

/**
 * Only visibilityTimeout() and maxDuration() must be implemented; the rest have defaults.
 */
public interface AutoVisibilityExtenderMessageProcessingDecoratorProperties {

    /**
     * The duration that will be used to extend the visibility of the period.
     *
     * <p>This should be a short enough time so that if the processor dies, the message will be available relatively quickly again but
     * it must also support at least all the {@link #bufferDuration()} that is configured.
     *
     * @return the amount of time that the message should be hidden from other queue consumers before being extended again
     */
    Duration visibilityTimeout();

    /**
     * The max duration that the message can processed before it will timeout.
     *
     * @return the maximum time the message should be processed for before automatically timing out
     */
    Duration maxDuration();

    /**
     * The buffer duration to prevent things going wrong.
     *
     * <p>This duration is how much to subtract from the visibility timeout when seeing when the next window should be to extend the message visibility.
     *
     * @return the time to buffer messages
     */
    default Duration bufferDuration() {
        // The next extension is due this long before the current visibility timeout ends. For
        // example, a 30 second timeout with this 2 second default means extending 28 seconds after
        // the last one. A timeout no longer than the buffer leaves no window.
        return Duration.ofSeconds(2);
    }

    /**
     * The timeout to set for visibility extensions for the given message.
     *
     * <p>By default this just returns the visibility timeout.
     *
     * @param message the message that will be processed for the given to calculate the visibility timeout
     * @return the visibility timeout to use
     */
    @SuppressWarnings({"unused", "MethodMayBeStatic"})
    default Duration visibilityTimeout(Message message) {
        // Ignoring the message gives every message the same timeout; override to vary it per
        // message.
        return visibilityTimeout();
    }

    /**
     * Callback for when the message has been processed.
     *
     * <p>By default, this is a no-op.
     *
     * @param message the message that has finished processing
     */
    @SuppressWarnings("unused")
    default void messageDoneProcessing(final Message message) {

    }
}
