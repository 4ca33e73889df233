/*
 * Hot stream of Strings: send pushes a value to the observers currently subscribed through
 * toObservable, and later subscribers never see it.
 */
package com.app.taxidriverapp.helpers.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBusServiceStatus {

	private PublishSubject<String> bus = PublishSubject.create();

    public void send(String object) {
        bus.onNext(object);
    }

    public Observable<String> toObservable() {
        return bus;
    }



}
