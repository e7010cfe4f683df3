/*
 * Tests the generated ImmutableGroupingMessageBrokerProperties. Building without required values
 * fails and names them, unset flags fall back to the interface defaults, and copyOf takes flag
 * values from a hand-written implementation instead of those defaults.
 */
package com.zalrania.sqs.broker.grouping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.sqs.model.Message;

class GroupingMessageBrokerPropertiesTest {

    @Test
    void buildingWithoutRequiredAttributesNamesThem() {
        final IllegalStateException exception = assertThrows(IllegalStateException.class,
                () -> ImmutableGroupingMessageBrokerProperties.builder().build());

        // Only the end of the message is checked, listing the missing attributes in order; the
        // accessor getMaximumNumberOfCachedMessageGroups appears there without its get prefix.
        assertTrue(exception.getMessage().endsWith("[concurrencyLevel, maximumNumberOfCachedMessageGroups, messageGroupingFunction]"));
    }

    @Test
    void unsetFlagsTakeTheInterfaceDefaults() {
        final ImmutableGroupingMessageBrokerProperties properties = ImmutableGroupingMessageBrokerProperties.builder()
                .concurrencyLevel(2)
                .maximumNumberOfCachedMessageGroups(10)
                .messageGroupingFunction(Message::messageId)
                .build();

        // The two defaults differ: purging extra messages in a group on error is on, while
        // processing cached messages on shutdown is off.
        assertTrue(properties.purgeExtraMessagesInGroupOnError());
        assertFalse(properties.processCachedMessagesOnShutdown());
    }

    @Test
    void copyOfAnotherImplementationKeepsItsFlags() {
        // Returns false for purgeExtraMessagesInGroupOnError, the opposite of its default, so the
        // assertion can only pass if copyOf reads the method rather than the default.
        // processCachedMessagesOnShutdown is not overridden and keeps the interface default.
        final GroupingMessageBrokerProperties custom = new GroupingMessageBrokerProperties() {
            @Override
            public int getConcurrencyLevel() {
                return 3;
            }

            @Override
            public Duration getConcurrencyPollingRate() {
                return null;
            }

            @Override
            public Duration getErrorBackoffTime() {
                return Duration.ofSeconds(1);
            }

            @Override
            public int getMaximumNumberOfCachedMessageGroups() {
                return 5;
            }

            @Override
            public Function<Message, String> messageGroupingFunction() {
                return Message::messageId;
            }

            @Override
            public boolean purgeExtraMessagesInGroupOnError() {
                return false;
            }
        };

        final ImmutableGroupingMessageBrokerProperties copy = ImmutableGroupingMessageBrokerProperties.copyOf(custom);

        assertFalse(copy.purgeExtraMessagesInGroupOnError());
        assertEquals(3, copy.getConcurrencyLevel());
        assertEquals(Duration.ofSeconds(1), copy.getErrorBackoffTime());
    }
}
