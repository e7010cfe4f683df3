package com.zalrania.sqs.container.batching;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "BatchingMessageListenerContainerProperties",
  generator = "Immutables"
)
public final class ImmutableBatchingMessageListenerContainerProperties
    implements BatchingMessageListenerContainerProperties {
  private final int concurrencyLevel;
  private final Duration concurrencyPollingRate;
  private final Duration errorBackoffTime;
  private final int batchSize;
  private final Duration batchingPeriod;
  private final Duration messageVisibilityTimeout;
  private final boolean processAnyExtraRetrievedMessagesOnShutdown;
  private final boolean interruptThreadsProcessingMessagesOnShutdown;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableBatchingMessageListenerContainerProperties(ImmutableBatchingMessageListenerContainerProperties.Builder
      builder) {
    this.concurrencyLevel = builder.concurrencyLevel;
    this.concurrencyPollingRate = builder.concurrencyPollingRate;
    this.errorBackoffTime = builder.errorBackoffTime;
    this.batchSize = builder.batchSize;
    this.batchingPeriod = builder.batchingPeriod;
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

  private ImmutableBatchingMessageListenerContainerProperties(
      int concurrencyLevel,
      Duration concurrencyPollingRate,
      Duration errorBackoffTime,
      int batchSize,
      Duration batchingPeriod,
      Duration messageVisibilityTimeout,
      boolean processAnyExtraRetrievedMessagesOnShutdown,
      boolean interruptThreadsProcessingMessagesOnShutdown) {
    this.concurrencyLevel = concurrencyLevel;
    this.concurrencyPollingRate = concurrencyPollingRate;
    this.errorBackoffTime = errorBackoffTime;
    this.batchSize = batchSize;
    this.batchingPeriod = batchingPeriod;
    this.messageVisibilityTimeout = messageVisibilityTimeout;
    this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdown;
    this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(
    from = "BatchingMessageListenerContainerProperties",
    generator = "Immutables"
  )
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
      return "Cannot build BatchingMessageListenerContainerProperties, attribute initializers form cycle " + attributes;
    }
  }

  private boolean processAnyExtraRetrievedMessagesOnShutdownInitialize() {
    return BatchingMessageListenerContainerProperties.super.processAnyExtraRetrievedMessagesOnShutdown();
  }

  private boolean interruptThreadsProcessingMessagesOnShutdownInitialize() {
    return BatchingMessageListenerContainerProperties.super.interruptThreadsProcessingMessagesOnShutdown();
  }

  @Override
  public int concurrencyLevel() {
    return concurrencyLevel;
  }

  @Override
  public Duration concurrencyPollingRate() {
    return concurrencyPollingRate;
  }

  @Override
  public Duration errorBackoffTime() {
    return errorBackoffTime;
  }

  @Override
  public int batchSize() {
    return batchSize;
  }

  @Override
  public Duration getBatchingPeriod() {
    return batchingPeriod;
  }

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
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withConcurrencyLevel(int value) {
    if (this.concurrencyLevel == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        value,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.batchSize,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyPollingRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withConcurrencyPollingRate(Duration value) {
    if (this.concurrencyPollingRate == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        value,
        this.errorBackoffTime,
        this.batchSize,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorBackoffTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withErrorBackoffTime(Duration value) {
    if (this.errorBackoffTime == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        value,
        this.batchSize,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#batchSize() batchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batchSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withBatchSize(int value) {
    if (this.batchSize == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        value,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#getBatchingPeriod() batchingPeriod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batchingPeriod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withBatchingPeriod(Duration value) {
    if (this.batchingPeriod == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.batchSize,
        value,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageVisibilityTimeout
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withMessageVisibilityTimeout(Duration value) {
    if (this.messageVisibilityTimeout == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.batchSize,
        this.batchingPeriod,
        value,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for processAnyExtraRetrievedMessagesOnShutdown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withProcessAnyExtraRetrievedMessagesOnShutdown(boolean value) {
    if (this.processAnyExtraRetrievedMessagesOnShutdown == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.batchSize,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        value,
        this.interruptThreadsProcessingMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interruptThreadsProcessingMessagesOnShutdown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchingMessageListenerContainerProperties withInterruptThreadsProcessingMessagesOnShutdown(boolean value) {
    if (this.interruptThreadsProcessingMessagesOnShutdown == value) return this;
    return new ImmutableBatchingMessageListenerContainerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.batchSize,
        this.batchingPeriod,
        this.messageVisibilityTimeout,
        this.processAnyExtraRetrievedMessagesOnShutdown,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBatchingMessageListenerContainerProperties
        && equalTo(0, (ImmutableBatchingMessageListenerContainerProperties) another);
  }

  private boolean equalTo(int synthetic, ImmutableBatchingMessageListenerContainerProperties another) {
    return concurrencyLevel == another.concurrencyLevel
        && Objects.equals(concurrencyPollingRate, another.concurrencyPollingRate)
        && Objects.equals(errorBackoffTime, another.errorBackoffTime)
        && batchSize == another.batchSize
        && Objects.equals(batchingPeriod, another.batchingPeriod)
        && Objects.equals(messageVisibilityTimeout, another.messageVisibilityTimeout)
        && processAnyExtraRetrievedMessagesOnShutdown == another.processAnyExtraRetrievedMessagesOnShutdown
        && interruptThreadsProcessingMessagesOnShutdown == another.interruptThreadsProcessingMessagesOnShutdown;
  }

  /**
   * Computes a hash code from attributes: {@code concurrencyLevel}, {@code concurrencyPollingRate}, {@code errorBackoffTime}, {@code batchSize}, {@code batchingPeriod}, {@code messageVisibilityTimeout}, {@code processAnyExtraRetrievedMessagesOnShutdown}, {@code interruptThreadsProcessingMessagesOnShutdown}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + concurrencyLevel;
    h += (h << 5) + Objects.hashCode(concurrencyPollingRate);
    h += (h << 5) + Objects.hashCode(errorBackoffTime);
    h += (h << 5) + batchSize;
    h += (h << 5) + Objects.hashCode(batchingPeriod);
    h += (h << 5) + Objects.hashCode(messageVisibilityTimeout);
    h += (h << 5) + Boolean.hashCode(processAnyExtraRetrievedMessagesOnShutdown);
    h += (h << 5) + Boolean.hashCode(interruptThreadsProcessingMessagesOnShutdown);
    return h;
  }

  /**
   * Prints the immutable value {@code BatchingMessageListenerContainerProperties} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BatchingMessageListenerContainerProperties{"
        + "concurrencyLevel=" + concurrencyLevel
        + ", concurrencyPollingRate=" + concurrencyPollingRate
        + ", errorBackoffTime=" + errorBackoffTime
        + ", batchSize=" + batchSize
        + ", batchingPeriod=" + batchingPeriod
        + ", messageVisibilityTimeout=" + messageVisibilityTimeout
        + ", processAnyExtraRetrievedMessagesOnShutdown=" + processAnyExtraRetrievedMessagesOnShutdown
        + ", interruptThreadsProcessingMessagesOnShutdown=" + interruptThreadsProcessingMessagesOnShutdown
        + "}";
  }

  /**
   * Construct a new immutable {@code BatchingMessageListenerContainerProperties} instance.
   * @param instance The instance to copy
   * @return A copied immutable BatchingMessageListenerContainerProperties instance
   */
  public static ImmutableBatchingMessageListenerContainerProperties copyOf(BatchingMessageListenerContainerProperties instance) {
    if (instance instanceof ImmutableBatchingMessageListenerContainerProperties) {
      return (ImmutableBatchingMessageListenerContainerProperties) instance;
    }
    return ImmutableBatchingMessageListenerContainerProperties.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBatchingMessageListenerContainerProperties ImmutableBatchingMessageListenerContainerProperties}.
   * @return A new ImmutableBatchingMessageListenerContainerProperties builder
   */
  public static ImmutableBatchingMessageListenerContainerProperties.Builder builder() {
    return new ImmutableBatchingMessageListenerContainerProperties.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBatchingMessageListenerContainerProperties ImmutableBatchingMessageListenerContainerProperties}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "BatchingMessageListenerContainerProperties",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_CONCURRENCY_LEVEL = 0x1L;
    private static final long INIT_BIT_BATCH_SIZE = 0x2L;
    private static final long OPT_BIT_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN = 0x1L;
    private static final long OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private int concurrencyLevel;
    private Duration concurrencyPollingRate;
    private Duration errorBackoffTime;
    private int batchSize;
    private Duration batchingPeriod;
    private Duration messageVisibilityTimeout;
    private boolean processAnyExtraRetrievedMessagesOnShutdown;
    private boolean interruptThreadsProcessingMessagesOnShutdown;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BatchingMessageListenerContainerProperties} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(BatchingMessageListenerContainerProperties instance) {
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
      batchSize(instance.batchSize());
      Duration batchingPeriodValue = instance.getBatchingPeriod();
      if (batchingPeriodValue != null) {
        batchingPeriod(batchingPeriodValue);
      }
      Duration messageVisibilityTimeoutValue = instance.messageVisibilityTimeout();
      if (messageVisibilityTimeoutValue != null) {
        messageVisibilityTimeout(messageVisibilityTimeoutValue);
      }
      processAnyExtraRetrievedMessagesOnShutdown(instance.processAnyExtraRetrievedMessagesOnShutdown());
      interruptThreadsProcessingMessagesOnShutdown(instance.interruptThreadsProcessingMessagesOnShutdown());
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#concurrencyLevel() concurrencyLevel} attribute.
     * @param concurrencyLevel The value for concurrencyLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyLevel(int concurrencyLevel) {
      this.concurrencyLevel = concurrencyLevel;
      initBits &= ~INIT_BIT_CONCURRENCY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#concurrencyPollingRate() concurrencyPollingRate} attribute.
     * @param concurrencyPollingRate The value for concurrencyPollingRate (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyPollingRate(Duration concurrencyPollingRate) {
      this.concurrencyPollingRate = concurrencyPollingRate;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#errorBackoffTime() errorBackoffTime} attribute.
     * @param errorBackoffTime The value for errorBackoffTime (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorBackoffTime(Duration errorBackoffTime) {
      this.errorBackoffTime = errorBackoffTime;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#batchSize() batchSize} attribute.
     * @param batchSize The value for batchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batchSize(int batchSize) {
      this.batchSize = batchSize;
      initBits &= ~INIT_BIT_BATCH_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#getBatchingPeriod() batchingPeriod} attribute.
     * @param batchingPeriod The value for batchingPeriod (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batchingPeriod(Duration batchingPeriod) {
      this.batchingPeriod = batchingPeriod;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#messageVisibilityTimeout() messageVisibilityTimeout} attribute.
     * @param messageVisibilityTimeout The value for messageVisibilityTimeout (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageVisibilityTimeout(Duration messageVisibilityTimeout) {
      this.messageVisibilityTimeout = messageVisibilityTimeout;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BatchingMessageListenerContainerProperties#processAnyExtraRetrievedMessagesOnShutdown() processAnyExtraRetrievedMessagesOnShutdown()}.</em>
     * @param processAnyExtraRetrievedMessagesOnShutdown The value for processAnyExtraRetrievedMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder processAnyExtraRetrievedMessagesOnShutdown(boolean processAnyExtraRetrievedMessagesOnShutdown) {
      this.processAnyExtraRetrievedMessagesOnShutdown = processAnyExtraRetrievedMessagesOnShutdown;
      optBits |= OPT_BIT_PROCESS_ANY_EXTRA_RETRIEVED_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Initializes the value for the {@link BatchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BatchingMessageListenerContainerProperties#interruptThreadsProcessingMessagesOnShutdown() interruptThreadsProcessingMessagesOnShutdown()}.</em>
     * @param interruptThreadsProcessingMessagesOnShutdown The value for interruptThreadsProcessingMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interruptThreadsProcessingMessagesOnShutdown(boolean interruptThreadsProcessingMessagesOnShutdown) {
      this.interruptThreadsProcessingMessagesOnShutdown = interruptThreadsProcessingMessagesOnShutdown;
      optBits |= OPT_BIT_INTERRUPT_THREADS_PROCESSING_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBatchingMessageListenerContainerProperties ImmutableBatchingMessageListenerContainerProperties}.
     * @return An immutable instance of BatchingMessageListenerContainerProperties
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBatchingMessageListenerContainerProperties build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBatchingMessageListenerContainerProperties(this);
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
      if ((initBits & INIT_BIT_BATCH_SIZE) != 0) attributes.add("batchSize");
      return "Cannot build BatchingMessageListenerContainerProperties, some of required attributes are not set " + attributes;
    }
  }
}
