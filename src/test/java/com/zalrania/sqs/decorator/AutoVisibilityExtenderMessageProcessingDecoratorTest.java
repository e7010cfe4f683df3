/*
 * Integration tests of the decorator against one in-process ElasticMQ server shared by all tests,
 * each test creating its own queue with one message. Every receive asks for a 3 second visibility
 * timeout, so a message stays hidden past that only if the decorator extends it. The first test
 * holds a message for 6 seconds and expects a concurrent receive to get nothing. The second lets
 * the test thread itself be interrupted at a 2 second maximum and expects the message to come
 * back.
 */
package com.zalrania.sqs.decorator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.elasticmq.rest.sqs.SQSRestServer;
import org.elasticmq.rest.sqs.SQSRestServerBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sqs.SqsAsyncClient;
import software.amazon.awssdk.services.sqs.model.Message;

class AutoVisibilityExtenderMessageProcessingDecoratorTest {
    private static SQSRestServer server;
    private static SqsAsyncClient sqsAsyncClient;

    @BeforeAll
    static void startServer() {
        server = SQSRestServerBuilder.withInterface("localhost").withDynamicPort().start();
        sqsAsyncClient = SqsAsyncClient.builder()
                .endpointOverride(URI.create("http://localhost:" + server.waitUntilStarted().localAddress().getPort()))
                .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("x", "x")))
                .region(Region.EU_WEST_1)
                .build();
    }

    @AfterAll
    static void stopServer() {
        sqsAsyncClient.close();
        server.stopAndWait();
    }

    @Test
    void messageStaysHiddenWhileProcessingAndTheDoneCallbackGetsIt() {
        final String queueUrl = queueWithOneMessage("extension");
        // get(0) relies on the message arriving within the 5 second long poll.
        final Message message = receive(queueUrl, 5).get(0);
        final List<Message> doneMessages = new CopyOnWriteArrayList<>();
        final AutoVisibilityExtenderMessageProcessingDecorator decorator = new AutoVisibilityExtenderMessageProcessingDecorator(
                sqsAsyncClient, queueUrl, properties(Duration.ofSeconds(60), doneMessages));

        decorator.messageStartedProcessing(message);
        // Long-polls for 6 seconds, twice the visibility timeout, while this thread counts as the
        // processing one; without extension the message would be returned here.
        final List<Message> receivedWhileProcessing = receive(queueUrl, 6);
        // Done is called before asserting, so the callback list holds the message exactly once.
        decorator.messageDoneProcessing(message);

        assertEquals(List.of(), receivedWhileProcessing);
        assertEquals(List.of(message), doneMessages);
    }

    @Test
    void processingPastTheMaxDurationIsInterruptedAndNoLongerExtended() {
        final String queueUrl = queueWithOneMessage("timeout");
        final Message message = receive(queueUrl, 5).get(0);
        final AutoVisibilityExtenderMessageProcessingDecorator decorator = new AutoVisibilityExtenderMessageProcessingDecorator(
                sqsAsyncClient, queueUrl, properties(Duration.ofSeconds(2), new CopyOnWriteArrayList<>()));

        final long startNanos = System.nanoTime();
        // The test thread registers itself as the processing thread, so the extender interrupts it
        // after 2 seconds. sleep then throws and clears the interrupt flag, leaving the later
        // receive unaffected.
        decorator.messageStartedProcessing(message);
        assertThrows(InterruptedException.class, () -> Thread.sleep(60_000));
        final Duration processingTime = Duration.ofNanos(System.nanoTime() - startNanos);
        // The timed-out entry is no longer extended, so the message becomes visible within 3
        // seconds and this 20 second long poll receives it again.
        final List<Message> receivedAgain = receive(queueUrl, 20);
        // The entry is already gone, so this only runs the callback.
        decorator.messageDoneProcessing(message);

        // The interrupt cannot come before the 2 second maximum, since that clock starts after
        // startNanos, and 20 seconds is far below the 60 second sleep it cut short.
        assertTrue(processingTime.compareTo(Duration.ofSeconds(2)) >= 0 && processingTime.compareTo(Duration.ofSeconds(20)) < 0,
                "interrupted after " + processingTime);
        // Compared by messageId because the second receive gives the message a new receipt handle,
        // so the Message objects differ.
        assertEquals(message.messageId(), receivedAgain.get(0).messageId());
    }

    private static String queueWithOneMessage(final String queueName) {
        final String queueUrl = sqsAsyncClient.createQueue(builder -> builder.queueName(queueName)).join().queueUrl();
        sqsAsyncClient.sendMessage(builder -> builder.queueUrl(queueUrl).messageBody("body")).join();
        return queueUrl;
    }

    private static List<Message> receive(final String queueUrl, final int waitTimeSeconds) {
        return sqsAsyncClient.receiveMessage(builder -> builder.queueUrl(queueUrl).visibilityTimeout(3).waitTimeSeconds(waitTimeSeconds))
                .join()
                .messages();
    }

    private static AutoVisibilityExtenderMessageProcessingDecoratorProperties properties(final Duration maxDuration,
                                                                                       final List<Message> doneMessages) {
        return new AutoVisibilityExtenderMessageProcessingDecoratorProperties() {
            @Override
            public Duration visibilityTimeout() {
                return Duration.ofSeconds(3);
            }

            @Override
            public Duration maxDuration() {
                return maxDuration;
            }

            @Override
            public void messageDoneProcessing(final Message message) {
                doneMessages.add(message);
            }
        };
    }
}
