package uk.co.garnolia.garnolia.interactors.common;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A Retrofit callback that keeps the reply, or the error, and then runs the caller's run().
 */
public abstract class CallbackRunnable<T> implements Callback<T>, Runnable {
    public T result;
    public RetrofitError error;

    @Override
    public void success(T t, Response response) {
        result = t;
        run();
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        error = retrofitError;
        run();
    }
}
