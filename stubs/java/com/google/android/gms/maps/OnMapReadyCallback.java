package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' OnMapReadyCallback (maps need Google Play services, which is
 * not there under Robolectric). Called by SupportMapFragment.getMapAsync.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
