package com.lansatec.lib.basekit.filedownloader.exception;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * The function for Flowable.retryWhen: for each error asks the RetryConfig the provider gives for
 * it, and re-subscribes after its delay while retries are left and its condition says yes.
 */
public class FlowableRetryDelay implements Function<Flowable<Throwable>, Publisher<?>> {

  private final Function<Throwable, RetryConfig> provider;
  /**
   * The count covers every error seen by this instance and is never reset.
   */
  private int retryCount = 0;

  public FlowableRetryDelay(Function<Throwable, RetryConfig> provider) {
    this.provider = provider;
  }

  @Override
  public Publisher<?> apply(Flowable<Throwable> errors) {
    return errors.concatMap(error -> {
      RetryConfig config = provider.apply(error);
      // No config means the error passes through unretried. Because the count rises first, with
      // maxRetries 1 the first error retries (1 > 1 is false) and the second fails (2 > 1).
      if (config == null || ++retryCount > config.getMaxRetries()) {
        return Flowable.error(error);
      }
      // The condition is asked again for each error. An answer of false ends the stream with the
      // original error.
      return config.getCondition().get().toFlowable().concatMap(retry -> {
        if (retry) {
          // The timer's emission is what makes retryWhen resubscribe.
          return Flowable.timer(config.getDelay(), TimeUnit.MILLISECONDS);
        }
        return Flowable.<Long>error(error);
      });
    });
  }
}
