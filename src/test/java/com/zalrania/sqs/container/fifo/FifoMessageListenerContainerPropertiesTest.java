/*
 * Tests ImmutableFifoMessageListenerContainerProperties: the three attributes an empty builder
 * reports as missing, that both shutdown flags read false unless set, and that a with-method copy
 * changes one attribute and nothing else. A shared helper builder supplies the required
 * attributes, so each test only adds what it checks.
 */
package com.zalrania.sqs.container.fifo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class FifoMessageListenerContainerPropertiesTest {

    @Test
    void buildingWithoutRequiredAttributesNamesThem() {
        final IllegalStateException exception = assertThrows(IllegalStateException.class,
                () -> ImmutableFifoMessageListenerContainerProperties.builder().build());

        assertTrue(exception.getMessage().endsWith("[concurrencyLevel, maximumMessagesInMessageGroup, maximumCachedMessageGroups]"));
    }

    @Test
    void flagsDefaultToFalseAndKeepASetValue() {
        final ImmutableFifoMessageListenerContainerProperties unset = builderWithRequiredAttributes().build();
        final ImmutableFifoMessageListenerContainerProperties set = builderWithRequiredAttributes()
                .tryAndProcessAnyExtraRetrievedMessagesOnShutdown(true)
                .interruptThreadsProcessingMessagesOnShutdown(true)
                .build();

        // Unlike the batching and prefetching properties, where processing extra retrieved
        // messages defaults to true, both flags here read false when unset.
        assertFalse(unset.tryAndProcessAnyExtraRetrievedMessagesOnShutdown());
        assertFalse(unset.interruptThreadsProcessingMessagesOnShutdown());
        assertTrue(set.tryAndProcessAnyExtraRetrievedMessagesOnShutdown());
        assertTrue(set.interruptThreadsProcessingMessagesOnShutdown());
    }

    @Test
    void withCopyChangesOnlyThatAttribute() {
        final ImmutableFifoMessageListenerContainerProperties original = builderWithRequiredAttributes()
                .messageVisibilityTimeout(Duration.ofSeconds(30))
                .build();

        final ImmutableFifoMessageListenerContainerProperties copy = original.withInterruptThreadsProcessingMessagesOnShutdown(true);

        assertTrue(copy.interruptThreadsProcessingMessagesOnShutdown());
        assertFalse(original.interruptThreadsProcessingMessagesOnShutdown());
        // Setting the flag back to false yields a value equal to the original, so equality
        // compares every attribute, including the 30 second visibility timeout that the
        // with-method carried over.
        assertEquals(original, copy.withInterruptThreadsProcessingMessagesOnShutdown(false));
    }

    /**
     * Sets only the required attributes, which must be present for build to succeed.
     */
    private static ImmutableFifoMessageListenerContainerProperties.Builder builderWithRequiredAttributes() {
        return ImmutableFifoMessageListenerContainerProperties.builder()
                .concurrencyLevel(2)
                .maximumMessagesInMessageGroup(5)
                .maximumCachedMessageGroups(4);
    }
}
