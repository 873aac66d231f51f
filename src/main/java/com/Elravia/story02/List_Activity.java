/*
 * Shows the stories in a vertical RecyclerView, binding StoryAdapter to the static name and detail
 * lists that Age_Activity fills from its fetch.
 */
package com.Elravia.story02;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import story.app.common.StoryAdapter;

public class List_Activity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ImageView backArrow;

    @Override
    public void onBackPressed() {
        finish();
        BackNavigation.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kahanilist_activity);

        recyclerView = findViewById(R.id.rv_Love);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets Age_Activity's shared lists, so an empty fetch gives an empty list
        // here.
        recyclerView.setAdapter(new StoryAdapter(this, Age_Activity.names, Age_Activity.details));

        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow goes through onBackPressed, so it also finishes the activity and calls
                // BackNavigation.onBack.
                onBackPressed();
            }
        });
    }
}
