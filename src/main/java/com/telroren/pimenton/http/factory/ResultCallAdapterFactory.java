/*
 * Wraps Retrofit calls whose body is an HttpResult so that a failure becomes an ordinary
 * successful response carrying an envelope. get accepts only parameterized Call types whose
 * argument is HttpResult or a subclass, and wraps each adapted call in a ResultCall. ResultCall
 * routes both execute and enqueue through settle or failure, and failure builds an envelope of the
 * declared class by reflection. The remaining methods forward to the wrapped call, while clone
 * wraps a clone of it.
 */
package com.telroren.pimenton.http.factory;

import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.http.HttpResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves Call<HttpResult<T>> (and suspend functions returning HttpResult<T>) so that they never
 * fail: an HTTP error, an ApiException or a network failure is delivered as an envelope carrying
 * its code (the HTTP status, the server's code, or -1000 for no reply) and message.
 */
public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    /**
     * This code is used when no HTTP reply came back, e.g. an IOException on connect. Being
     * negative, it cannot collide with an HTTP status.
     */
    public static final int NETWORK_ERROR = -1000;

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory; a raw Call with no type argument also
        // falls through.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) return null;
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // isAssignableFrom also admits subclasses such as BaseResponse and ApiResponse.
        if (!HttpResult.class.isAssignableFrom(getRawType(resultType))) return null;
        return new CallAdapter<HttpResult<?>, Call<HttpResult<?>>>() {
            @Override
            public Type responseType() {
                return resultType;
            }

            @Override
            public Call<HttpResult<?>> adapt(Call<HttpResult<?>> call) {
                // The raw class is kept so that failure can build an envelope of the declared
                // class, e.g. a BaseResponse for Call<BaseResponse<X>>.
                return new ResultCall(call, getRawType(resultType));
            }
        };
    }

    static HttpResult<?> failure(Class<?> type, Throwable t) {
        // For example, ApiException(401, "expired") gives code 401, an HttpException for a 502
        // reply gives 502, and a socket timeout gives -1000.
        int code = t instanceof ApiException ? ((ApiException) t).getErrorCode()
                : t instanceof HttpException ? ((HttpException) t).code() : NETWORK_ERROR;
        // String.valueOf turns a null message into the text "null" rather than leaving msg null.
        String msg = t instanceof ApiException ? ((ApiException) t).getErrorMessage() : String.valueOf(t.getMessage());
        try {
            // Needs a no-argument constructor that can be called; the envelope classes in this
            // package have only the implicit public one.
            HttpResult<?> result = (HttpResult<?>) type.getDeclaredConstructor().newInstance();
            result.setCode(code);
            result.setMsg(msg);
            return result;
        } catch (ReflectiveOperationException e) {
            // A class without a usable constructor fails here with an exception instead of
            // producing a response.
            throw new IllegalStateException(e);
        }
    }

    private static final class ResultCall implements Call<HttpResult<?>> {
        private final Call<HttpResult<?>> delegate;
        private final Class<?> type;

        ResultCall(Call<HttpResult<?>> delegate, Class<?> type) {
            this.delegate = delegate;
            this.type = type;
        }

        /**
         * A 2xx reply with a body passes through, even one whose envelope code is 500. A non-2xx
         * reply, or an empty body such as a 204, becomes an envelope whose code is the HTTP
         * status, e.g. 404.
         */
        private Response<HttpResult<?>> settle(Response<HttpResult<?>> response) {
            return response.isSuccessful() && response.body() != null ? response
                    : Response.success(failure(type, new HttpException(response)));
        }

        @Override
        public Response<HttpResult<?>> execute() throws IOException {
            try {
                return settle(delegate.execute());
            } catch (IOException | RuntimeException e) {
                // Catching RuntimeException also covers an ApiException that the converter throws
                // while reading the body.
                return Response.success(failure(type, e));
            }
        }

        @Override
        public void enqueue(Callback<HttpResult<?>> callback) {
            // The callback only ever gets onResponse, with this wrapper as its call, so success
            // and failure reach the caller by one path.
            delegate.enqueue(new Callback<HttpResult<?>>() {
                @Override
                public void onResponse(Call<HttpResult<?>> call, Response<HttpResult<?>> response) {
                    callback.onResponse(ResultCall.this, settle(response));
                }

                @Override
                public void onFailure(Call<HttpResult<?>> call, Throwable t) {
                    // Here t may be an IOException, an ApiException from the converter or another
                    // failure, and each one becomes an envelope.
                    callback.onResponse(ResultCall.this, Response.success(failure(type, t)));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<HttpResult<?>> clone() {
            // The clone wraps a fresh delegate, so it can run again with the same failure
            // handling.
            return new ResultCall(delegate.clone(), type);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
