package com.zalrania.sqs.decorator;

import java.time.Instant;

import org.immutables.value.Value;

/**
 * Keeps messages hidden from other queue consumers while they are being processed by extending their visibility before it runs out.
 */
public class AutoVisibilityExtenderMessageProcessingDecorator {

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
