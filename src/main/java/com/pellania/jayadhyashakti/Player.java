/*
 * Activity that shows one chosen track. onCreate reads ITEM_POS from the launching intent, which
 * picks the background image and one of two sets of repeat-count labels. The saved count index
 * comes from default shared preferences. Clicks on the play button, counter, lyrics, bells, shankh
 * and flower go to PlayerClickListener objects told apart by an int tag, and the zoom-out
 * animation's end goes to AnimationEndListener. A call-state listener is registered with the API
 * 31 callback or the older PhoneStateListener, depending on SDK level. onCreate also loads an
 * adaptive banner sized to the screen width, and onDestroy releases the media players and
 * unregisters the call listener.
 */
package com.pellania.jayadhyashakti;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdEventListener;

import app.common.ActivityBase;

import compat.PermissionUtil;

import java.util.ArrayList;

import m2.f_2;
import m2.g_2;
import m2.i_2;

import app.player.AnimationEndListener;
import app.player.PhoneCallListener;
import app.player.PhoneCallStateListener;
import app.player.PlayerClickListener;
import app.player.TrackPlayer;

import support.AdConfig;

public class Player extends ActivityBase {

    /**
     * Starts null; onDestroy tears it down and tolerates it still being null.
     */
    public TrackPlayer counter = null; // Stora objekt för timer
    /**
     * Five counter labels filled in onCreate according to itemPosition; the last entry is the
     * infinity sign in both sets.
     */
    public final String [] tvCounterSettingsArray= new String [5]; // Array för räknaren

    /**
     * Indexes backgroundIds directly, so the ITEM_POS extra must be 0 to 3 or onCreate throws.
     */
    public int itemPosition;

    /**
     * Index into tvCounterSettingsArray read from preferences; a stored value outside 0 to 4 makes
     * setText throw.
     */
    public int tvCounterIndex;
    public boolean pausedByCall = false;

    /**
     * These three lists line up by position: entry i of each belongs to the same item.
     */
    public final ArrayList<Integer> backgroundIds = new ArrayList<>();
    public final ArrayList<Integer> soundIds = new ArrayList<>();
    public final ArrayList<String> titleTexts = new ArrayList<>();

    // Bas layout
    public static ImageView playButton;
    /**
     * Static fields are reassigned by each onCreate, so they hold the views of the most recently
     * created Player.
     */
    public static TextView tvCountText;

    public ImageView ivBackground,ivBell1 ,ivBell2, ivFlower, ivShankh, ivLyrics;

    public MediaPlayer mpBellPlayer, mpShankhPlayer;

    public Animation zoomInAnimation , zoomOutAnimation, bellAnimation;

    public FrameLayout flMainLayout;
    public FrameLayout llAdLayout;
    public i_2 adView;

    /**
     * Records whether a call listener was actually registered, so onDestroy unregisters only what
     * onCreate registered.
     */
    public boolean phoneListening = false;

    // Inställningar
    public SharedPreferences sharedPref;

