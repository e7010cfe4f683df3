package com.zalrania.sqs.decorator;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageProcessingState.builder()}.
 */
@Generated(from = "AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState", generator = "Immutables")
final class ImmutableMessageProcessingState implements AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState {
  private final Thread thread;
  private final Instant startTime;
  private final Instant nextVisibilityExtensionTime;

  private ImmutableMessageProcessingState(Thread thread, Instant startTime, Instant nextVisibilityExtensionTime) {
    this.thread = thread;
    this.startTime = startTime;
    this.nextVisibilityExtensionTime = nextVisibilityExtensionTime;
  }

  /**
   * @return The value of the {@code thread} attribute
   */
  @Override
  public Thread thread() {
    return thread;
  }

  /**
   * The start time of the message processing.
   * @return the time the message started processing
   */
  @Override
  public Instant startTime() {
    return startTime;
  }

  /**
   * @return The value of the {@code nextVisibilityExtensionTime} attribute
   */
  @Override
  public Instant nextVisibilityExtensionTime() {
    return nextVisibilityExtensionTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#thread() thread} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thread
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageProcessingState withThread(Thread value) {
    if (this.thread == value) return this;
    Thread newValue = Objects.requireNonNull(value, "thread");
    return new ImmutableMessageProcessingState(newValue, this.startTime, this.nextVisibilityExtensionTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#startTime() startTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageProcessingState withStartTime(Instant value) {
    if (this.startTime == value) return this;
    Instant newValue = Objects.requireNonNull(value, "startTime");
    return new ImmutableMessageProcessingState(this.thread, newValue, this.nextVisibilityExtensionTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#nextVisibilityExtensionTime() nextVisibilityExtensionTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextVisibilityExtensionTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageProcessingState withNextVisibilityExtensionTime(Instant value) {
    if (this.nextVisibilityExtensionTime == value) return this;
    Instant newValue = Objects.requireNonNull(value, "nextVisibilityExtensionTime");
    return new ImmutableMessageProcessingState(this.thread, this.startTime, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageProcessingState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageProcessingState
        && equalTo(0, (ImmutableMessageProcessingState) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageProcessingState another) {
    return thread.equals(another.thread)
        && startTime.equals(another.startTime)
        && nextVisibilityExtensionTime.equals(another.nextVisibilityExtensionTime);
  }

  /**
   * Computes a hash code from attributes: {@code thread}, {@code startTime}, {@code nextVisibilityExtensionTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + thread.hashCode();
    h += (h << 5) + startTime.hashCode();
    h += (h << 5) + nextVisibilityExtensionTime.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageProcessingState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageProcessingState{"
        + "thread=" + thread
        + ", startTime=" + startTime
        + ", nextVisibilityExtensionTime=" + nextVisibilityExtensionTime
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageProcessingState instance
   */
  public static ImmutableMessageProcessingState copyOf(AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState instance) {
    if (instance instanceof ImmutableMessageProcessingState) {
      return (ImmutableMessageProcessingState) instance;
    }
    return ImmutableMessageProcessingState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageProcessingState ImmutableMessageProcessingState}.
   * <pre>
   * ImmutableMessageProcessingState.builder()
   *    .thread(Thread) // required {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#thread() thread}
   *    .startTime(java.time.Instant) // required {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#startTime() startTime}
   *    .nextVisibilityExtensionTime(java.time.Instant) // required {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#nextVisibilityExtensionTime() nextVisibilityExtensionTime}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageProcessingState builder
   */
  public static ImmutableMessageProcessingState.Builder builder() {
    return new ImmutableMessageProcessingState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageProcessingState ImmutableMessageProcessingState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_THREAD = 0x1L;
    private static final long INIT_BIT_START_TIME = 0x2L;
    private static final long INIT_BIT_NEXT_VISIBILITY_EXTENSION_TIME = 0x4L;
    private long initBits = 0x7L;

    private Thread thread;
    private Instant startTime;
    private Instant nextVisibilityExtensionTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageProcessingState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState instance) {
      Objects.requireNonNull(instance, "instance");
      thread(instance.thread());
      startTime(instance.startTime());
      nextVisibilityExtensionTime(instance.nextVisibilityExtensionTime());
      return this;
    }

    /**
     * Initializes the value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#thread() thread} attribute.
     * @param thread The value for thread 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thread(Thread thread) {
      this.thread = Objects.requireNonNull(thread, "thread");
      initBits &= ~INIT_BIT_THREAD;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#startTime() startTime} attribute.
     * @param startTime The value for startTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startTime(Instant startTime) {
      this.startTime = Objects.requireNonNull(startTime, "startTime");
      initBits &= ~INIT_BIT_START_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoVisibilityExtenderMessageProcessingDecorator.MessageProcessingState#nextVisibilityExtensionTime() nextVisibilityExtensionTime} attribute.
     * @param nextVisibilityExtensionTime The value for nextVisibilityExtensionTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nextVisibilityExtensionTime(Instant nextVisibilityExtensionTime) {
      this.nextVisibilityExtensionTime = Objects.requireNonNull(nextVisibilityExtensionTime, "nextVisibilityExtensionTime");
      initBits &= ~INIT_BIT_NEXT_VISIBILITY_EXTENSION_TIME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageProcessingState ImmutableMessageProcessingState}.
     * @return An immutable instance of MessageProcessingState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageProcessingState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageProcessingState(thread, startTime, nextVisibilityExtensionTime);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_THREAD) != 0) attributes.add("thread");
      if ((initBits & INIT_BIT_START_TIME) != 0) attributes.add("startTime");
      if ((initBits & INIT_BIT_NEXT_VISIBILITY_EXTENSION_TIME) != 0) attributes.add("nextVisibilityExtensionTime");
      return "Cannot build MessageProcessingState, some of required attributes are not set " + attributes;
    }
  }
}
