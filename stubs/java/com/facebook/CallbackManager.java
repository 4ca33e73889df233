package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager. The stand-in LoginManager calls back directly
 * instead of through an activity result, so there is never a result here to hand on.
 */
public interface CallbackManager {

    /**
     * Returns whether the result was a Facebook one: never, here.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            // Ignores every argument, whereas the SDK's manager hands Facebook results on to the
            // registered callback.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
