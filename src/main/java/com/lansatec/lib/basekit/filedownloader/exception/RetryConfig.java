package com.lansatec.lib.basekit.filedownloader.exception;

import androidx.core.util.Supplier;

import io.reactivex.Single;

/**
 * How a failed download is retried: at most maxRetries times, delay ms apart, and only while the
 * condition answers true.
 */
public class RetryConfig {

  /**
   * By default there is one retry, 1000 ms after the failure.
   */
  public static final int DEFAULT_MAX_RETRIES = 1;
  public static final long DEFAULT_DELAY_MS = 1000;

  private final int maxRetries;
  private final long delay;
  private final Supplier<Single<Boolean>> condition;

  public RetryConfig(Supplier<Single<Boolean>> condition) {
    this(DEFAULT_MAX_RETRIES, DEFAULT_DELAY_MS, condition);
  }

  /**
   * A maxRetries of 0 or less never retries. The delay is in milliseconds.
   */
  public RetryConfig(int maxRetries, long delay, Supplier<Single<Boolean>> condition) {
    this.maxRetries = maxRetries;
    this.delay = delay;
    this.condition = condition;
  }

  public int getMaxRetries() {
    return maxRetries;
  }

  public long getDelay() {
    return delay;
  }

  public Supplier<Single<Boolean>> getCondition() {
    return condition;
  }
}
