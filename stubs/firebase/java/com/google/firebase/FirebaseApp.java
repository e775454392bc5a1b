/*
 * Stand-in for Firebase (not served by any registry here): keeps the apps that the app
 * initializes, with their options, in this process. Nothing is sent anywhere.
 */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> APPS = new ArrayList<>();

    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return Collections.unmodifiableList(new ArrayList<>(APPS));
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        FirebaseApp app = new FirebaseApp(options);
        APPS.add(app);
        return app;
    }
}
