/*
 * A start screen that leads to the story list: a tap on the start button sets up progressDialog,
 * then after one second hands a List_Activity intent to adHelper.open. A banner ad is loaded into
 * its container in onCreate.
 */
package com.Elravia.story02;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import d.f.a.e_2;

import story.app.common.ads.AdHelper;
import story.app.common.ads.BannerAd;

public class MainActivity extends AppCompatActivity {

    public Button startButton;

    public e_2 progressDialog;
    public AdHelper adHelper;

    @Override
    public void onBackPressed() {
        finish();
        // Back finishes only this activity, unlike Age_Activity's finishAffinity, before
        // BackNavigation.onBack runs.
        BackNavigation.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.bytn);
        RelativeLayout bannerAdContainer = findViewById(R.id.adMobView11);
        BannerAd bannerAd = new BannerAd(this, bannerAdContainer);
        bannerAd.load();
        adHelper = new AdHelper(this);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new progressDialog, and the field points to the latest one,
                // which the delayed task later uses.
                progressDialog = new e_2(MainActivity.this);
                progressDialog.c(e_2.b_2.PIE_DETERMINATE);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                // Use Handler to make the progress anim 1 seconds.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent i = new Intent(MainActivity.this, List_Activity.class);
                        adHelper.open(i);
                    }
                }, 1000);
            }
        });
    }
}
