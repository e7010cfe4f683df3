/*
 * Tests ImmutableBatchingMessageListenerContainerProperties: which attributes an empty builder
 * reports as missing, that the shutdown flags take their interface defaults when unset, and that a
 * value changed by a with-method survives a builder from-copy.
 */
package com.zalrania.sqs.container.batching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class BatchingMessageListenerContainerPropertiesTest {

    @Test
    void buildingWithoutRequiredAttributesNamesThem() {
        final IllegalStateException exception = assertThrows(IllegalStateException.class,
                () -> ImmutableBatchingMessageListenerContainerProperties.builder().build());

        // The message ends with the missing names in declaration order, here only the two ints.
        assertTrue(exception.getMessage().endsWith("[concurrencyLevel, batchSize]"));
    }

    @Test
    void unsetFlagsTakeTheInterfaceDefaultsAndFromCopiesASetFlag() {
        final ImmutableBatchingMessageListenerContainerProperties defaults = ImmutableBatchingMessageListenerContainerProperties.builder()
                .concurrencyLevel(2)
                .batchSize(10)
                .batchingPeriod(Duration.ofMillis(100))
                .build();
        // Flips one flag away from its default false while every other attribute stays as built.
        final ImmutableBatchingMessageListenerContainerProperties changed = defaults.withInterruptThreadsProcessingMessagesOnShutdown(true);

        final ImmutableBatchingMessageListenerContainerProperties copy = ImmutableBatchingMessageListenerContainerProperties.builder()
                .from(changed)
                .build();

        assertTrue(defaults.processAnyExtraRetrievedMessagesOnShutdown());
        assertFalse(defaults.interruptThreadsProcessingMessagesOnShutdown());
        assertTrue(copy.interruptThreadsProcessingMessagesOnShutdown());
        // The builder set this as batchingPeriod, it is read as getBatchingPeriod, and from
        // carried it across.
        assertEquals(Duration.ofMillis(100), copy.getBatchingPeriod());
    }
}
