package com.zalrania.sqs.broker.grouping;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.immutables.value.Generated;

import software.amazon.awssdk.services.sqs.model.Message;

/**
 * Immutable implementation of {@link GroupingMessageBrokerProperties}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGroupingMessageBrokerProperties.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "GroupingMessageBrokerProperties", generator = "Immutables")
public final class ImmutableGroupingMessageBrokerProperties implements GroupingMessageBrokerProperties {
  private final int concurrencyLevel;
  private final Duration concurrencyPollingRate;
  private final Duration errorBackoffTime;
  private final int maximumNumberOfCachedMessageGroups;
  private final Function<Message, String> messageGroupingFunction;
  private final boolean purgeExtraMessagesInGroupOnError;
  private final boolean processCachedMessagesOnShutdown;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGroupingMessageBrokerProperties(Builder builder) {
    this.concurrencyLevel = builder.concurrencyLevel;
    this.concurrencyPollingRate = builder.concurrencyPollingRate;
    this.errorBackoffTime = builder.errorBackoffTime;
    this.maximumNumberOfCachedMessageGroups = builder.maximumNumberOfCachedMessageGroups;
    this.messageGroupingFunction = builder.messageGroupingFunction;
    if (builder.purgeExtraMessagesInGroupOnErrorIsSet()) {
      initShim.purgeExtraMessagesInGroupOnError(builder.purgeExtraMessagesInGroupOnError);
    }
    if (builder.processCachedMessagesOnShutdownIsSet()) {
      initShim.processCachedMessagesOnShutdown(builder.processCachedMessagesOnShutdown);
    }
    this.purgeExtraMessagesInGroupOnError = initShim.purgeExtraMessagesInGroupOnError();
    this.processCachedMessagesOnShutdown = initShim.processCachedMessagesOnShutdown();
    this.initShim = null;
  }

  private ImmutableGroupingMessageBrokerProperties(
      int concurrencyLevel,
      Duration concurrencyPollingRate,
      Duration errorBackoffTime,
      int maximumNumberOfCachedMessageGroups,
      Function<Message, String> messageGroupingFunction,
      boolean purgeExtraMessagesInGroupOnError,
      boolean processCachedMessagesOnShutdown) {
    this.concurrencyLevel = concurrencyLevel;
    this.concurrencyPollingRate = concurrencyPollingRate;
    this.errorBackoffTime = errorBackoffTime;
    this.maximumNumberOfCachedMessageGroups = maximumNumberOfCachedMessageGroups;
    this.messageGroupingFunction = messageGroupingFunction;
    this.purgeExtraMessagesInGroupOnError = purgeExtraMessagesInGroupOnError;
    this.processCachedMessagesOnShutdown = processCachedMessagesOnShutdown;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GroupingMessageBrokerProperties", generator = "Immutables")
  private final class InitShim {
    private byte purgeExtraMessagesInGroupOnErrorBuildStage = STAGE_UNINITIALIZED;
    private boolean purgeExtraMessagesInGroupOnError;

    boolean purgeExtraMessagesInGroupOnError() {
      if (purgeExtraMessagesInGroupOnErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (purgeExtraMessagesInGroupOnErrorBuildStage == STAGE_UNINITIALIZED) {
        purgeExtraMessagesInGroupOnErrorBuildStage = STAGE_INITIALIZING;
        this.purgeExtraMessagesInGroupOnError = ImmutableGroupingMessageBrokerProperties.this.purgeExtraMessagesInGroupOnErrorInitialize();
        purgeExtraMessagesInGroupOnErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.purgeExtraMessagesInGroupOnError;
    }

    void purgeExtraMessagesInGroupOnError(boolean purgeExtraMessagesInGroupOnError) {
      this.purgeExtraMessagesInGroupOnError = purgeExtraMessagesInGroupOnError;
      purgeExtraMessagesInGroupOnErrorBuildStage = STAGE_INITIALIZED;
    }

    private byte processCachedMessagesOnShutdownBuildStage = STAGE_UNINITIALIZED;
    private boolean processCachedMessagesOnShutdown;

    boolean processCachedMessagesOnShutdown() {
      if (processCachedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (processCachedMessagesOnShutdownBuildStage == STAGE_UNINITIALIZED) {
        processCachedMessagesOnShutdownBuildStage = STAGE_INITIALIZING;
        this.processCachedMessagesOnShutdown = ImmutableGroupingMessageBrokerProperties.this.processCachedMessagesOnShutdownInitialize();
        processCachedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
      }
      return this.processCachedMessagesOnShutdown;
    }

    void processCachedMessagesOnShutdown(boolean processCachedMessagesOnShutdown) {
      this.processCachedMessagesOnShutdown = processCachedMessagesOnShutdown;
      processCachedMessagesOnShutdownBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (purgeExtraMessagesInGroupOnErrorBuildStage == STAGE_INITIALIZING) attributes.add("purgeExtraMessagesInGroupOnError");
      if (processCachedMessagesOnShutdownBuildStage == STAGE_INITIALIZING) attributes.add("processCachedMessagesOnShutdown");
      return "Cannot build GroupingMessageBrokerProperties, attribute initializers form cycle " + attributes;
    }
  }

  private boolean purgeExtraMessagesInGroupOnErrorInitialize() {
    return GroupingMessageBrokerProperties.super.purgeExtraMessagesInGroupOnError();
  }

  private boolean processCachedMessagesOnShutdownInitialize() {
    return GroupingMessageBrokerProperties.super.processCachedMessagesOnShutdown();
  }

  /**
   * If an individual message in a group fails, the message group will stop processing the other messages.
   * <p>
   * Enabling this property will purge the remaining messages in the group to ensure that the group can be
   * processed again.
   * @return if the remaining messages in a group should be purged if an error occurs
   */
  @Override
  public boolean purgeExtraMessagesInGroupOnError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.purgeExtraMessagesInGroupOnError()
        : this.purgeExtraMessagesInGroupOnError;
  }

  /**
   * If true then any cached messages not yet processed before the application was shutdown will continue to be
   * processed.
   * <p>
   * By default this will be set to "false" and will instead wait for the in-flight messages to complete before
   * shutting down. Setting this to "true" can help complete data integrity to ensure all messages that were retrieved
   * are processed.
   * <p>
   * This is beneficial when
   * <ul>
   * <li>Messages contain data that should be overwritten by newer messages</li>
   * <li>The concurrency is much smaller than the number of message groups that can be cached, therefore there will be a
   * delay in grabbing more messages from the queue while waiting for messages to complete processing</li>
   * </ul>
   * @return if the cached messages should be processed on shutdown
   */
  @Override
  public boolean processCachedMessagesOnShutdown() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.processCachedMessagesOnShutdown()
        : this.processCachedMessagesOnShutdown;
  }

  /**
   * The number of individual message groups that can be processed asynchronously at a time.
   * @return the number of concurrent message groups
   */
  @Override
  public int getConcurrencyLevel() {
    return concurrencyLevel;
  }

  /**
   * The frequency of checking if there is a free concurrent slot for processing a message.
   * <p>
   * This will determine how quickly a message group is picked up for processing once a slot is available.
   * @return the rate of concurrent polling
   */
  @Override
  public Duration getConcurrencyPollingRate() {
    return concurrencyPollingRate;
  }

  /**
   * The time to sleep when an error occurs to backoff the calls to AWS so the service is not overwhelmed.
   * @return the duration to sleep when an error occurs
   */
  @Override
  public Duration getErrorBackoffTime() {
    return errorBackoffTime;
  }

  /**
   * The maximum number of message groups that will be cached in memory waiting for processing.
   * <p>
   * When we have reached this limit we will stop retrieving more messages until we have processed at least one of
   * the message groups. This is so that we do not load every single message from the queue and try keep them in
   * memory.
   * @return the maximum number of cached message groups
   */
  @Override
  public int getMaximumNumberOfCachedMessageGroups() {
    return maximumNumberOfCachedMessageGroups;
  }

  /**
   * Returns the function that is used to retrieve the message group id associated with the message.
   * @return the function to retrieve a message group
   */
  @Override
  public Function<Message, String> messageGroupingFunction() {
    return messageGroupingFunction;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GroupingMessageBrokerProperties#getConcurrencyLevel() concurrencyLevel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withConcurrencyLevel(int value) {
    if (this.concurrencyLevel == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        value,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumNumberOfCachedMessageGroups,
        this.messageGroupingFunction,
        this.purgeExtraMessagesInGroupOnError,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link GroupingMessageBrokerProperties#getConcurrencyPollingRate() concurrencyPollingRate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for concurrencyPollingRate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withConcurrencyPollingRate(Duration value) {
    if (this.concurrencyPollingRate == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        value,
        this.errorBackoffTime,
        this.maximumNumberOfCachedMessageGroups,
        this.messageGroupingFunction,
        this.purgeExtraMessagesInGroupOnError,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link GroupingMessageBrokerProperties#getErrorBackoffTime() errorBackoffTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorBackoffTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withErrorBackoffTime(Duration value) {
    if (this.errorBackoffTime == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        value,
        this.maximumNumberOfCachedMessageGroups,
        this.messageGroupingFunction,
        this.purgeExtraMessagesInGroupOnError,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GroupingMessageBrokerProperties#getMaximumNumberOfCachedMessageGroups() maximumNumberOfCachedMessageGroups} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maximumNumberOfCachedMessageGroups
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withMaximumNumberOfCachedMessageGroups(int value) {
    if (this.maximumNumberOfCachedMessageGroups == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        value,
        this.messageGroupingFunction,
        this.purgeExtraMessagesInGroupOnError,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GroupingMessageBrokerProperties#messageGroupingFunction() messageGroupingFunction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageGroupingFunction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withMessageGroupingFunction(Function<Message, String> value) {
    if (this.messageGroupingFunction == value) return this;
    Function<Message, String> newValue = Objects.requireNonNull(value, "messageGroupingFunction");
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumNumberOfCachedMessageGroups,
        newValue,
        this.purgeExtraMessagesInGroupOnError,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GroupingMessageBrokerProperties#purgeExtraMessagesInGroupOnError() purgeExtraMessagesInGroupOnError} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for purgeExtraMessagesInGroupOnError
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withPurgeExtraMessagesInGroupOnError(boolean value) {
    if (this.purgeExtraMessagesInGroupOnError == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumNumberOfCachedMessageGroups,
        this.messageGroupingFunction,
        value,
        this.processCachedMessagesOnShutdown);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GroupingMessageBrokerProperties#processCachedMessagesOnShutdown() processCachedMessagesOnShutdown} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for processCachedMessagesOnShutdown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGroupingMessageBrokerProperties withProcessCachedMessagesOnShutdown(boolean value) {
    if (this.processCachedMessagesOnShutdown == value) return this;
    return new ImmutableGroupingMessageBrokerProperties(
        this.concurrencyLevel,
        this.concurrencyPollingRate,
        this.errorBackoffTime,
        this.maximumNumberOfCachedMessageGroups,
        this.messageGroupingFunction,
        this.purgeExtraMessagesInGroupOnError,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGroupingMessageBrokerProperties} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupingMessageBrokerProperties
        && equalTo(0, (ImmutableGroupingMessageBrokerProperties) another);
  }

  private boolean equalTo(int synthetic, ImmutableGroupingMessageBrokerProperties another) {
    return concurrencyLevel == another.concurrencyLevel
        && Objects.equals(concurrencyPollingRate, another.concurrencyPollingRate)
        && Objects.equals(errorBackoffTime, another.errorBackoffTime)
        && maximumNumberOfCachedMessageGroups == another.maximumNumberOfCachedMessageGroups
        && messageGroupingFunction.equals(another.messageGroupingFunction)
        && purgeExtraMessagesInGroupOnError == another.purgeExtraMessagesInGroupOnError
        && processCachedMessagesOnShutdown == another.processCachedMessagesOnShutdown;
  }

  /**
   * Computes a hash code from attributes: {@code concurrencyLevel}, {@code concurrencyPollingRate}, {@code errorBackoffTime}, {@code maximumNumberOfCachedMessageGroups}, {@code messageGroupingFunction}, {@code purgeExtraMessagesInGroupOnError}, {@code processCachedMessagesOnShutdown}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + concurrencyLevel;
    h += (h << 5) + Objects.hashCode(concurrencyPollingRate);
    h += (h << 5) + Objects.hashCode(errorBackoffTime);
    h += (h << 5) + maximumNumberOfCachedMessageGroups;
    h += (h << 5) + messageGroupingFunction.hashCode();
    h += (h << 5) + Boolean.hashCode(purgeExtraMessagesInGroupOnError);
    h += (h << 5) + Boolean.hashCode(processCachedMessagesOnShutdown);
    return h;
  }

  /**
   * Prints the immutable value {@code GroupingMessageBrokerProperties} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GroupingMessageBrokerProperties{"
        + "concurrencyLevel=" + concurrencyLevel
        + ", concurrencyPollingRate=" + concurrencyPollingRate
        + ", errorBackoffTime=" + errorBackoffTime
        + ", maximumNumberOfCachedMessageGroups=" + maximumNumberOfCachedMessageGroups
        + ", messageGroupingFunction=" + messageGroupingFunction
        + ", purgeExtraMessagesInGroupOnError=" + purgeExtraMessagesInGroupOnError
        + ", processCachedMessagesOnShutdown=" + processCachedMessagesOnShutdown
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link GroupingMessageBrokerProperties} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GroupingMessageBrokerProperties instance
   */
  public static ImmutableGroupingMessageBrokerProperties copyOf(GroupingMessageBrokerProperties instance) {
    if (instance instanceof ImmutableGroupingMessageBrokerProperties) {
      return (ImmutableGroupingMessageBrokerProperties) instance;
    }
    return ImmutableGroupingMessageBrokerProperties.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGroupingMessageBrokerProperties ImmutableGroupingMessageBrokerProperties}.
   * <pre>
   * ImmutableGroupingMessageBrokerProperties.builder()
   *    .concurrencyLevel(int) // required {@link GroupingMessageBrokerProperties#getConcurrencyLevel() concurrencyLevel}
   *    .concurrencyPollingRate(java.time.Duration | null) // nullable {@link GroupingMessageBrokerProperties#getConcurrencyPollingRate() concurrencyPollingRate}
   *    .errorBackoffTime(java.time.Duration | null) // nullable {@link GroupingMessageBrokerProperties#getErrorBackoffTime() errorBackoffTime}
   *    .maximumNumberOfCachedMessageGroups(int) // required {@link GroupingMessageBrokerProperties#getMaximumNumberOfCachedMessageGroups() maximumNumberOfCachedMessageGroups}
   *    .messageGroupingFunction(java.util.function.Function&amp;lt;software.amazon.awssdk.services.sqs.model.Message,String&amp;gt;) // required {@link GroupingMessageBrokerProperties#messageGroupingFunction() messageGroupingFunction}
   *    .purgeExtraMessagesInGroupOnError(boolean) // optional {@link GroupingMessageBrokerProperties#purgeExtraMessagesInGroupOnError() purgeExtraMessagesInGroupOnError}
   *    .processCachedMessagesOnShutdown(boolean) // optional {@link GroupingMessageBrokerProperties#processCachedMessagesOnShutdown() processCachedMessagesOnShutdown}
   *    .build();
   * </pre>
   * @return A new ImmutableGroupingMessageBrokerProperties builder
   */
  public static ImmutableGroupingMessageBrokerProperties.Builder builder() {
    return new ImmutableGroupingMessageBrokerProperties.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGroupingMessageBrokerProperties ImmutableGroupingMessageBrokerProperties}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GroupingMessageBrokerProperties", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONCURRENCY_LEVEL = 0x1L;
    private static final long INIT_BIT_MAXIMUM_NUMBER_OF_CACHED_MESSAGE_GROUPS = 0x2L;
    private static final long INIT_BIT_MESSAGE_GROUPING_FUNCTION = 0x4L;
    private static final long OPT_BIT_PURGE_EXTRA_MESSAGES_IN_GROUP_ON_ERROR = 0x1L;
    private static final long OPT_BIT_PROCESS_CACHED_MESSAGES_ON_SHUTDOWN = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int concurrencyLevel;
    private Duration concurrencyPollingRate;
    private Duration errorBackoffTime;
    private int maximumNumberOfCachedMessageGroups;
    private Function<Message, String> messageGroupingFunction;
    private boolean purgeExtraMessagesInGroupOnError;
    private boolean processCachedMessagesOnShutdown;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GroupingMessageBrokerProperties} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GroupingMessageBrokerProperties instance) {
      Objects.requireNonNull(instance, "instance");
      concurrencyLevel(instance.getConcurrencyLevel());
      Duration concurrencyPollingRateValue = instance.getConcurrencyPollingRate();
      if (concurrencyPollingRateValue != null) {
        concurrencyPollingRate(concurrencyPollingRateValue);
      }
      Duration errorBackoffTimeValue = instance.getErrorBackoffTime();
      if (errorBackoffTimeValue != null) {
        errorBackoffTime(errorBackoffTimeValue);
      }
      maximumNumberOfCachedMessageGroups(instance.getMaximumNumberOfCachedMessageGroups());
      messageGroupingFunction(instance.messageGroupingFunction());
      purgeExtraMessagesInGroupOnError(instance.purgeExtraMessagesInGroupOnError());
      processCachedMessagesOnShutdown(instance.processCachedMessagesOnShutdown());
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#getConcurrencyLevel() concurrencyLevel} attribute.
     * @param concurrencyLevel The value for concurrencyLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyLevel(int concurrencyLevel) {
      this.concurrencyLevel = concurrencyLevel;
      initBits &= ~INIT_BIT_CONCURRENCY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#getConcurrencyPollingRate() concurrencyPollingRate} attribute.
     * @param concurrencyPollingRate The value for concurrencyPollingRate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder concurrencyPollingRate(Duration concurrencyPollingRate) {
      this.concurrencyPollingRate = concurrencyPollingRate;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#getErrorBackoffTime() errorBackoffTime} attribute.
     * @param errorBackoffTime The value for errorBackoffTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorBackoffTime(Duration errorBackoffTime) {
      this.errorBackoffTime = errorBackoffTime;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#getMaximumNumberOfCachedMessageGroups() maximumNumberOfCachedMessageGroups} attribute.
     * @param maximumNumberOfCachedMessageGroups The value for maximumNumberOfCachedMessageGroups 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maximumNumberOfCachedMessageGroups(int maximumNumberOfCachedMessageGroups) {
      this.maximumNumberOfCachedMessageGroups = maximumNumberOfCachedMessageGroups;
      initBits &= ~INIT_BIT_MAXIMUM_NUMBER_OF_CACHED_MESSAGE_GROUPS;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#messageGroupingFunction() messageGroupingFunction} attribute.
     * @param messageGroupingFunction The value for messageGroupingFunction 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageGroupingFunction(Function<Message, String> messageGroupingFunction) {
      this.messageGroupingFunction = Objects.requireNonNull(messageGroupingFunction, "messageGroupingFunction");
      initBits &= ~INIT_BIT_MESSAGE_GROUPING_FUNCTION;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#purgeExtraMessagesInGroupOnError() purgeExtraMessagesInGroupOnError} attribute.
     * @param purgeExtraMessagesInGroupOnError The value for purgeExtraMessagesInGroupOnError 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder purgeExtraMessagesInGroupOnError(boolean purgeExtraMessagesInGroupOnError) {
      this.purgeExtraMessagesInGroupOnError = purgeExtraMessagesInGroupOnError;
      optBits |= OPT_BIT_PURGE_EXTRA_MESSAGES_IN_GROUP_ON_ERROR;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupingMessageBrokerProperties#processCachedMessagesOnShutdown() processCachedMessagesOnShutdown} attribute.
     * @param processCachedMessagesOnShutdown The value for processCachedMessagesOnShutdown 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder processCachedMessagesOnShutdown(boolean processCachedMessagesOnShutdown) {
      this.processCachedMessagesOnShutdown = processCachedMessagesOnShutdown;
      optBits |= OPT_BIT_PROCESS_CACHED_MESSAGES_ON_SHUTDOWN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGroupingMessageBrokerProperties ImmutableGroupingMessageBrokerProperties}.
     * @return An immutable instance of GroupingMessageBrokerProperties
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGroupingMessageBrokerProperties build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupingMessageBrokerProperties(this);
    }

    private boolean purgeExtraMessagesInGroupOnErrorIsSet() {
      return (optBits & OPT_BIT_PURGE_EXTRA_MESSAGES_IN_GROUP_ON_ERROR) != 0;
    }

    private boolean processCachedMessagesOnShutdownIsSet() {
      return (optBits & OPT_BIT_PROCESS_CACHED_MESSAGES_ON_SHUTDOWN) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONCURRENCY_LEVEL) != 0) attributes.add("concurrencyLevel");
      if ((initBits & INIT_BIT_MAXIMUM_NUMBER_OF_CACHED_MESSAGE_GROUPS) != 0) attributes.add("maximumNumberOfCachedMessageGroups");
      if ((initBits & INIT_BIT_MESSAGE_GROUPING_FUNCTION) != 0) attributes.add("messageGroupingFunction");
      return "Cannot build GroupingMessageBrokerProperties, some of required attributes are not set " + attributes;
    }
  }
}
