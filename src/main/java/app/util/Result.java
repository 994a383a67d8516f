/*
 * Holds the outcome of a Retrofit call as either a Response or a Throwable. The private
 * constructor is reached only through success and error, which reject null, so exactly one field
 * is set and isError tells which one.
 */
package app.util;

import javax.annotation.Nullable;

public final class Result<T> {
    @Nullable
    private final retrofit2.Response<T> response;
    @Nullable
    private final Throwable error;

    /**
     * Example: error(e) gives getResponse() null, getError() e and isError() true.
     */
    public static <T> Result<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new Result<>(null, error);
    }

    public static <T> Result<T> success(retrofit2.Response<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new Result<>(response, null);
    }

    private Result(@Nullable retrofit2.Response<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    @Nullable
    public retrofit2.Response<T> getResponse() {
        return response;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    public boolean isError() {
        return error != null;
    }
}