    /**
     * Exactly one of these two is non-null, chosen by SDK level in the constructor.
     */
    public final PhoneCallStateListener phoneCallback;
    public final PhoneCallListener phoneListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);

        // ---------------------- Status Bar color changing
        int currentApiVersion = Build.VERSION.SDK_INT;

        final Window window = this.getWindow();
        final Drawable background = this.getResources().getDrawable(R.drawable.background);

        // Without this flag, the status and navigation bar colours set next would not be applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.black));

        window.setBackgroundDrawable(background);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Setup variables
        flMainLayout = this.findViewById(R.id.flMain);
        ivBackground = this.findViewById(R.id.ivBG);
        ivBell1 = this.findViewById(R.id.ivBell1);
        ivBell2 = this.findViewById(R.id.ivBell2);
        ivFlower = this.findViewById(R.id.ivFlower);
        ivShankh = this.findViewById(R.id.ivShankh);


        // Main buttons
        playButton = this.findViewById(R.id.ivPlay);
        ivLyrics = this.findViewById(R.id.ivLyrics);

        // Counter
        tvCountText = this.findViewById(R.id.tvCount);

        // MediaPlayer.create returns null on failure, which the null check in onDestroy covers.
        mpShankhPlayer = MediaPlayer.create(this, R.raw.shankhsound);

        // ---------------------------------------------------------------------------- //
        // --------------------- Skapa animationer -------------------------------------//
        // ---------------------------------------------------------------------------- //
        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);

        // ---------------------------------------------------------------------------- //
        // --------------------- Skapa listor ------------------------------------------//
        // ---------------------------------------------------------------------------- //
        backgroundIds.clear();
        soundIds.clear();
        titleTexts.clear();

        // Position 3 reuses bg1.
        backgroundIds.add(R.drawable.bg1);
        backgroundIds.add(R.drawable.bg2);
        backgroundIds.add(R.drawable.bg3);
        backgroundIds.add(R.drawable.bg1);

        soundIds.add(R.raw.jay_adhya_male);
        soundIds.add(R.raw.jay_adhya_shakti);
        soundIds.add(R.raw.jai_ambe_gauri);
        soundIds.add(R.raw.sarva_mangal_mangalye);

        titleTexts.add("Jay Adhya Shakti Aarti");
        titleTexts.add("Jay Adhya Shakti Aarti");
        titleTexts.add("Jay Ambe Gauri Aarti");
        titleTexts.add("Sarva Mangal Mangalye");

        // ---------------------------------------------------------------------------- //
        // --------------------- Hämta platser sharedpref och sätt -------------------- //
        // ---------------------------------------------------------------------------- //

        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Plats i öppna musik listan
        itemPosition =  getIntent().getExtras().getInt("ITEM_POS");

        // Sätt rätt bakgrundsbild
        ivBackground.setImageResource(backgroundIds.get(itemPosition));

        // Sätt rätt räknare texter
        if(itemPosition == 0 || itemPosition == 1 || itemPosition == 2){
            // Positions 0 to 2 (the aartis) get the small aarti counts, and position 3 gets the
            // mantra counts. Each group keeps its chosen index under its own preference key.
            tvCounterSettingsArray[0] = "1";
            // The aarti set and the mantra set save their indexes under separate keys, so choosing
            // a count in one leaves the other unchanged.
            tvCounterSettingsArray[1] = "3";
            tvCounterSettingsArray[2] = "5";
            tvCounterSettingsArray[3] = "11";
            tvCounterSettingsArray[4] = "∞";

            // Hämta index
            tvCounterIndex = sharedPref.getInt("countPosAarti",0);

        }else{
            // Reached for position 3, the only other valid position.
            tvCounterSettingsArray[0] = "11";
            tvCounterSettingsArray[1] = "21";
            tvCounterSettingsArray[2] = "51";
            tvCounterSettingsArray[3] = "108";
            tvCounterSettingsArray[4] = "∞";

            // Hämta index
            tvCounterIndex = sharedPref.getInt("countPosMantra",0);
        }

        // ---------------------------------------------------------------------------- //
        // --------------------- ONCLICK LISTENERS until dialogu info ----------------- //
        // ---------------------------------------------------------------------------- //

        playButton.setOnClickListener(new PlayerClickListener(this, 0));

        // The stored index picks the label directly; for example, index 3 shows 11 for an aarti
        // and 108 for the mantra.
        tvCountText.setText(tvCounterSettingsArray[tvCounterIndex]);
        tvCountText.setOnClickListener(new PlayerClickListener(this, 1));

        ivLyrics.setOnClickListener(new PlayerClickListener(this, 2));

        zoomOutAnimation.setAnimationListener(new AnimationEndListener(this));

        ivBell1.setOnClickListener(new PlayerClickListener(this, 3));

        ivBell2.setOnClickListener(new PlayerClickListener(this, 4));

        ivShankh.setOnClickListener(new PlayerClickListener(this, 5));

        ivFlower.setOnClickListener(new PlayerClickListener(this, 6));

        // Skapa en lyssnare för samtal
        if (!phoneListening) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

            // From API 31 the callback is registered only when READ_PHONE_STATE is granted, so
            // without it phoneListening stays false; older levels register unconditionally.
            if (currentApiVersion >= Build.VERSION_CODES.S) {
                if (PermissionUtil.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    tm.registerTelephonyCallback(this.getMainExecutor(), phoneCallback);
                    phoneListening = true;
                }
            } else {
                tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                phoneListening = true;
            }
        }

        // ---------------------------------------------------------------------------- //
        // --------------------- Banner popup ----------------------------------------- //
        // ---------------------------------------------------------------------------- //

        llAdLayout = this.findViewById(R.id.llAdvertise);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // This only checks that an active network exists; the banner below is still created and
        // requested when the container is hidden.
        boolean isConnected = cm.getActiveNetworkInfo() != null;

        if(!isConnected)
            llAdLayout.setVisibility(View.GONE);

        adView = new i_2(this);
        adView.setAdUnitId(getString(R.string.Banner_ID));

        llAdLayout.addView(adView);

        AdConfig configuration = new AdConfig(12);

        f_2 adRequest = new f_2(configuration);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Converts the width to density-independent units; for example, 1080 px at density 2.75
        // gives 392.
        int adWidth = (int)(adWidthPixels / density);

        // Get banner size using the screen width.
        g_2 adSize = g_2.a(this, adWidth);

        // Set the size on the banner view and load the ad.
        adView.setAdSize(adSize);
        adView.a(adRequest);

        adView.setAdListener(new AdEventListener(2,this));
    }
    @Override
    public final void onDestroy() {
        // Stoppa timer
        try{
            // Any exception, including a NullPointerException when counter was never set, is
            // swallowed so the remaining teardown still runs.
            counter.mHandler.removeCallbacks(counter.runnable);
            counter.currentPlayer.release();
            counter.nextPlayer.release();
            counter = null;
        }catch (Exception e){
            // Gör ingenting
        }
        if (mpShankhPlayer != null)
            mpShankhPlayer.release();

        // Sluta lyssna på samtal
        if (phoneListening) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // Uses the same SDK test as onCreate, so the listener passed is the non-null one that
            // was registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                tm.unregisterTelephonyCallback(phoneCallback);
            } else {
                tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            }
        }

        // Called last, after this activity's own resources are released.
        super.onDestroy();
    }
    public Player() {
        // The other listener stays null; the SDK branches in onCreate and onDestroy only ever use
        // the non-null one.
        this.phoneCallback = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new PhoneCallStateListener(this) : null;
        this.phoneListener = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ? new PhoneCallListener(this) : null;
    }
}
