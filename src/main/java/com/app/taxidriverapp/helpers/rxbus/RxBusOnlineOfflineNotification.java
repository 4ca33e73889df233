/*
 * Passes each String given to send on to all observers then subscribed through toObservable, with
 * no buffering or replay for later ones.
 */
package com.app.taxidriverapp.helpers.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBusOnlineOfflineNotification {

	private PublishSubject<String> bus = PublishSubject.create();

    public void send(String object) {
        bus.onNext(object);
    }

    public Observable<String> toObservable() {
        return bus;
    }


}
