package app.rendarel.ui;

import app.R;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;

import app.account.RendaRelManager.InCenterProvider;
import app.abtest.debug.SensorDrawerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Shows a marker for each center that has a location and places the camera on the first center.
 */
public class CareCenterMapFragment extends f.i.a.d.l.b {

    public ArrayList<InCenterProvider> centers = new ArrayList<>();

    public f.i.a.d.l.a googleMap;
    public ArrayList<f.i.a.d.l.g.b> markers = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is cleared first so that recreating the fragment does not append to entries
        // that are already there.
        centers.clear();
        if(savedInstanceState == null){
            Bundle args = getArguments();
            long count = args.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) args.getSerializable("care_centers_key");
                centers.add(center);
            }
        }else{
            // The saved state uses the count plus "care_centers_key"+index, as written by
            // onSaveInstanceState.
            long count = savedInstanceState.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) savedInstanceState.getSerializable("care_centers_key"+i);
                centers.add(center);
            }
        }
        f.i.a.d.l.d callback = new f.i.a.d.l.d() {
            @Override
            public void a(f.i.a.d.l.a map) {
                googleMap = map;
                // With no centers the map is left as it is.
                if(centers != null && centers.size() > 0) {
                    // Markers from an earlier callback are removed before new ones are added.
                    for (f.i.a.d.l.g.b marker : markers) {
                        try {
                            marker.a.remove();
                        } catch (RemoteException e) {
                            throw new f.i.a.d.l.g.c(e);
                        }
                    }
                    f.i.a.d.l.a currentMap = googleMap;
                    CenterInfoWindowAdapter infoWindowAdapter = new CenterInfoWindowAdapter(
                            ((SensorDrawerActivity) getActivity()).getLayoutInflater(), centers.get(0).name);
                    try {
                        currentMap.a.v0(new f.i.a.d.l.j(infoWindowAdapter));
                    } catch (RemoteException e) {
                        throw new f.i.a.d.l.g.c(e);
                    }
                    // latitude and longitude bounds of all centers
                    double minLat = Double.POSITIVE_INFINITY;
                    double maxLat = Double.NEGATIVE_INFINITY;
                    double minLng = Double.NaN;
                    double maxLng = Double.NaN;

                    for (InCenterProvider center : centers) {
                        // Centers without a location get no marker.
                        if (center == null || center.location == null) {
                            continue;
                        }
                        LatLng latLng = new LatLng(center.location.latitude, center.location.longitude);
                        minLat = Math.min(minLat, latLng.a);
                        maxLat = Math.max(maxLat, latLng.a);
                        double lng = latLng.b;
                        if (java.lang.Double.isNaN(minLng)) {
                            minLng = lng;
                            maxLng = lng;
                        } else {
                            boolean contains;
                            if (minLng <= maxLng) {
                                contains = minLng <= lng && lng <= maxLng;
                            } else {
                                contains = minLng <= lng || lng <= maxLng;
                            }
                            if (!contains) {
                                if ((minLng - lng + 360.0D) % 360.0D < (lng - maxLng + 360.0D) % 360.0D) {
                                    minLng = lng;
                                } else {
                                    maxLng = lng;
                                }
                            }
                        }

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.a_4 = latLng;
                        markerOptions.g = false;
                        markerOptions.h = true;
                        markerOptions.d = f.i.a.d.f.n.r.T(R.drawable.marker);
                        f.i.a.d.l.g.b marker = googleMap.a(markerOptions);
                        try {
                            marker.a.n();
                        } catch (RemoteException e) {
                            throw new f.i.a.d.l.g.c(e);
                        }
                        markers.add(marker);
                    }
                    // Zoom level 14 is centered on the first center.
                    LatLng pos = new LatLng(centers.get(0).location.latitude, centers.get(0).location.longitude);
                    f.i.a.d.g.b update;
                    try {
                        f.i.a.d.l.f.a updateFactory = f.i.a.d.f.n.r.e;
                        f.i.a.d.f.n.r.q(updateFactory, "CameraUpdateFactory is not initialized");
                        update = updateFactory.x0(pos, 14.0F);
                        f.i.a.d.f.n.r.p(update);
                    } catch (RemoteException e) {
                        throw new f.i.a.d.l.g.c(e);
                    }
                    try {
                        googleMap.a.d0(update);
                    } catch (RemoteException e) {
                        throw new f.i.a.d.l.g.c(e);
                    }
                    try {
                        googleMap.a.e0(update);
                    } catch (RemoteException e) {
                        throw new f.i.a.d.l.g.c(e);
                    }
                }
            }
        };
        // hand the callback to the map delegate, or queue it until the delegate exists
        f.i.a.d.f.n.r.l("getMapAsync must be called on the main thread.");
        f.i.a.d.l.b.b_2 lifecycleHelper = a;
        f.i.a.d.g.c delegate = lifecycleHelper.a;
        if (delegate != null) {
            f.i.a.d.l.b.a mapDelegate = (f.i.a.d.l.b.a) delegate;
            try {
                mapDelegate.b.h0(new f.i.a.d.l.i(callback));
            } catch (RemoteException e) {
                throw new f.i.a.d.l.g.c(e);
            }
        } else {
            lifecycleHelper.h_2.add(callback);
        }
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

    public class CenterInfoWindowAdapter implements f.i.a.d.l.a.a_2 {
        public LayoutInflater inflater;
        public String title;

        public CenterInfoWindowAdapter(LayoutInflater inflater, String title) {
            this.inflater = inflater;
            this.title = title;
        }
    }
}
