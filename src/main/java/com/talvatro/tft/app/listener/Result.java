package com.talvatro.tft.app.listener;

/**
 * The outcome of an asynchronous check: a value, or the error that stopped it.
 */
public class Result<T> {

    private final boolean success;
    private final T result;
    private final Throwable error;

    private Result(boolean success, T result, Throwable error) {
        this.success = success;
        this.result = result;
        this.error = error;
    }

    public static <T> Result<T> success(T result) {
        return new Result<>(true, result, null);
    }

    public static <T> Result<T> fail(Throwable error) {
        return new Result<>(false, null, error);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The value of a successful result.
     *
     * @throws IllegalStateException for a failed one
     */
    public T acquireResult() {
        if (!success) {
            throw new IllegalStateException("no result", error);
        }
        return result;
    }

    public Throwable getError() {
        return error;
    }
}
