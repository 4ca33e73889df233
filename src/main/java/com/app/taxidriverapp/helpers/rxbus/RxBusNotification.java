/*
 * Broadcasts each String given to send to the observers subscribed through toObservable at that
 * moment; nothing is replayed to later subscribers.
 */
package com.app.taxidriverapp.helpers.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBusNotification {

	private PublishSubject<String> bus = PublishSubject.create();

    public void send(String object) {
        bus.onNext(object);
    }

    public Observable<String> toObservable() {
        return bus;
    }


}
