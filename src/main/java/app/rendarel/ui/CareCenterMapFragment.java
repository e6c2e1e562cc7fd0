/*
 * Shows the same centers as markers on a map. onCreate loads them from the arguments or saved
 * state using the list fragment's count-plus-indexed-key layout, then asks for the map. Once the
 * map is ready, it places a marker for each center that has a location and moves the camera to the
 * first one. onSaveInstanceState writes the centers back in the same layout, and
 * CenterInfoWindowAdapter supplies the text of each marker's info window.
 */
package app.rendarel.ui;

import app.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account.RendaRelManager.InCenterProvider;
import app.abtest.debug.SensorDrawerActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class CareCenterMapFragment extends MapFragment {

    public ArrayList<InCenterProvider> centers = new ArrayList<>();

    public GoogleMap googleMap;
    /**
     * Markers placed on the map. Each ready callback removes the ones held here before adding new
     * ones.
     */
    public ArrayList<Marker> markers = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centers.clear();
        if(savedInstanceState == null){
            Bundle args = getArguments();
            long count = args.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) args.getSerializable("care_centers_key"+i);
                centers.add(center);
            }
        }else{
            long count = savedInstanceState.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) savedInstanceState.getSerializable("care_centers_key"+i);
                centers.add(center);
            }
        }
        OnMapReadyCallback callback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                if(centers != null && centers.size() > 0) {
                    for (Marker marker : markers) {
                        marker.remove();
                    }
                    // The first center's name is only a fallback title, used for a marker whose
                    // own title is null.
                    CenterInfoWindowAdapter infoWindowAdapter = new CenterInfoWindowAdapter(
                            ((SensorDrawerActivity) getActivity()).getLayoutInflater(),
                            centers.get(0) != null ? centers.get(0).centerName : null);
                    googleMap.setInfoWindowAdapter(infoWindowAdapter);
                    // latitude and longitude bounds of all centers
                    double minLat = Double.POSITIVE_INFINITY;
                    double maxLat = Double.NEGATIVE_INFINITY;
                    // Longitude starts as NaN rather than infinity because it wraps at ±180. NaN
                    // means that no longitude has been seen yet, and the first center sets both
                    // ends.
                    double minLng = Double.NaN;
                    double maxLng = Double.NaN;
                    LatLng pos = null;

                    for (InCenterProvider center : centers) {
                        if (center == null || center.location == null) {
                            continue;
                        }
                        LatLng latLng = new LatLng(center.location.latitude, center.location.longitude);
                        if (pos == null) {
                            pos = latLng;
                        }
                        minLat = Math.min(minLat, latLng.latitude);
                        maxLat = Math.max(maxLat, latLng.latitude);
                        double lng = latLng.longitude;
                        if (java.lang.Double.isNaN(minLng)) {
                            minLng = lng;
                            maxLng = lng;
                        } else {
                            boolean contains;
                            // When minLng is greater than maxLng, the range crosses the 180°
                            // meridian, so a longitude is inside if it lies past either end.
                            if (minLng <= maxLng) {
                                contains = minLng <= lng && lng <= maxLng;
                            } else {
                                contains = minLng <= lng || lng <= maxLng;
                            }
                            if (!contains) {
                                // A longitude outside the range extends whichever end is closer
                                // going around the globe. With a range of 10..20, longitude 5 is
                                // 5° from min but 345° from max, so minLng becomes 5.
                                if ((minLng - lng + 360.0D) % 360.0D < (lng - maxLng + 360.0D) % 360.0D) {
                                    minLng = lng;
                                } else {
                                    maxLng = lng;
                                }
                            }
                        }

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(latLng);
                        markerOptions.title(center.centerName);
                        markerOptions.draggable(false);
                        markerOptions.visible(true);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
                        Marker marker = googleMap.addMarker(markerOptions);
                        // The map shows only one info window at a time, so of the windows opened
                        // here, the last marker's stays open.
                        marker.showInfoWindow();
                        markers.add(marker);
                    }
                    // Zoom level 14 is centered on the first center that has a location.
                    if (pos != null) {
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(pos, 14.0F);
                        googleMap.moveCamera(update);
                        googleMap.animateCamera(update);
                    }
                }
            }
        };
        // hand the callback to the map, which calls it once the map is ready
        getMapAsync(callback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(centers != null){
            outState.putLong("care_centers_count", centers.size());
            int i=0;
            for(InCenterProvider center : centers){
                outState.putSerializable("care_centers_key"+i++, center);
            }
        }
    }

    /**
     * getInfoWindow returns null so the map keeps its default window frame, and getInfoContents
     * fills that frame with a plain TextView.
     */
    public class CenterInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        public LayoutInflater inflater;
        public String title;

        public CenterInfoWindowAdapter(LayoutInflater inflater, String title) {
            this.inflater = inflater;
            this.title = title;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            TextView view = new TextView(inflater.getContext());
            // Marker titles are set to center names, so the fallback applies only to a center
            // whose name is null.
            view.setText(marker.getTitle() != null ? marker.getTitle() : title);
            return view;
        }
    }
}
