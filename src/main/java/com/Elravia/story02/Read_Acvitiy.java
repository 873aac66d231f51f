/*
 * Displays one story passed in the launching intent's Story extra and lets the user copy it to the
 * clipboard or send it to another app as plain text, with a banner ad loaded below. Both buttons
 * read the text back from storyView rather than from storyText.
 */
package com.Elravia.story02;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import story.app.common.ads.BannerAd;

public class Read_Acvitiy extends AppCompatActivity {
    public String storyText;
    public TextView storyView;
    public Button copyButton, shareButton;
    public ImageView backArrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_story);

        // getStringExtra returns null when the launching intent carries no Story extra.
        storyText = getIntent().getStringExtra("Story");
        storyView = findViewById(R.id.txt_Story);
        storyView.setText(storyText);
        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed is not overridden here, so the arrow gets the default back
                // behaviour.
                onBackPressed();
            }
        });

        RelativeLayout bannerAdContainer = findViewById(R.id.adMobView11);
        BannerAd bannerAd = new BannerAd(this, bannerAdContainer);
        bannerAd.load();

        copyButton = findViewById(R.id.copy);
        shareButton = findViewById(R.id.Share);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds the text as it is displayed, under the label text.
                ClipData clip = ClipData.newPlainText("text", storyView.getText());
                clipboard.setPrimaryClip(clip);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                String textToShare = storyView.getText().toString();
                Intent in = new Intent();
                in.setAction(Intent.ACTION_SEND);
                in.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                // The message is the story, a newline, then a store link built from this app's
                // package name, so the link follows whatever application id the build uses.
                in.putExtra(Intent.EXTRA_TEXT, textToShare + " \nGet This App Now https://play.google.com/store/apps/details?id=" + getPackageName());
                in.setType("text/plain");
                // The intent is started directly, without a chooser.
                startActivity(in);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
