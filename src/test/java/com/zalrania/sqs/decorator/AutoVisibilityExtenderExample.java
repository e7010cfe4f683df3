/*
 * Runs a standalone demonstration against an in-process ElasticMQ server. It sends each body to a
 * new queue, receives them all with a 3 second visibility timeout, then processes each on its own
 * thread for 6 seconds under the decorator. While they run, a separate 5 second long-poll receive
 * shows whether any message became visible again; its count is printed rather than checked.
 * Afterwards the messages are deleted, the client is closed by try-with-resources and the server
 * is stopped in finally.
 */
package com.zalrania.sqs.decorator;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.elasticmq.rest.sqs.SQSRestServer;
import org.elasticmq.rest.sqs.SQSRestServerBuilder;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sqs.SqsAsyncClient;
import software.amazon.awssdk.services.sqs.model.Message;

/**
 * Example that processes messages for longer than their visibility timeout while the decorator keeps them hidden from another receive.
 *
 * <p>The SQS server is ElasticMQ, started in-process on localhost. Each command-line argument is sent as one message body.
 */
public final class AutoVisibilityExtenderExample {

    private AutoVisibilityExtenderExample() {
    }

    /**
     * Runs the example.
     *
     * @param args the bodies of the messages to send, two sample bodies when none are given
     * @throws InterruptedException if the example is interrupted while waiting for the processing to finish
     */
    public static void main(final String[] args) throws InterruptedException {
        final List<String> bodies = args.length == 0 ? List.of("first sample", "second sample") : List.of(args);
        final SQSRestServer server = SQSRestServerBuilder.withInterface("localhost").withDynamicPort().start();
        // The dynamic port is only known once the server has started, so the endpoint below waits
        // for it.
        final int port = server.waitUntilStarted().localAddress().getPort();
        System.out.println("Started ElasticMQ on localhost:" + port);
        try (SqsAsyncClient sqsAsyncClient = SqsAsyncClient.builder()
                .endpointOverride(URI.create("http://localhost:" + port))
                .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("x", "x")))
                .region(Region.EU_WEST_1)
                .build()) {
            final String queueUrl = sqsAsyncClient.createQueue(builder -> builder.queueName("example")).join().queueUrl();
            System.out.println("Created queue " + queueUrl);
            for (final String body : bodies) {
                sqsAsyncClient.sendMessage(builder -> builder.queueUrl(queueUrl).messageBody(body)).join();
                System.out.println("Sent: " + body);
            }

            final List<Message> messages = new ArrayList<>();
            // A receive may return fewer messages than are on the queue, so this repeats until as
            // many as were sent have arrived.
            while (messages.size() < bodies.size()) {
                messages.addAll(sqsAsyncClient.receiveMessage(builder -> builder.queueUrl(queueUrl).maxNumberOfMessages(10).visibilityTimeout(3))
                        .join()
                        .messages());
            }
            System.out.println("Received " + messages.size() + " messages with a 3 second visibility timeout");

            // The 3 second visibility timeout matches the one used on receive, and the 30 second
            // maximum is well above the 6 seconds of processing, so no worker is interrupted.
            final AutoVisibilityExtenderMessageProcessingDecorator decorator = new AutoVisibilityExtenderMessageProcessingDecorator(
                    sqsAsyncClient, queueUrl, new AutoVisibilityExtenderMessageProcessingDecoratorProperties() {
                        @Override
                        public Duration visibilityTimeout() {
                            return Duration.ofSeconds(3);
                        }

                        @Override
                        public Duration maxDuration() {
                            return Duration.ofSeconds(30);
                        }

                        @Override
                        public void messageDoneProcessing(final Message message) {
                            System.out.println("Done processing: " + message.body());
                        }
                    });
            final List<Thread> threads = new ArrayList<>();
            for (final Message message : messages) {
                // Each message gets its own thread because the decorator records the calling
                // thread as the one to interrupt on timeout.
                final Thread thread = new Thread(() -> process(decorator, message));
                thread.start();
                threads.add(thread);
            }

            // Starts right after processing begins and waits up to 5 seconds, past the 3 second
            // timeout the messages were received with, so a non-zero count would mean a message
            // had become visible again.
            final List<Message> receivedMeanwhile = sqsAsyncClient.receiveMessage(builder -> builder.queueUrl(queueUrl).maxNumberOfMessages(10)
                    .waitTimeSeconds(5)).join().messages();
            System.out.println("A receive made during processing, past the visibility timeout, got " + receivedMeanwhile.size() + " messages");
            for (final Thread thread : threads) {
                thread.join();
            }

            // Deletes with the receipt handles from the original receive, the same ones the
            // decorator extended.
            for (final Message message : messages) {
                sqsAsyncClient.deleteMessage(builder -> builder.queueUrl(queueUrl).receiptHandle(message.receiptHandle())).join();
                System.out.println("Deleted: " + message.body());
            }
        } finally {
            server.stopAndWait();
            System.out.println("Stopped ElasticMQ");
        }
    }

    /**
     * Marks the message started before a 6 second sleep, twice the visibility timeout. Done is
     * called in finally so the callback prints even if the sleep is interrupted, and the interrupt
     * flag is restored for the thread.
     */
    private static void process(final AutoVisibilityExtenderMessageProcessingDecorator decorator, final Message message) {
        decorator.messageStartedProcessing(message);
        try {
            System.out.println("Processing for 6 seconds: " + message.body());
            Thread.sleep(6_000);
        } catch (final InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        } finally {
            decorator.messageDoneProcessing(message);
        }
    }
}
