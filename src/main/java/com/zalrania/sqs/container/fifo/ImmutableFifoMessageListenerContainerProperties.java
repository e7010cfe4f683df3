package com.zalrania.sqs.container.fifo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "FifoMessageListenerContainerProperties",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableFifoMessageListenerContainerProperties implements FifoMessageListenerContainerProperties {
  private final int concurrencyLevel;
  private final Duration concurrencyPollingRate;
  private final Duration errorBackoffTime;
  private final int maximumMessagesInMessageGroup;
  private final int maximumCachedMessageGroups;
  private final Duration messageVisibilityTimeout;
  private final boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
  private final boolean interruptThreadsProcessingMessagesOnShutdown;

  private ImmutableFifoMessageListenerContainerProperties(Builder builder) {
    this.concurrencyLevel = builder.concurrencyLevel;
    this.concurrencyPollingRate = builder.concurrencyPollingRate;
    this.errorBackoffTime = builder.errorBackoffTime;
    this.maximumMessagesInMessageGroup = builder.maximumMessagesInMessageGroup;
    this.maximumCachedMessageGroups = builder.maximumCachedMessageGroups;
    this.messageVisibilityTimeout = builder.messageVisibilityTimeout;
    if (builder.tryAndProcessAnyExtraRetrievedMessagesOnShutdownIsSet()) {
      initShim.tryAndProcessAnyExtraRetrievedMessagesOnShutdown(builder.tryAndProcessAnyExtraRetrievedMessagesOnShutdown);
    }
    if (builder.interruptThreadsProcessingMessagesOnShutdownIsSet()) {
      initShim.interruptThreadsProcessingMessagesOnShutdown(builder.interruptThreadsProcessingMessagesOnShutdown);
    }
    this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown = initShim.tryAndProcessAnyExtraRetrievedMessagesOnShutdown();
    this.interruptThreadsProcessingMessagesOnShutdown = initShim.interruptThreadsProcessingMessagesOnShutdown();
    this.initShim = null;
  }

  private ImmutableFifoMessageListenerContainerProperties(
      int concurrencyLevel,
      Duration concurrencyPollingRate,
      Duration errorBackoffTime,
      int maximumMessagesInMessageGroup,
      int maximumCachedMessageGroups,
      Duration messageVisibilityTimeout,
      boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
      boolean interruptThreadsProcessingMessagesOnShutdown) {
    this.concurrencyLevel = concurrencyLevel;
    this.concurrencyPollingRate = concurrencyPollingRate;
    this.errorBackoffTime = errorBackoffTime;
    this.maximumMessagesInMessageGroup = maximumMessagesInMessageGroup;
    this.maximumCachedMessageGroups = maximumCachedMessageGroups;
    this.messageVisibilityTimeout = messageVisibilityTimeout;
    this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown = tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
    this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(
    from = "FifoMessageListenerContainerProperties",
    generator = "Immutables"
  )
  private final class InitShim {
    private byte tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_UNINITIALIZED;
    private boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown;

    boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown() {
      if (tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_UNINITIALIZED) {
        tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZING;
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown = tryAndProcessAnyExtraRetrievedMessagesOnShutdownInitialize();
        tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
      }
      return this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
    }

    void tryAndProcessAnyExtraRetrievedMessagesOnShutdown(boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown) {
      this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown = tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
      tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
    }
    private byte interruptThreadsProcessingMessagesOnShutdownBuildStage = STAGE_UNINITIALIZED;
    private boolean interruptThreadsProcessingMessagesOnShutdown;

    boolean interruptThreadsProcessingMessagesOnShutdown() {
      if (interruptThreadsProcessingMessagesOnShutdownBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (interruptThreadsProcessingMessagesOnShutdownBuildStage == STAGE_UNINITIALIZED) {
        interruptThreadsProcessingMessagesOnShutdownBuildStage = STAGE_INITIALIZING;
        this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdownInitialize();
        interruptThreadsProcessingMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
      }
      return this.interruptThreadsProcessingMessagesOnShutdown;
    }

    void interruptThreadsProcessingMessagesOnShutdown(boolean interruptThreadsProcessingMessagesOnShutdown) {
      this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
      interruptThreadsProcessingMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (tryAndProcessAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) attributes.add("tryAndProcessAnyExtraRetrievedMessagesOnShutdown");
      if (interruptThreadsProcessingMessagesOnShutdownBuildStage == STAGE_INITIALIZING) attributes.add("interruptThreadsProcessingMessagesOnShutdown");
      return "Cannot build FifoMessageListenerContainerProperties, attribute initializers form cycle " + attributes;
    }
  }

  private boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdownInitialize() {
    return FifoMessageListenerContainerProperties.super.tryAndProcessAnyExtraRetrievedMessagesOnShutdown();
  }

  private boolean interruptThreadsProcessingMessagesOnShutdownInitialize() {
    return FifoMessageListenerContainerProperties.super.interruptThreadsProcessingMessagesOnShutdown();
  }

  /**
   * The maximum number of threads that will be created to handle fetching and processing the current messages on the queue.
   * <p>
   * For each thread that is created, they will all retrieve from the same group and the concurrency will actually be set to the minimum of either
   * this or the value returned from {@link #maximumCachedMessageGroups()}.
   * @return the number of threads that can be used to process messages on the queue
   */
  @Override
  public int concurrencyLevel() {
    return concurrencyLevel;
  }

  /**
   * The time to wait when polling for a message in the scenario where there's currently no message available in the queue.
   * @return the amount of time to wait when polling for a message
   */
  @Override
  public Duration concurrencyPollingRate() {
    return concurrencyPollingRate;
  }

  /**
   * The duration that errors should wait before trying to process a message again.
   * @return the duration to sleep if processing throws an error
   */
  @Override
  public Duration errorBackoffTime() {
    return errorBackoffTime;
  }

  /**
   * When retrieving messages from a group, the maximum number that can be retrieved from the group in one poll.
   * @return the maximum number of messages that can be taken from a group during one poll
   */
  @Override
  public int maximumMessagesInMessageGroup() {
    return maximumMessagesInMessageGroup;
  }

  /**
   * The maximum number of groups that will be cached between the threads in this listener container.
   * <p>If there are more groups in the internal queue it doesn't necessary mean that the threads will process all of the groups at the same time, just
   * allows less pressure for threads to go fetch them when they need more work.
   * @return the maximum number of groups that can be retrieved in a poll
   */
  @Override
  public int maximumCachedMessageGroups() {
    return maximumCachedMessageGroups;
  }

  /**
   * The duration to set in SQS messages to determine the amount of time the application will have to process the message.
   * <p>TODO: Make this varaible if the duration is set to something like 60 seconds, we may want to update the renew the visibility
   * @return the visibility timeout to set
   */
  @Override
  public Duration messageVisibilityTimeout() {
    return messageVisibilityTimeout;
  }

  /**
   * The flag indicating if any messages that have already been retrieved from the SQS queue should still be processed when the container is being shutdown.
   * <p>When not set, or set to off (the default) then when a shutdown of the size is signaled, on the next retrieval of messages, the threads will
   * see that a shutdown has been signaled and just exit.
   * <p>Example: Say a thread queries SQS request for messages and the queue has only 9 messages left when it requests for 10. Then when it is processing
   * the first message, the application receives a SIGTERM signal to do a graceful shutdowns. When this is turned off it doesn't attempt to process
   * any of those 9 messages, it will already think they have become invisible and will still be but will need to wait for the visiblity timeout
   * before another container is able to pick those up. When turned on it will process the first one and then 8 remaining.
   * @return true if any messages retrieved at the current time should still be processed, false if they should not
   */
  @Override
  public boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tryAndProcessAnyExtraRetrievedMessagesOnShutdown()
        : this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
  }

  /**
   * This will set the underlying thread processing the message to be interrupted when the container is being shutdown, therefore signaling
   * that the thread should shutdown.
   * @return true if threads currently processing messages should be interrupted
   */
  @Override
  public boolean interruptThreadsProcessingMessagesOnShutdown() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.interruptThreadsProcessingMessagesOnShutdown()
        : this.interruptThreadsProcessingMessagesOnShutdown;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withConcurrencyLevel(int value) {
    if (this.concurrencyLevel == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        value,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyPollingRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withConcurrencyPollingRate(Duration value) {
    if (this.concurrencyPollingRate == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        value,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorBackoffTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withErrorBackoffTime(Duration value) {
    if (this.errorBackoffTime == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        value,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#maximumMessagesInMessageGroup() maximumMessagesInMessageGroup} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maximumMessagesInMessageGroup
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withMaximumMessagesInMessageGroup(int value) {
    if (this.maximumMessagesInMessageGroup == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        value,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#maximumCachedMessageGroups() maximumCachedMessageGroups} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maximumCachedMessageGroups
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withMaximumCachedMessageGroups(int value) {
    if (this.maximumCachedMessageGroups == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        value,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageVisibilityTimeout
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withMessageVisibilityTimeout(Duration value) {
    if (this.messageVisibilityTimeout == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        value,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#tryAndProcessAnyExtraRetrievedMessagesOnShutdown() tryAndProcessAnyExtraRetrievedMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tryAndProcessAnyExtraRetrievedMessagesOnShutdown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withTryAndProcessAnyExtraRetrievedMessagesOnShutdown(boolean value) {
    if (this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        value,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FifoMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interruptThreadsProcessingMessagesOnShutdown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFifoMessageListenerContainerProperties withInterruptThreadsProcessingMessagesOnShutdown(boolean value) {
    if (this.interruptThreadsProcessingMessagesOnShutdown == value) return this;
    return new ImmutableFifoMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumMessagesInMessageGroup,
        this.maximumCachedMessageGroups,
        this.messageVisibilityTimeout,
        this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFifoMessageListenerContainerProperties} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFifoMessageListenerContainerProperties
        && equalTo(0, (ImmutableFifoMessageListenerContainerProperties) another);
  }

  private boolean equalTo(int synthetic, ImmutableFifoMessageListenerContainerProperties another) {
    return concurrencyLevel == another.concurrencyLevel
        && Objects.equals(concurrencyPollingRate, another.concurrencyPollingRate)
        && Objects.equals(errorBackoffTime, another.errorBackoffTime)
        && maximumMessagesInMessageGroup == another.maximumMessagesInMessageGroup
        && maximumCachedMessageGroups == another.maximumCachedMessageGroups
        && Objects.equals(messageVisibilityTimeout, another.messageVisibilityTimeout)
        && tryAndProcessAnyExtraRetrievedMessagesOnShutdown == another.tryAndProcessAnyExtraRetrievedMessagesOnShutdown
        && interruptThreadsProcessingMessagesOnShutdown == another.interruptThreadsProcessingMessagesOnShutdown;
  }

  /**
   * Computes a hash code from attributes: {@code concurrencyLevel}, {@code concurrencyPollingRate}, {@code errorBackoffTime}, {@code maximumMessagesInMessageGroup}, {@code maximumCachedMessageGroups}, {@code messageVisibilityTimeout}, {@code tryAndProcessAnyExtraRetrievedMessagesOnShutdown}, {@code interruptThreadsProcessingMessagesOnShutdown}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + concurrencyLevel;
    h += (h << 5) + Objects.hashCode(concurrencyPollingRate);
    h += (h << 5) + Objects.hashCode(errorBackoffTime);
    h += (h << 5) + maximumMessagesInMessageGroup;
    h += (h << 5) + maximumCachedMessageGroups;
    h += (h << 5) + Objects.hashCode(messageVisibilityTimeout);
    h += (h << 5) + Boolean.hashCode(tryAndProcessAnyExtraRetrievedMessagesOnShutdown);
    h += (h << 5) + Boolean.hashCode(interruptThreadsProcessingMessagesOnShutdown);
    return h;
  }

  /**
   * Prints the immutable value {@code FifoMessageListenerContainerProperties} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FifoMessageListenerContainerProperties{"
        + "concurrencyLevel=" + concurrencyLevel
        + ", concurrencyPollingRate=" + concurrencyPollingRate
        + ", errorBackoffTime=" + errorBackoffTime
        + ", maximumMessagesInMessageGroup=" + maximumMessagesInMessageGroup
        + ", maximumCachedMessageGroups=" + maximumCachedMessageGroups
        + ", messageVisibilityTimeout=" + messageVisibilityTimeout
        + ", tryAndProcessAnyExtraRetrievedMessagesOnShutdown=" + tryAndProcessAnyExtraRetrievedMessagesOnShutdown
        + ", interruptThreadsProcessingMessagesOnShutdown=" + interruptThreadsProcessingMessagesOnShutdown
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FifoMessageListenerContainerProperties} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FifoMessageListenerContainerProperties instance
   */
  public static ImmutableFifoMessageListenerContainerProperties copyOf(FifoMessageListenerContainerProperties instance) {
    if (instance instanceof ImmutableFifoMessageListenerContainerProperties) {
      return (ImmutableFifoMessageListenerContainerProperties) instance;
    }
    return ImmutableFifoMessageListenerContainerProperties.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFifoMessageListenerContainerProperties ImmutableFifoMessageListenerContainerProperties}.
   * <pre>
   * ImmutableFifoMessageListenerContainerProperties.builder()
   *    .concurrencyLevel(int) // required {@link FifoMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel}
   *    .concurrencyPollingRate(java.time.Duration) // optional {@link FifoMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate}
   *    .errorBackoffTime(java.time.Duration) // optional {@link FifoMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime}
   *    .maximumMessagesInMessageGroup(int) // required {@link FifoMessageListenerContainerProperties#maximumMessagesInMessageGroup() maximumMessagesInMessageGroup}
   *    .maximumCachedMessageGroups(int) // required {@link FifoMessageListenerContainerProperties#maximumCachedMessageGroups() maximumCachedMessageGroups}
   *    .messageVisibilityTimeout(java.time.Duration) // optional {@link FifoMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout}
   *    .tryAndProcessAnyExtraRetrievedMessagesOnShutdown(boolean) // optional {@link FifoMessageListenerContainerProperties#tryAndProcessAnyExtraRetrievedMessagesOnShutdown() tryAndProcessAnyExtraRetrievedMessagesOnShutdown}
   *    .interruptThreadsProcessingMessagesOnShutdown(boolean) // optional {@link FifoMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown}
   *    .build();
   * </pre>
   * @return A new ImmutableFifoMessageListenerContainerProperties builder
   */
  public static ImmutableFifoMessageListenerContainerProperties.Builder builder() {
    return new ImmutableFifoMessageListenerContainerProperties.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFifoMessageListenerContainerProperties ImmutableFifoMessageListenerContainerProperties}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "FifoMessageListenerContainerProperties",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_CONCURRENCY_LEVEL = 0x1L;
    private static final long INIT_BIT_MAXIMUM_MESSAGES_IN_MESSAGE_GROUP = 0x2L;
    private static final long INIT_BIT_MAXIMUM_CACHED_MESSAGE_GROUPS = 0x4L;
    private static final long OPT_BIT_TRY_AND_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN = 0x1L;
    private static final long OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int concurrencyLevel;
    private Duration concurrencyPollingRate;
    private Duration errorBackoffTime;
    private int maximumMessagesInMessageGroup;
    private int maximumCachedMessageGroups;
    private Duration messageVisibilityTimeout;
    private boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
    private boolean interruptThreadsProcessingMessagesOnShutdown;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FifoMessageListenerContainerProperties} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FifoMessageListenerContainerProperties instance) {
      Objects.requireNonNull(instance, "instance");
      concurrencyLevel(instance.concurrencyLevel());
      Duration concurrencyPollingRateValue = instance.concurrencyPollingRate();
      if (concurrencyPollingRateValue != null) {
        concurrencyPollingRate(concurrencyPollingRateValue);
      }
      Duration errorBackoffTimeValue = instance.errorBackoffTime();
      if (errorBackoffTimeValue != null) {
        errorBackoffTime(errorBackoffTimeValue);
      }
      maximumMessagesInMessageGroup(instance.maximumMessagesInMessageGroup());
      maximumCachedMessageGroups(instance.maximumCachedMessageGroups());
      Duration messageVisibilityTimeoutValue = instance.messageVisibilityTimeout();
      if (messageVisibilityTimeoutValue != null) {
        messageVisibilityTimeout(messageVisibilityTimeoutValue);
      }
      tryAndProcessAnyExtraRetrievedMessagesOnShutdown(instance.tryAndProcessAnyExtraRetrievedMessagesOnShutdown());
      interruptThreadsProcessingMessagesOnShutdown(instance.interruptThreadsProcessingMessagesOnShutdown());
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
     * @param concurrencyLevel The value for concurrencyLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyLevel(int concurrencyLevel) {
      this.concurrencyLevel = concurrencyLevel;
      initBits &= ~INIT_BIT_CONCURRENCY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
     * @param concurrencyPollingRate The value for concurrencyPollingRate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyPollingRate(Duration concurrencyPollingRate) {
      this.concurrencyPollingRate = concurrencyPollingRate;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
     * @param errorBackoffTime The value for errorBackoffTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorBackoffTime(Duration errorBackoffTime) {
      this.errorBackoffTime = errorBackoffTime;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#maximumMessagesInMessageGroup() maximumMessagesInMessageGroup} attribute.
     * @param maximumMessagesInMessageGroup The value for maximumMessagesInMessageGroup 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maximumMessagesInMessageGroup(int maximumMessagesInMessageGroup) {
      this.maximumMessagesInMessageGroup = maximumMessagesInMessageGroup;
      initBits &= ~INIT_BIT_MAXIMUM_MESSAGES_IN_MESSAGE_GROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#maximumCachedMessageGroups() maximumCachedMessageGroups} attribute.
     * @param maximumCachedMessageGroups The value for maximumCachedMessageGroups 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maximumCachedMessageGroups(int maximumCachedMessageGroups) {
      this.maximumCachedMessageGroups = maximumCachedMessageGroups;
      initBits &= ~INIT_BIT_MAXIMUM_CACHED_MESSAGE_GROUPS;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
     * @param messageVisibilityTimeout The value for messageVisibilityTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageVisibilityTimeout(Duration messageVisibilityTimeout) {
      this.messageVisibilityTimeout = messageVisibilityTimeout;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#tryAndProcessAnyExtraRetrievedMessagesOnShutdown() tryAndProcessAnyExtraRetrievedMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FifoMessageListenerContainerProperties#tryAndProcessAnyExtraRetrievedMessagesOnShutdown() tryAndProcessAnyExtraRetrievedMessagesOnShutdown}.</em>
     * @param tryAndProcessAnyExtraRetrievedMessagesOnShutdown The value for tryAndProcessAnyExtraRetrievedMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tryAndProcessAnyExtraRetrievedMessagesOnShutdown(boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdown) {
      this.tryAndProcessAnyExtraRetrievedMessagesOnShutdown = tryAndProcessAnyExtraRetrievedMessagesOnShutdown;
      optBits |= OPT_BIT_TRY_AND_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Initializes the value for the {@link FifoMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FifoMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown}.</em>
     * @param interruptThreadsProcessingMessagesOnShutdown The value for interruptThreadsProcessingMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interruptThreadsProcessingMessagesOnShutdown(boolean interruptThreadsProcessingMessagesOnShutdown) {
      this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
      optBits |= OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFifoMessageListenerContainerProperties ImmutableFifoMessageListenerContainerProperties}.
     * @return An immutable instance of FifoMessageListenerContainerProperties
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFifoMessageListenerContainerProperties build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFifoMessageListenerContainerProperties(this);
    }

    private boolean tryAndProcessAnyExtraRetrievedMessagesOnShutdownIsSet() {
      return (optBits & OPT_BIT_TRY_AND_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN) != 0;
    }

    private boolean interruptThreadsProcessingMessagesOnShutdownIsSet() {
      return (optBits & OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONCURRENCY_LEVEL) != 0) attributes.add("concurrencyLevel");
      if ((initBits & INIT_BIT_MAXIMUM_MESSAGES_IN_MESSAGE_GROUP) != 0) attributes.add("maximumMessagesInMessageGroup");
      if ((initBits & INIT_BIT_MAXIMUM_CACHED_MESSAGE_GROUPS) != 0) attributes.add("maximumCachedMessageGroups");
      return "Cannot build FifoMessageListenerContainerProperties, some of required attributes are not set " + attributes;
    }
  }
}
