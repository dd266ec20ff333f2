/*
 * Builds two lists from string resources. The first holds the track titles, and its taps go to
 * ItemClickListener kind 0. The second holds the More apps entries, paired by index from a names
 * array and a packages array into the static moreApps list, and its taps go to kind 1. Finally it
 * starts a CountdownTask that fills adContainer once a native ad is available.
 */
package com.pellania.jayadhyashakti;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.ads.AdLoader;
import app.common.ActivityBase;
import app.model.ListItem;
import app.player.CountdownTask;
import app.player.ItemClickListener;

import java.util.ArrayList;

/**
 * The track list, the "More apps" list and a slot for a native ad.
 */
public class MainActivity extends ActivityBase {

    // Same order as the "More apps" adapter, which ItemClickListener kind 1 indexes.
    public static final ArrayList<ListItem> moreApps = new ArrayList<>();

    public FrameLayout adContainer;
    public AdLoader nativeAdHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The list position is the ITEM_POS that Player reads.
        ListView lvTracks = findViewById(R.id.lvTracks);
        lvTracks.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.track_titles)));
        lvTracks.setOnItemClickListener(new ItemClickListener(this, 0));

        String[] names = getResources().getStringArray(R.array.more_apps_names);
        String[] packages = getResources().getStringArray(R.array.more_apps_packages);
        // moreApps is static and outlives the activity. Without clearing it first, every
        // recreation of the screen would append a second copy of each entry.
        moreApps.clear();
        // The names array bounds the loop, so the packages array needs at least as many entries or
        // the loop throws.
        for (int i = 0; i < names.length; i++)
            moreApps.add(new ListItem(names[i], packages[i]));

        ListView lvMoreApps = findViewById(R.id.lvMoreApps);
        // The adapter shows each ListItem through toString, so rows display the names while the
        // packages stay on the items.
        lvMoreApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, moreApps));
        lvMoreApps.setOnItemClickListener(new ItemClickListener(this, 1));

        // Polls each second, for 30 s, for a loaded native ad to show here.
        adContainer = findViewById(R.id.adContainer);
        new CountdownTask(this, 30000L, 1000L, 0).start();
    }
}
