/*
 * Tests ImmutablePrefetchingMessageListenerContainerProperties: the attributes an empty builder
 * requires, the interface defaults of the two shutdown flags, and that setting both flags on a
 * from-copy changes them and makes the value unequal.
 */
package com.zalrania.sqs.container.prefetching;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PrefetchingMessageListenerContainerPropertiesTest {

    @Test
    void buildingWithoutRequiredAttributesNamesThem() {
        final IllegalStateException exception = assertThrows(IllegalStateException.class,
                () -> ImmutablePrefetchingMessageListenerContainerProperties.builder().build());

        assertTrue(exception.getMessage().endsWith("[concurrencyLevel, desiredMinPrefetchedMessages, maxPrefetchedMessages]"));
    }

    @Test
    void unsetFlagsTakeTheInterfaceDefaultsAndBuilderSetsThemForEquality() {
        final ImmutablePrefetchingMessageListenerContainerProperties defaults = ImmutablePrefetchingMessageListenerContainerProperties.builder()
                .concurrencyLevel(2)
                .desiredMinPrefetchedMessages(1)
                .maxPrefetchedMessages(10)
                .build();

        // from copies every attribute of defaults, then both flags are set to the opposite of
        // their defaults, so the two values differ only in the flags.
        final ImmutablePrefetchingMessageListenerContainerProperties changed = ImmutablePrefetchingMessageListenerContainerProperties.builder()
                .from(defaults)
                .processAnyExtraRetrievedMessagesOnShutdown(false)
                .interruptThreadsProcessingMessagesOnShutdown(true)
                .build();

        assertTrue(defaults.processAnyExtraRetrievedMessagesOnShutdown());
        assertFalse(defaults.interruptThreadsProcessingMessagesOnShutdown());
        assertFalse(changed.processAnyExtraRetrievedMessagesOnShutdown());
        assertTrue(changed.interruptThreadsProcessingMessagesOnShutdown());
        // Since all other attributes match, this holds only because the flags take part in equals.
        assertNotEquals(defaults, changed);
    }
}
