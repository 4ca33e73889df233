/*
 * Relays each Location handed to send to every observer then subscribed through toObservable;
 * earlier locations are not replayed to late subscribers.
 */
package com.app.taxidriverapp.helpers.rxbus;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBusLocation {

   private PublishSubject<Location> bus = PublishSubject.create();

    public void send(Location object) {
        bus.onNext(object);
    }

    public Observable<Location> toObservable() {
        return bus;
    }
}
