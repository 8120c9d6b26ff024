/*
 * Shows a branch on a Google map. launch passes the branch coordinates as "coordx" and "coordy".
 * initViews reads them, asks the map fragment for the map, and builds and connects a
 * location-services GoogleApiClient on a background thread. The map becoming ready and the client
 * connecting can happen in either order: onMapReady calls setUpMap if the client is already
 * connected, and the connected message to handler calls setUpMap, which returns early while mMap
 * is still null. Lifecycle methods remove location updates on pause, disconnect on stop and
 * reconnect on start.
 */
package com.selvovik.member.module.ac.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseMapActivity;

import java.io.IOException;
import java.util.List;

public class BranchMapActivity extends BaseMapActivity implements  LocationListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

  /**
   * Passed to startResolutionForResult and matched in onActivityResult. It differs from the
   * permission request code so the two kinds of result stay apart.
   */
  private static final int REQUEST_CHECK_SETTINGS = 2;
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;


  private GoogleApiClient mGoogleApiClient;
  private LocationRequest mLocationRequest;
  private Location mLastLocation;
  private GoogleMap mMap;
  private String mLocationAddres;

  /**
   * Set to true when the location settings check succeeds directly, or when the resolution dialog
   * returns RESULT_OK.
   */
  private boolean mLocationUpdateState;

  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle;

  /**
   * The branch coordinates from the launch intent: x is used as longitude and y as latitude. 0.0
   * is the default when an extra is missing.
   */
  private double mCoordX = 0.0;
  private double mCoordY = 0.0;

  public static void launch(Context context, double x, double y) {
    Intent intent = new Intent(context, BranchMapActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("coordx", x);
    intent.putExtra("coordy", y);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected void initViews() {
    mTvTitle.setText(getString(R.string.branch));
    mCoordX = getIntent().getDoubleExtra("coordx", 0.0);
    mCoordY = getIntent().getDoubleExtra("coordy", 0.0);


    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);

    // The client's callbacks do no map work themselves. Instead they post codes to handler, so the
    // work runs on handler's thread rather than on this one.
    new Thread(new Runnable() {
      @Override
      public void run() {
        if (mGoogleApiClient == null) {
          mGoogleApiClient = new GoogleApiClient.Builder(BranchMapActivity.this)
              .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                  // Only this code matches a case in handleMessage. The suspended (0) and failed
                  // (1) codes are delivered but trigger nothing.
                  handler.sendEmptyMessage(0xFFFFFFFF);
                }

                @Override
                public void onConnectionSuspended(int i) {
                  handler.sendEmptyMessage(0);
                }
              })
              .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                  handler.sendEmptyMessage(1);
                }
              })
              .addApi(LocationServices.API)
              .build();
        }

        if (mGoogleApiClient != null) {
          mGoogleApiClient.connect();
        }
      }
    }).start();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_layout_branch_map;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // This is skipped while the client is still null. The thread started in initViews connects the
    // client it builds.
    if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
      mGoogleApiClient.connect();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      // Removes updates registered with this activity as the listener. It is guarded on
      // isConnected because FusedLocationApi calls need a connected client.
      LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

  }

  @Override
  protected void onStop() {
    super.onStop();

    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      mGoogleApiClient.disconnect();
    }

  }

  @OnClick(R.id.btn_topbar_left)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
    }
  }


  /**
   * Created with no Looper argument during construction of the activity, so it posts to the main
   * thread's looper and handleMessage runs there.
   */
  private Handler handler = new Handler() {
    public void handleMessage(Message m) {
      switch (m.what) {
        // connect
        case 0xFFFFFFFF:
          // The settings check starts first. setUpMap then returns early if the map is not ready,
          // and requests fine location if that permission is missing.
          createLocationRequest();
          setUpMap();
      }
      super.handleMessage(m);
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CHECK_SETTINGS:
        if (resultCode == RESULT_OK) {
          mLocationUpdateState = true;
        }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first grant result is checked, matching the single permission that setUpMap
    // requests. Calling onMapReady again reinstalls the listeners and, if the client is connected,
    // runs setUpMap now that the permission is held.
    if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED && mMap != null) {
      onMapReady(mMap);
    }
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning false leaves the map's default marker-click behaviour in place instead of
    // consuming the event.
    return false;
  }

  @Override
  public void onLocationChanged(Location location) {

  }


  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    // A fixed starting position and marker, shown until setUpMap clears the map. It uses the same
    // zoom of 12 as the branch view.
    LatLng sydney = new LatLng(11.5448729, 104.8921668);
    // Setup stops here unless fine or coarse location is granted. Nothing below runs until a later
    // grant calls this method again through onRequestPermissionsResult.
    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

      return;
    }
    mMap.setMyLocationEnabled(true);
    mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Kingdom of Cambodia"));
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12));
    mMap.getUiSettings().setZoomControlsEnabled(true);
    mMap.setOnMarkerClickListener(this);
    // A tap puts a marker at the device's last known location, replacing all other markers because
    // addMarkerAt clears the map. The tap does nothing without permission, a connected client or a
    // known last location.
    mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng point) {
        if (ActivityCompat.checkSelfPermission(BranchMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat
            .checkSelfPermission(BranchMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

          return;
        }
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
          return;
        }
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
          LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
          addMarkerAt(latLng);
        }
      }


    });
    // Covers the case where the client connected before the map was ready. The opposite order is
    // handled by the connected message in handler.
    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      setUpMap();
    }
  }


  private void setUpMap() {
    // Only fine location counts here. If it is missing, it is requested and the answer arrives in
    // onRequestPermissionsResult.
    if (ActivityCompat
        .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
          LOCATION_PERMISSION_REQUEST_CODE);
      return;
    }
    if (mMap == null) {
      return;
    }
    // Clearing removes the starting marker from onMapReady, so afterwards only the branch marker,
    // if any, remains.
    mMap.clear();
    mMap.setMyLocationEnabled(true);
    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    // A zero x coordinate means there is no branch position. For example, launch(ctx, 20.0, 10.0)
    // gives LatLng(10.0, 20.0), animated to at zoom 12 with a marker, while launch(ctx, 0, 10.0)
    // leaves the map without a marker.
    if (mCoordX != 0){
      LatLng latLng = new LatLng(mCoordY,mCoordX);
      mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
      addMarkerAt(latLng);
    }
  }


  protected void addMarkerAt(LatLng latLng) {
    MarkerOptions markerOptions = new MarkerOptions().position(latLng);
    // The map is cleared first, so only one marker is shown at a time. Its title is whatever
    // getAddress returns.
    mMap.clear();
    mLocationAddres = getAddress(latLng);
    markerOptions.title(mLocationAddres);
    mMap.addMarker(markerOptions);
  }

  // Looks the position up, but always yields an empty title.
  private String getAddress(LatLng latLng) {
    Geocoder geocoder = new Geocoder(this);
    try {
      List<Address> addresses = geocoder.getFromLocation(
          latLng.latitude,
          latLng.longitude,
          1);
      if (null != addresses) {
        addresses.isEmpty();
      }
    } catch (IOException e) {
    }
      
    return "";
  }


  protected void createLocationRequest() {
    // The request is handed to the settings check below, and the check's outcome is delivered
    // asynchronously to the result callback.
    mLocationRequest = new LocationRequest();
    mLocationRequest.setInterval(999910000L);
    mLocationRequest.setFastestInterval(99995000L);
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
        .addLocationRequest(mLocationRequest);

    PendingResult<LocationSettingsResult> result =
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
      @Override
      public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
          case LocationSettingsStatusCodes.SUCCESS:
            mLocationUpdateState = true;
            break;
          // This opens a system dialog, whose answer comes back to onActivityResult with
          // REQUEST_CHECK_SETTINGS. Any other status code leaves mLocationUpdateState unchanged.
          case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
            try {
              status.startResolutionForResult(
                  BranchMapActivity.this,
                  REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException e) {
            }
            break;
        }
      }
    });
  }


}
