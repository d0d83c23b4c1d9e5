/*
 * Base for the explore content screens: each subclass passes a layout and a title through its
 * no-argument constructor, and onCreate shows them with an up arrow whose tap finishes the screen.
 */
package com.lornebex.shivmandir.exploreActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A content screen of the explore tab: its layout, its action-bar title and an up arrow that
 * finishes.
 */
public abstract class VarnanActivity extends AppCompatActivity {
    private final int layout;
    private final String title;

    /**
     * Called from each subclass's public no-argument constructor, which Android needs to create
     * the activity, so both fields are set before onCreate reads them.
     */
    protected VarnanActivity(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
