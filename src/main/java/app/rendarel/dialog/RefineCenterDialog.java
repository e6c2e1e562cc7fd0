/*
 * Full-screen dialog for changing a search's zip code and radius, prefilled from its "zip_code"
 * and "radius" arguments. The radius field opens a mileage wheel picker on touch or focus, and
 * radiusPickerShown keeps a second picker from opening until RadiusPickerListener reports a
 * choice. Releasing a touch on the location icon either prompts the user to enable location or
 * reads the last known position, reverse-geocodes it and writes the resulting zip into the field.
 * Done dismisses the dialog and passes the zip and the leading number of the radius text to the
 * listener.
 */
package app.rendarel.dialog;

import app.R;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drarivia.ebuc.rendarel.CareCenterActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.BaseApplication;
import app.resources.DrawableIds;
import app.caregiver.AnalyticsUtils;
import app.abtest.AddressResponseHandler;
import app.abtest.MapsApiClient;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.update.Styles.Point;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.LocationReceiver;

import java.util.ArrayList;

import app.util.AppUtils;

public class RefineCenterDialog extends DialogFragment {
   /**
    * True while a mileage picker is open; set by the touch and focus handlers, cleared only by
    * RadiusPickerListener.
    */
   public boolean radiusPickerShown;
   public RefineCenterDialog.RefineCenterListener listener;
   /**
    * x is the Done button's background resource, y the location field's right-hand icon.
    */
   public Point colors;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.colors = new Point(R.color.primary_dark, DrawableIds.ic_location_orange);
      View view = inflater.inflate(LayoutResources.care_center_refine_dialog_view, container);
      AnalyticsUtils.trackScreen("RefineCenter");
      final MaterialEditText location = (MaterialEditText)view.findViewById(ResourceIds.location);
      // The icon goes in the end slot, index 2 of getCompoundDrawables, which the icon-release
      // check in the touch handler measures.
      location.setCompoundDrawablesWithIntrinsicBounds(0, 0, colors.y, 0);
      final MaterialEditText radiusView = (MaterialEditText)view.findViewById(ResourceIds.search_radius);
      view.findViewById(ResourceIds.done).setBackgroundResource(colors.x);
      view.findViewById(ResourceIds.done).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Dismissed first; the listener is then called with values read from the still-held
            // field views.
            RefineCenterDialog.this.dismiss();
            if (RefineCenterDialog.this.listener != null) {
               // "10 miles" splits into "10" and "miles", so radius becomes "10"; a value with no
               // space passes through whole.
               String[] radiusTokens = radiusView.getText().toString().split(" ");
               RefineCenterDialog.RefineCenterListener listener = RefineCenterDialog.this.listener;
               String zipCode = location.getText().toString();
               String radius = radiusTokens[0];

               // The screen that opened the dialog takes the new zip and radius and reloads.
               listener.onDoneClick(zipCode, radius);
            }
         }
      });
      // The dialog must be created with an arguments bundle holding both keys.
      String radius = this.getArguments().getString("radius");

      String zipCode = this.getArguments().getString("zip_code");
      location.setText(zipCode);
      // The " miles" suffix added here is what the Done handler strips off.
      radiusView.setText(radius + " miles");
      radiusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean hasFocus) {
            // The flag stops focus from opening a second picker once a touch has already opened
            // one.
            if (hasFocus && !RefineCenterDialog.this.radiusPickerShown) {
               RefineCenterDialog.showMileagePicker(RefineCenterDialog.this,radiusView);
               RefineCenterDialog.this.radiusPickerShown = true;
            }

         }
      });
      radiusView.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent motionEvent) {
            // Both paths return false, so the field still handles the touch normally.
            if (RefineCenterDialog.this.radiusPickerShown) {
               return false;
            }
            showMileagePicker(RefineCenterDialog.this,radiusView);
            RefineCenterDialog.this.radiusPickerShown = true;
            return false;
         }
      });
      radiusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus && !radiusPickerShown) {
               showMileagePicker(RefineCenterDialog.this,radiusView);
               RefineCenterDialog.this.radiusPickerShown = true;
            }

         }
      });
      location.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent motionEvent) {
            // Touch released on the right-hand location icon
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getRawX() >= (float)(location.getRight() - location.getCompoundDrawables()[2].getBounds().width())) {

               // A provider whose check throws counts as disabled.
               boolean gps_enabled = false;
               boolean network_enabled = false;
               LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
               try {
                  gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
               } catch(Exception ex) {}
               try {
                  network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
               } catch(Exception ex) {}
               // With both providers off, the user is asked to open location settings and no
               // position is requested.
               if (!gps_enabled && !network_enabled) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                  builder.setMessage(getActivity().getResources().getString(R.string.gps_network_not_enabled));
                  String pos = getActivity().getResources().getString(R.string.open_location_settings);
                  DialogInterface.OnClickListener onclick = new LocationSettingsClickListener(RefineCenterDialog.this);
                  builder.setPositiveButton(pos, onclick);
                  String neg = getActivity().getString(R.string.cancel);
                  DialogInterface.OnClickListener onclick2 = new CancelClickListener(RefineCenterDialog.this);
                  builder.setNegativeButton(neg, onclick2);
                  builder.create().show();
               }

               if (gps_enabled || network_enabled) {
                  // Either provider is enough to request the last known location.
                  AppUtils.requestLastLocation(RefineCenterDialog.this.getActivity(), new LocationReceiver() {
                     @Override
                     public void onLocation(Location currentLocation) {
                        MapsApiClient mapsClient = new MapsApiClient(BaseApplication.instance.getApplicationContext());
                        double lat = currentLocation.getLatitude();
                        double lon = currentLocation.getLongitude();
                        // The location can arrive after the dialog is detached; with no activity
                        // left, the result is dropped.
                        if (RefineCenterDialog.this.getActivity() == null) {
                           return;
                        }
                        // The host activity is cast to BaseActivity, whose loader is handed to the
                        // response handler.
                        ListenerGroup loader = ((BaseActivity)RefineCenterDialog.this.getActivity()).getDefaultLoader();

                        MapsApiClient.AddressCallback callback = new MapsApiClient.AddressCallback() {
                           public void onAddressFound(ResultCode resultCode, MapsApiClient.Address address) {
                              // A failed lookup brings no address and leaves the field as it is.
                              if (address == null) {
                                 return;
                              }
                              String zipCode = address.zip;
                              location.setText(zipCode);
                           }
                        };

                        String baseUrl = "https://maps.googleapis.com/maps/api/geocode/json?latlng=";
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(baseUrl);
                        // Example: lat 40.5, lon -74.2 gives
                        // "...latlng=40.5,-74.2&sensor=false&key=" before the key is added.
                        urlBuilder.append(String.valueOf(lat) + "," + String.valueOf(lon));
                        urlBuilder.append("&sensor=false&key=");
                        // Logged before the API key is appended so the key stays out of the log
                        Log.d("Reverse GeoCoder", "URL: " + urlBuilder);
                        urlBuilder.append(mapsClient.apiKey);
                        String url = urlBuilder.toString();
                        // Runs on the thread-pool executor so the request does not wait behind
                        // other AsyncTasks on the default serial executor.
                        mapsClient.new DirectionsTask(new AddressResponseHandler(mapsClient, loader, callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
                     }
                  });

               }

               // Consuming the icon release keeps the field from handling it as an ordinary touch.
               return true;
            }

            // Touches elsewhere on the field fall through to normal editing.
            return false;
         }
      });

      view.findViewById(ResourceIds.cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Cancel closes without calling the listener.
            RefineCenterDialog.this.dismiss();
         }
      });
      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
   }

   public static void showMileagePicker(RefineCenterDialog dialog, final MaterialEditText radiusView) {
      ArrayList mileages = new ArrayList();

      // Builds 25 entries: "2 miles", "4 miles", up to "50 miles".
      for(int i = 2; i <= 50; i += 2) {
         mileages.add(i + " miles");
      }

      // Marked not cancelable; radiusPickerShown is cleared only when RadiusPickerListener
      // receives a selection.
      WheelPickerDialog.show(dialog.getActivity(), "MILES", mileages, new RadiusPickerListener(dialog, radiusView)).setCancelable(false);
   }

   public interface RefineCenterListener {
      /**
       * radius is the number alone, without the " miles" suffix.
       */
      void onDoneClick(String zip, String radius);
   }
}
