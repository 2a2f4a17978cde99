/*
 * Gets one location fix and reports it through LocationCallback on the main thread. request checks
 * permission, then takes the newest last-known fix among enabled providers. Without one, it asks
 * for updates from GPS, or from network if GPS is off, and races the first update against a
 * 15-second timer. The two share a one-element done flag, so only the first of them answers.
 * answer looks up one address line when asked, then calls onGetLocation.
 */
package com.lansatec.lib.basekit.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * One-shot device location through the system LocationManager: the last known fix when there is
 * one, else the next fix of the GPS or network provider. Answers on the main thread; no permission,
 * no provider or no fix within the timeout answers onGetLocationFailed.
 */
public class LocationHelper {

  /**
   * 15,000 ms.
   */
  private static final long TIMEOUT_MS = 15_000L;

  public interface LocationCallback {
    /**
     * Called just before onGetLocation, and only when a live update arrived, not for a last-known
     * fix.
     */
    void onLocationChanged();

    void onGetLocation(double latitude, double longitude, Double altitude, String address, float accuracy);

    void onGetLocationFailed();
  }

  /**
   * @param geoCode also look up the street address of the fix
   */
  public static void requestLocation(Context context, boolean geoCode, LocationCallback callback) {
    // This entry point always reports altitude.
    request(context, true, geoCode, callback);
  }

  /**
   * @param withAltitude report the altitude of the fix (0 otherwise)
   * @param geoCode also look up the street address of the fix
   */
  public static void requestGPSLocation(Context context, boolean withAltitude, boolean geoCode,
      LocationCallback callback) {
    request(context, withAltitude, geoCode, callback);
  }

  @SuppressLint("MissingPermission")
  private static void request(Context context, boolean withAltitude, boolean geoCode,
      LocationCallback callback) {
    Handler main = new Handler(Looper.getMainLooper());
    // A null context, or neither fine nor coarse permission, fails; the failure is posted, so it
    // arrives asynchronously on the main thread.
    if (context == null || !hasPermission(context)) {
      main.post(callback::onGetLocationFailed);
      return;
    }
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location last = null;
    // getProviders(true) lists only enabled providers. The fix with the largest getTime wins, so
    // of fixes timed 5000 and 8000, the 8000 one is kept; no age limit applies.
    for (String provider : manager.getProviders(true)) {
      Location l = manager.getLastKnownLocation(provider);
      if (l != null && (last == null || l.getTime() > last.getTime())) {
        last = l;
      }
    }
    if (last != null) {
      Location fix = last;
      main.post(() -> answer(context, fix, withAltitude, geoCode, callback));
      return;
    }
    // GPS is preferred over network.
    String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ? LocationManager.GPS_PROVIDER
        : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
    if (provider == null) {
      main.post(callback::onGetLocationFailed);
      return;
    }
    // A mutable cell captured by both the listener and the timeout. Both run on the main looper,
    // so they never run at the same time.
    boolean[] done = {false};
    LocationListener listener = new LocationListener() {
      @Override
      public void onLocationChanged(@NonNull Location location) {
        if (done[0]) return;
        done[0] = true;
        // Stops updates after the first fix, so this is a one-shot request.
        manager.removeUpdates(this);
        callback.onLocationChanged();
        answer(context, location, withAltitude, geoCode, callback);
      }

      @Override
      public void onStatusChanged(String p, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(@NonNull String p) {
      }

      @Override
      public void onProviderDisabled(@NonNull String p) {
      }
    };
    // Zero minimum time and distance, with callbacks delivered on the main looper.
    manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
    // After a fix has answered, done turns this posted timeout into a no-op.
    main.postDelayed(() -> {
      if (done[0]) return;
      done[0] = true;
      manager.removeUpdates(listener);
      callback.onGetLocationFailed();
    }, TIMEOUT_MS);
  }

  /**
   * Either fine or coarse permission is enough.
   */
  private static boolean hasPermission(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  private static void answer(Context context, Location location, boolean withAltitude, boolean geoCode,
      LocationCallback callback) {
    String address = "";
    if (geoCode && Geocoder.isPresent()) {
      try {
        // Asks for at most one result; without a result or an address line, the address stays "".
        List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(),
            location.getLongitude(), 1);
        if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
          address = list.get(0).getAddressLine(0);
        }
      } catch (Exception ignored) {
        // the fix is still reported, without its address
      }
    }
    // Altitude is 0 unless requested; getAccuracy is in metres.
    callback.onGetLocation(location.getLatitude(), location.getLongitude(),
        withAltitude ? location.getAltitude() : 0d, address, location.getAccuracy());
  }
}
