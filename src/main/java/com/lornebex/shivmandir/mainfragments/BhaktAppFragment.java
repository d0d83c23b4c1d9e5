/*
 * Inflates the dashboard layout and gives each of its two cards a click handler that sends an
 * ACTION_VIEW intent for a store link; openStorePage builds that link from an app id.
 */
package com.lornebex.shivmandir.mainfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lornebex.shivmandir.R;

/**
 * The dashboard tab: a card for each devotional app, opening its store page.
 */
public class BhaktAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_bhakt_app, container, false);
        view.findViewById(R.id.cardShivStotram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage("com.example.shiv.strotam");
            }
        });
        view.findViewById(R.id.cardHindiTarot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage("com.tarot.card.hindi");
            }
        });
        return view;
    }

    private void openStorePage(String appId) {
        // For the id com.tarot.card.hindi the data is the details link ending in
        // id=com.tarot.card.hindi; the system picks which installed app opens it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
    }
}
