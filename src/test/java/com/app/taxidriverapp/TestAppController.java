/*
 * Clears the cached AndroidViewModelFactory singleton by reflection before the application starts,
 * so each test's view models get a factory bound to that test's application.
 */
package com.app.taxidriverapp;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * The application Robolectric uses in tests (it picks "Test" + the manifest's application class).
 * Each test gets a new application, but the view-model factory of the first one is kept in a static
 * field, so view models would read the first test's preferences: forget it before each test.
 */
public class TestAppController extends AppController {

    @Override
    public void onCreate() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // A static field, so the object is null; once it is null, the next request for the
            // shared factory builds a new one. Done before super.onCreate, so nothing the app
            // starts there finds the old factory.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the application fails to start, so the test
            // never runs silently on an old factory.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
