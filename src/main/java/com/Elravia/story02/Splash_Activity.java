/*
 * Shows the splash screen for three seconds and prepares ad settings before handing over to
 * Age_Activity. onCreate first loads the stored ad configuration from the local adview table into
 * AdConfig's static fields. It then posts a request for this package's ad ids to listeners that
 * receive this activity, and schedules the hand-over. The timer task runs on its own thread and
 * switches to the UI thread to start Age_Activity and finish; onDestroy cancels the timer, so a
 * splash closed early never launches it.
 */
package com.Elravia.story02;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import d.g.f3;

import java.util.Timer;
import java.util.TimerTask;

import story.app.common.AdIdErrorListener;
import story.app.common.AdIdResponseListener;
import story.app.common.ads.AdConfig;
import story.app.common.ads.AdDbHelper;

public class Splash_Activity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;

    public Timer splashTimer;
    public AdDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        f3.g = f3.r.VERBOSE;
        f3.f_3 = f3.r.NONE;
        f3.A(this);
        f3.P("YOUR_APP_ID");

        // Initialize database helper
        dbHelper = new AdDbHelper(this);
        loadAdConfig(); // Load existing ad configuration

        // Request the ad ids for this package
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The package name goes in the query string, so the ids requested depend on the
        // application id of the build.
        String url = "http://ads.example/vidvd/advertise_id/udi.php?pkg=" + getPackageName();

        requestQueue.add(new StringRequest(Request.Method.POST, url,
                new AdIdResponseListener(this),
                // Handle errors
                new AdIdErrorListener(this)));

        // Start the splash screen timer
        splashTimer = new Timer();
        splashTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, while starting an activity and
                // finishing belong on the UI thread, which is why runOnUiThread is used.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Splash_Activity.this, Age_Activity.class));
                        // finish triggers onDestroy, which cancels the timer after this single
                        // task has run.
                        finish();
                    }
                });
            }
        }, 3000); // Duration of the splash screen
    }

    @Override
    public void onDestroy() {
        // Once the splash is gone, by the task's own finish or by the user, the timer and its
        // thread end.
        splashTimer.cancel();
        super.onDestroy();
    }

    /**
     * Copies the first 50 columns of the adview table, by index 0 to 49, into AdConfig.column0 to
     * column49. Each row overwrites the previous one, so with several rows the last row read wins,
     * and with no rows the fields keep their earlier values. The query runs on the calling thread,
     * which here is the UI thread during onCreate.
     */
    public final void loadAdConfig() {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // select * returns columns in table order, so the indices below depend on that order, and
        // the table needs at least 50 columns.
        Cursor cursor = readableDatabase.rawQuery("select * from adview", null);
        while (cursor.moveToNext()) {
            AdConfig.column0 = cursor.getString(0);
            AdConfig.column1 = cursor.getString(1);
            AdConfig.column2 = cursor.getString(2);
            AdConfig.column3 = cursor.getString(3);
            AdConfig.column4 = cursor.getString(4);
            AdConfig.column5 = cursor.getString(5);
            AdConfig.column6 = cursor.getString(6);
            AdConfig.column7 = cursor.getString(7);
            AdConfig.column8 = cursor.getString(8);
            AdConfig.column9 = cursor.getString(9);
            AdConfig.column10 = cursor.getString(10);
            AdConfig.column11 = cursor.getString(11);
            AdConfig.column12 = cursor.getString(12);
            AdConfig.column13 = cursor.getString(13);
            AdConfig.column14 = cursor.getString(14);
            AdConfig.column15 = cursor.getString(15);
            AdConfig.column16 = cursor.getString(16);
            AdConfig.column17 = cursor.getString(17);
            AdConfig.column18 = cursor.getString(18);
            AdConfig.column19 = cursor.getString(19);
            AdConfig.column20 = cursor.getString(20);
            AdConfig.column21 = cursor.getString(21);
            AdConfig.column22 = cursor.getString(22);
            AdConfig.column23 = cursor.getString(23);
            AdConfig.column24 = cursor.getString(24);
            AdConfig.column25 = cursor.getString(25);
            AdConfig.column26 = cursor.getString(26);
            AdConfig.column27 = cursor.getString(27);
            AdConfig.column28 = cursor.getString(28);
            AdConfig.column29 = cursor.getString(29);
            AdConfig.column30 = cursor.getString(30);
            AdConfig.column31 = cursor.getString(31);
            AdConfig.column32 = cursor.getString(32);
            AdConfig.column33 = cursor.getString(33);
            AdConfig.column34 = cursor.getString(34);
            AdConfig.column35 = cursor.getString(35);
            AdConfig.column36 = cursor.getString(36);
            AdConfig.column37 = cursor.getString(37);
            AdConfig.column38 = cursor.getString(38);
            AdConfig.column39 = cursor.getString(39);
            AdConfig.column40 = cursor.getString(40);
            AdConfig.column41 = cursor.getString(41);
            AdConfig.column42 = cursor.getString(42);
            AdConfig.column43 = cursor.getString(43);
            AdConfig.column44 = cursor.getString(44);
            AdConfig.column45 = cursor.getString(45);
            AdConfig.column46 = cursor.getString(46);
            AdConfig.column47 = cursor.getString(47);
            AdConfig.column48 = cursor.getString(48);
            AdConfig.column49 = cursor.getString(49);
        }
        // Closing the cursor releases it once every row has been copied.
        cursor.close();
    }

}
