/*
 * Each presenter builds its own Retrofit ApiService and routes requests through onMainThread,
 * collecting their subscriptions in one composite that detachView cancels while dropping the view.
 */
package com.jaltenor.fxbaby.base;

import com.jaltenor.fxbaby.api.ApiService;
import com.jaltenor.fxbaby.app.ApiConstant;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the server API; requests run on the io thread and answer on the main thread.
 */
public class BasePresenter<V> {

    /** System property that points the app at another server; the default is the constant. */
    public static final String SERVER_URL_PROPERTY = "fxbaby.server.url";

    protected V mView;
    /**
     * Built at construction, so the server property must be set before a presenter is created;
     * later changes do not reach it.
     */
    protected ApiService mApiService = createApiService();
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        mView = view;
    }

    public static ApiService createApiService() {
        // Retrofit rejects a base URL without a trailing slash, so an override must end in '/'.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL_PROPERTY, ApiConstant.BASE_SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static <T> Observable<T> onMainThread(Observable<T> observable) {
        // Callbacks land on the main thread, so subscribers may touch views.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Created lazily on the first request.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(onMainThread(observable).subscribe(subscriber));
    }

    public void detachView() {
        mView = null;
        if (mCompositeSubscription != null) {
            // Once unsubscribed, an RxJava CompositeSubscription unsubscribes anything added later
            // at once, so a detached presenter cannot start new requests.
            mCompositeSubscription.unsubscribe();
        }
    }
}
