/*
 * Stand-in for the Play Integrity API (com.google.android.play:integrity), which is not served
 * here. Only the members the app calls. See IntegrityManager for what the stand-in hands out.
 */
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {

    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }
}
