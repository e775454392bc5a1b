/*
 * Stand-in for a phone with Google Play services installed: Robolectric's device has none, and
 * Play services can't be had here. Registered as a Robolectric shadow by the start and by the
 * tests, it answers the app's availability check as such a phone does. It is not the Play
 * Integrity check: that one still goes to the bank server, which refuses it.
 */
package start;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class PlayServicesDevice {
    /** The installed Play services' version on this phone. */
    public static final int VERSION = 240000000;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return minApkVersion <= VERSION ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
