package com.telroren.pimenton.http.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Serves the RxJava 2 return types (Flowable, Observable, Single, Maybe, Completable): the call
 * runs when subscribed, on the subscribing thread. Calls and suspend functions are left to
 * Retrofit's own adapter.
 */
public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == Flowable.class || raw == Observable.class || raw == Single.class || raw == Maybe.class
                || raw == Completable.class) {
            return rx.get(returnType, annotations, retrofit);
        }
        return null;
    }
}
