/*
 * Fetches story names and details into two static lists that List_Activity later reads, and uses
 * that data to decide whether the user can move on. When online, onCreate queues a Volley POST
 * whose response refills the lists; when offline it shows a dialog that only reconnecting can
 * close. The next button opens MainActivity after a one-second delay once details has entries, and
 * otherwise sends the user back to Splash_Activity, which starts this screen again. The request is
 * asynchronous, so a tap before the response arrives takes that fallback path.
 */
package com.Elravia.story02;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import d.f.a.e_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import story.app.common.ads.AdHelper;
import story.app.common.ads.BannerAd;

public class Age_Activity extends AppCompatActivity {
    /**
     * Static so the lists outlive this activity and List_Activity can read them; names.get(i) and
     * details.get(i) describe the same entry, since the parse loop adds to both for each element.
     */
    public static ArrayList<String> names = new ArrayList<>();
    public static ArrayList<String> details = new ArrayList<>();
    public Button nextButton;

    public e_2 progressDialog;
    public AdHelper adHelper;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task before
        // BackNavigation.onBack runs.
        finishAffinity();
        BackNavigation.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);

        nextButton = findViewById(R.id.next);
        RelativeLayout bannerAdContainer = findViewById(R.id.adMobView11);
        BannerAd bannerAd = new BannerAd(this, bannerAdContainer);
        bannerAd.load();
        adHelper = new AdHelper(this);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty details means no response has been parsed yet, or the last one had an
                // empty message array; the user goes back through the splash instead of reaching
                // an empty list.
                if (details.size() == 0) {
                    startActivity(new Intent(Age_Activity.this, Splash_Activity.class));
                    Toast.makeText(Age_Activity.this, "Server Error Please wait..", Toast.LENGTH_SHORT).show();
                } else {

                    progressDialog = new e_2(Age_Activity.this);
                    progressDialog.c(e_2.b_2.ANNULAR_DETERMINATE);
                    progressDialog.b("Please wait");
                    progressDialog.f = 100;
                    progressDialog.d();
                    // Use Handler to make the progress anim 1 seconds.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.a();
                            Intent i = new Intent(Age_Activity.this, MainActivity.class);
                            // After the 1000 ms delay the intent is handed to adHelper.open rather
                            // than started here.
                            adHelper.open(i);
                        }
                    }, 1000);

                }
            }
        });

        if (isNetworkAvailable()) {
            RequestQueue rq = Volley.newRequestQueue(this);
            String url = c.r.a.a("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00c3\u00c8\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00ca\u00ca\u00c6\u00c3\u00c8\u00c5\u00d7\u00c6\u00c3\u00cd\u00ce\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9\u00bd\u00c9\u00c7\u00d8\u00c4\u00cf\u00c7\u00bc\u00c9\u00d8\u00be(");
            String urlSuffix = c.r.a.a("\u00c3\u00be\u00d9*");

            rq.add(new StringRequest(Request.Method.POST, url + "&&" + urlSuffix, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject object = new JSONObject(response);
                        // getJSONArray throws when message is missing or is not an array, which
                        // jumps to the catch before the clears below, so the lists from an earlier
                        // fetch stay as they were.
                        JSONArray array = object.getJSONArray("message");
                        // A fresh list replaces what an earlier Age_Activity fetched.
                        names.clear();
                        details.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Both values are read before either add, so an element without a name
                            // or detail throws while the lists are still the same length; elements
                            // before it stay in and those after it are skipped.
                            String name = jsonObject.getString("name");
                            details.add(jsonObject.getString("detail"));
                            names.add(name);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Failures are only logged, so details keeps whatever it held before, which
                    // may be empty, and the next button then takes the splash path.
                    Log.d("Error=", String.valueOf(volleyError));
                }
            }));
        } else {

            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The minimum width is 90% of the visible frame; for example, a frame 1080 pixels wide
            // gives 972.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch closes the dialog, so the exit button is its only
            // way out.
            dialog.setCancelable(false);
            Button exit = view.findViewById(R.id.exit);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Connectivity is checked again on each tap: if the device is back online, the
                    // splash restarts the whole flow and this activity finishes; otherwise the
                    // dialog stays and a toast appears.
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(
                                Age_Activity.this, Splash_Activity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(Age_Activity.this, "Conncet internet first", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnectedOrConnecting();
        }
        return false;
    }
}
