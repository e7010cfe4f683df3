package com.zalrania.sqs.container.prefetching;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Generated(from = "PrefetchingMessageListenerContainerProperties", generator = "Immutables")
public final class ImmutablePrefetchingMessageListenerContainerProperties
    implements PrefetchingMessageListenerContainerProperties {
  private final int concurrencyLevel;
  private final Duration concurrencyPollingRate;
  private final Duration errorBackoffTime;
  private final int desiredMinPrefetchedMessages;
  private final int maxPrefetchedMessages;
  private final Duration messageVisibilityTimeout;
  private final boolean processAnyExtraRetrievedMessagesOnShutdown;
  private final boolean interruptThreadsProcessingMessagesOnShutdown;

  private ImmutablePrefetchingMessageListenerContainerProperties(ImmutablePrefetchingMessageListenerContainerProperties.Builder builder) {
    this.concurrencyLevel = builder.concurrencyLevel;
    this.concurrencyPollingRate = builder.concurrencyPollingRate;
    this.errorBackoffTime = builder.errorBackoffTime;
    this.desiredMinPrefetchedMessages = builder.desiredMinPrefetchedMessages;
    this.maxPrefetchedMessages = builder.maxPrefetchedMessages;
    this.messageVisibilityTimeout = builder.messageVisibilityTimeout;
    if (builder.processAnyExtraRetrievedMessagesOnShutdownIsSet()) {
      initShim.processAnyExtraRetrievedMessagesOnShutdown(builder.processAnyExtraRetrievedMessagesOnShutdown);
    }
    if (builder.interruptThreadsProcessingMessagesOnShutdownIsSet()) {
      initShim.interruptThreadsProcessingMessagesOnShutdown(builder.interruptThreadsProcessingMessagesOnShutdown);
    }
    this.processAnyExtraRetrievedMessagesOnShutdown = initShim.processAnyExtraRetrievedMessagesOnShutdown();
    this.interruptThreadsProcessingMessagesOnShutdown = initShim.interruptThreadsProcessingMessagesOnShutdown();
    this.initShim = null;
  }

  private ImmutablePrefetchingMessageListenerContainerProperties(
      int concurrencyLevel, 
      Duration concurrencyPollingRate, 
      Duration errorBackoffTime, 
      int desiredMinPrefetchedMessages, 
      int maxPrefetchedMessages, 
      Duration messageVisibilityTimeout, 
      boolean processAnyExtraRetrievedMessagesOnShutdown, 
      boolean interruptThreadsProcessingMessagesOnShutdown) {
    this.concurrencyLevel = concurrencyLevel;
    this.concurrencyPollingRate = concurrencyPollingRate;
    this.errorBackoffTime = errorBackoffTime;
    this.desiredMinPrefetchedMessages = desiredMinPrefetchedMessages;
    this.maxPrefetchedMessages = maxPrefetchedMessages;
    this.messageVisibilityTimeout = messageVisibilityTimeout;
    this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdown;
    this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PrefetchingMessageListenerContainerProperties", generator = "Immutables")
  private final class InitShim {
    private byte processAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_UNINITIALIZED;
    private boolean processAnyExtraRetrievedMessagesOnShutdown;

    boolean processAnyExtraRetrievedMessagesOnShutdown() {
      if (processAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (processAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_UNINITIALIZED) {
        processAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZING;
        this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdownInitialize();
        processAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
      }
      return this.processAnyExtraRetrievedMessagesOnShutdown;
    }

    void processAnyExtraRetrievedMessagesOnShutdown(boolean processAnyExtraRetrievedMessagesOnShutdown) {
      this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdown;
      processAnyExtraRetrievedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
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
      if (processAnyExtraRetrievedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) attributes.add("processAnyExtraRetrievedMessagesOnShutdown");
      if (interruptThreadsProcessingMessagesOnShutdownBuildStage == STAGE_INITIALIZING) attributes.add("interruptThreadsProcessingMessagesOnShutdown");
      return "Cannot build PrefetchingMessageListenerContainerProperties, attribute initializers form cycle " + attributes;
    }
  }

  private boolean processAnyExtraRetrievedMessagesOnShutdownInitialize() {
    return PrefetchingMessageListenerContainerProperties.super.processAnyExtraRetrievedMessagesOnShutdown();
  }

  private boolean interruptThreadsProcessingMessagesOnShutdownInitialize() {
    return PrefetchingMessageListenerContainerProperties.super.interruptThreadsProcessingMessagesOnShutdown();
  }

  /**
   * @return The concurrencyLevel
   */
  @Override
  public int concurrencyLevel() {
    return concurrencyLevel;
  }

  /**
   * @return The concurrencyPollingRate
   */
  @Override
  public Duration concurrencyPollingRate() {
    return concurrencyPollingRate;
  }

  /**
   * @return The errorBackoffTime
   */
  @Override
  public Duration errorBackoffTime() {
    return errorBackoffTime;
  }

  /**
   * @return The desiredMinPrefetchedMessages
   */
  @Override
  public int desiredMinPrefetchedMessages() {
    return desiredMinPrefetchedMessages;
  }

  /**
   * @return The maxPrefetchedMessages
   */
  @Override
  public int maxPrefetchedMessages() {
    return maxPrefetchedMessages;
  }

  /**
   * @return The messageVisibilityTimeout
   */
  @Override
  public Duration messageVisibilityTimeout() {
    return messageVisibilityTimeout;
  }

  /**
   * @return The value of the {@code processAnyExtraRetrievedMessagesOnShutdown} attribute
   */
  @Override
  public boolean processAnyExtraRetrievedMessagesOnShutdown() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.processAnyExtraRetrievedMessagesOnShutdown()
        : this.processAnyExtraRetrievedMessagesOnShutdown;
  }

  /**
   * @return The value of the {@code interruptThreadsProcessingMessagesOnShutdown} attribute
   */
  @Override
  public boolean interruptThreadsProcessingMessagesOnShutdown() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.interruptThreadsProcessingMessagesOnShutdown()
        : this.interruptThreadsProcessingMessagesOnShutdown;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyLevel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withConcurrencyLevel(int value) {
    if (this.concurrencyLevel == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        value, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyPollingRate
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withConcurrencyPollingRate(Duration value) {
    if (this.concurrencyPollingRate == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        value, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorBackoffTime
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withErrorBackoffTime(Duration value) {
    if (this.errorBackoffTime == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        value, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#desiredMinPrefetchedMessages() desiredMinPrefetchedMessages} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for desiredMinPrefetchedMessages
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withDesiredMinPrefetchedMessages(int value) {
    if (this.desiredMinPrefetchedMessages == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        value, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#maxPrefetchedMessages() maxPrefetchedMessages} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxPrefetchedMessages
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withMaxPrefetchedMessages(int value) {
    if (this.maxPrefetchedMessages == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        value, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageVisibilityTimeout
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withMessageVisibilityTimeout(Duration value) {
    if (this.messageVisibilityTimeout == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        value, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for processAnyExtraRetrievedMessagesOnShutdown
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withProcessAnyExtraRetrievedMessagesOnShutdown(boolean value) {
    if (this.processAnyExtraRetrievedMessagesOnShutdown == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        value, 
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interruptThreadsProcessingMessagesOnShutdown
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePrefetchingMessageListenerContainerProperties withInterruptThreadsProcessingMessagesOnShutdown(boolean value) {
    if (this.interruptThreadsProcessingMessagesOnShutdown == value) return this;
    return new ImmutablePrefetchingMessageListenerContainerProperties(
        this.concurrencyLevel, 
        this.concurrencyPollingRate, 
        this.errorBackoffTime, 
        this.desiredMinPrefetchedMessages, 
        this.maxPrefetchedMessages, 
        this.messageVisibilityTimeout, 
        this.processAnyExtraRetrievedMessagesOnShutdown, 
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrefetchingMessageListenerContainerProperties} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrefetchingMessageListenerContainerProperties
        && equalTo(0, (ImmutablePrefetchingMessageListenerContainerProperties) another);
  }

  private boolean equalTo(int synthetic, ImmutablePrefetchingMessageListenerContainerProperties another) {
    return concurrencyLevel == another.concurrencyLevel
        && Objects.equals(concurrencyPollingRate, another.concurrencyPollingRate)
        && Objects.equals(errorBackoffTime, another.errorBackoffTime)
        && desiredMinPrefetchedMessages == another.desiredMinPrefetchedMessages
        && maxPrefetchedMessages == another.maxPrefetchedMessages
        && Objects.equals(messageVisibilityTimeout, another.messageVisibilityTimeout)
        && processAnyExtraRetrievedMessagesOnShutdown == another.processAnyExtraRetrievedMessagesOnShutdown
        && interruptThreadsProcessingMessagesOnShutdown == another.interruptThreadsProcessingMessagesOnShutdown;
  }

  /**
   * Computes a hash code from attributes: {@code concurrencyLevel}, {@code concurrencyPollingRate}, {@code errorBackoffTime}, {@code desiredMinPrefetchedMessages}, {@code maxPrefetchedMessages}, {@code messageVisibilityTimeout}, {@code processAnyExtraRetrievedMessagesOnShutdown}, {@code interruptThreadsProcessingMessagesOnShutdown}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + concurrencyLevel;
    h += (h << 5) + Objects.hashCode(concurrencyPollingRate);
    h += (h << 5) + Objects.hashCode(errorBackoffTime);
    h += (h << 5) + desiredMinPrefetchedMessages;
    h += (h << 5) + maxPrefetchedMessages;
    h += (h << 5) + Objects.hashCode(messageVisibilityTimeout);
    h += (h << 5) + Boolean.hashCode(processAnyExtraRetrievedMessagesOnShutdown);
    h += (h << 5) + Boolean.hashCode(interruptThreadsProcessingMessagesOnShutdown);
    return h;
  }

  /**
   * Prints the immutable value {@code PrefetchingMessageListenerContainerProperties} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrefetchingMessageListenerContainerProperties{"
        + "concurrencyLevel=" + concurrencyLevel
        + ", concurrencyPollingRate=" + concurrencyPollingRate
        + ", errorBackoffTime=" + errorBackoffTime
        + ", desiredMinPrefetchedMessages=" + desiredMinPrefetchedMessages
        + ", maxPrefetchedMessages=" + maxPrefetchedMessages
        + ", messageVisibilityTimeout=" + messageVisibilityTimeout
        + ", processAnyExtraRetrievedMessagesOnShutdown=" + processAnyExtraRetrievedMessagesOnShutdown
        + ", interruptThreadsProcessingMessagesOnShutdown=" + interruptThreadsProcessingMessagesOnShutdown
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PrefetchingMessageListenerContainerProperties} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PrefetchingMessageListenerContainerProperties instance
   */
  public static ImmutablePrefetchingMessageListenerContainerProperties copyOf(PrefetchingMessageListenerContainerProperties instance) {
    if (instance instanceof ImmutablePrefetchingMessageListenerContainerProperties) {
      return (ImmutablePrefetchingMessageListenerContainerProperties) instance;
    }
    return ImmutablePrefetchingMessageListenerContainerProperties.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrefetchingMessageListenerContainerProperties ImmutablePrefetchingMessageListenerContainerProperties}.
   * <pre>
   * ImmutablePrefetchingMessageListenerContainerProperties.builder()
   *    .concurrencyLevel(int) // required {@link PrefetchingMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel}
   *    .concurrencyPollingRate(java.time.Duration) // optional {@link PrefetchingMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate}
   *    .errorBackoffTime(java.time.Duration) // optional {@link PrefetchingMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime}
   *    .desiredMinPrefetchedMessages(int) // required {@link PrefetchingMessageListenerContainerProperties#desiredMinPrefetchedMessages() desiredMinPrefetchedMessages}
   *    .maxPrefetchedMessages(int) // required {@link PrefetchingMessageListenerContainerProperties#maxPrefetchedMessages() maxPrefetchedMessages}
   *    .messageVisibilityTimeout(java.time.Duration) // optional {@link PrefetchingMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout}
   *    .processAnyExtraRetrievedMessagesOnShutdown(boolean) // optional {@link PrefetchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown}
   *    .interruptThreadsProcessingMessagesOnShutdown(boolean) // optional {@link PrefetchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown}
   *    .build();
   * </pre>
   * @return A new ImmutablePrefetchingMessageListenerContainerProperties builder
   */
  public static ImmutablePrefetchingMessageListenerContainerProperties.Builder builder() {
    return new ImmutablePrefetchingMessageListenerContainerProperties.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrefetchingMessageListenerContainerProperties ImmutablePrefetchingMessageListenerContainerProperties}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrefetchingMessageListenerContainerProperties", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONCURRENCY_LEVEL = 0x1L;
    private static final long INIT_BIT_DESIRED_MIN_PREFETCHED_MESSAGES = 0x2L;
    private static final long INIT_BIT_MAX_PREFETCHED_MESSAGES = 0x4L;
    private static final long OPT_BIT_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN = 0x1L;
    private static final long OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int concurrencyLevel;
    private Duration concurrencyPollingRate;
    private Duration errorBackoffTime;
    private int desiredMinPrefetchedMessages;
    private int maxPrefetchedMessages;
    private Duration messageVisibilityTimeout;
    private boolean processAnyExtraRetrievedMessagesOnShutdown;
    private boolean interruptThreadsProcessingMessagesOnShutdown;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PrefetchingMessageListenerContainerProperties} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrefetchingMessageListenerContainerProperties instance) {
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
      desiredMinPrefetchedMessages(instance.desiredMinPrefetchedMessages());
      maxPrefetchedMessages(instance.maxPrefetchedMessages());
      Duration messageVisibilityTimeoutValue = instance.messageVisibilityTimeout();
      if (messageVisibilityTimeoutValue != null) {
        messageVisibilityTimeout(messageVisibilityTimeoutValue);
      }
      processAnyExtraRetrievedMessagesOnShutdown(instance.processAnyExtraRetrievedMessagesOnShutdown());
      interruptThreadsProcessingMessagesOnShutdown(instance.interruptThreadsProcessingMessagesOnShutdown());
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
     * @param concurrencyLevel The value for concurrencyLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyLevel(int concurrencyLevel) {
      this.concurrencyLevel = concurrencyLevel;
      initBits &= ~INIT_BIT_CONCURRENCY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
     * @param concurrencyPollingRate The value for concurrencyPollingRate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyPollingRate(Duration concurrencyPollingRate) {
      this.concurrencyPollingRate = concurrencyPollingRate;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
     * @param errorBackoffTime The value for errorBackoffTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorBackoffTime(Duration errorBackoffTime) {
      this.errorBackoffTime = errorBackoffTime;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#desiredMinPrefetchedMessages() desiredMinPrefetchedMessages} attribute.
     * @param desiredMinPrefetchedMessages The value for desiredMinPrefetchedMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder desiredMinPrefetchedMessages(int desiredMinPrefetchedMessages) {
      this.desiredMinPrefetchedMessages = desiredMinPrefetchedMessages;
      initBits &= ~INIT_BIT_DESIRED_MIN_PREFETCHED_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#maxPrefetchedMessages() maxPrefetchedMessages} attribute.
     * @param maxPrefetchedMessages The value for maxPrefetchedMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxPrefetchedMessages(int maxPrefetchedMessages) {
      this.maxPrefetchedMessages = maxPrefetchedMessages;
      initBits &= ~INIT_BIT_MAX_PREFETCHED_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
     * @param messageVisibilityTimeout The value for messageVisibilityTimeout (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageVisibilityTimeout(Duration messageVisibilityTimeout) {
      this.messageVisibilityTimeout = messageVisibilityTimeout;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PrefetchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown}.</em>
     * @param processAnyExtraRetrievedMessagesOnShutdown The value for processAnyExtraRetrievedMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder processAnyExtraRetrievedMessagesOnShutdown(boolean processAnyExtraRetrievedMessagesOnShutdown) {
      this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdown;
      optBits |= OPT_BIT_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Initializes the value for the {@link PrefetchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PrefetchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown}.</em>
     * @param interruptThreadsProcessingMessagesOnShutdown The value for interruptThreadsProcessingMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interruptThreadsProcessingMessagesOnShutdown(boolean interruptThreadsProcessingMessagesOnShutdown) {
      this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
      optBits |= OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrefetchingMessageListenerContainerProperties ImmutablePrefetchingMessageListenerContainerProperties}.
     * @return An immutable instance of PrefetchingMessageListenerContainerProperties
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePrefetchingMessageListenerContainerProperties build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePrefetchingMessageListenerContainerProperties(this);
    }

    private boolean processAnyExtraRetrievedMessagesOnShutdownIsSet() {
      return (optBits & OPT_BIT_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN) != 0;
    }

    private boolean interruptThreadsProcessingMessagesOnShutdownIsSet() {
      return (optBits & OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONCURRENCY_LEVEL) != 0) attributes.add("concurrencyLevel");
      if ((initBits & INIT_BIT_DESIRED_MIN_PREFETCHED_MESSAGES) != 0) attributes.add("desiredMinPrefetchedMessages");
      if ((initBits & INIT_BIT_MAX_PREFETCHED_MESSAGES) != 0) attributes.add("maxPrefetchedMessages");
      return "Cannot build PrefetchingMessageListenerContainerProperties, some of required attributes are not set " + attributes;
    }
  }
}
