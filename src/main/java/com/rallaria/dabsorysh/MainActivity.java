/*
 * Runs a one-screen player for 53 MP3 assets, listed by file name in songs and by title in
 * newsList at matching indices, together with banner and interstitial ads and share, rate and
 * store links. onCreate wires the views, builds the title list and prepares the first track
 * paused. controlClick, the play button, the seek bar and the completion listener then move
 * songIndex, call playSong and refresh the two title views. progressTicker keeps the time labels
 * and seek bar current by reposting itself on handler every 100 ms while audio plays. Control,
 * more and rate clicks all feed showInterstitialIfDue, which shares adCounter and the interstitial
 * that loadInterstitial fills asynchronously.
 */
package com.rallaria.dabsorysh;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import player.SongItem;
import player.TimeFormatter;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * firstText and secondText are always set to the same title, and SlideAnimationListener slides
     * them side by side.
     */
    public TextView currentDurationText, totalDurationText,firstText,secondText;
    public AppCompatSeekBar songSeekBar;
    public FloatingActionButton playButton;
    public View parentView;
    /**
     * Created during field initialisation on the UI thread, so it posts to that thread's looper
     * and progressTicker can touch views.
     */
    public Handler handler = new Handler();
    public MediaPlayer mediaPlayer;
    public TimeFormatter timeFormatter;
    /**
     * shuffleEnabled and repeatEnabled are kept mutually exclusive by the shuffle and repeat cases
     * of controlClick; both start off.
     */
    public boolean shuffleEnabled = false;
    public boolean repeatEnabled = false;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexes both songs and newsList; every path that changes it keeps it within
     * 0..songs.length-1, that is 0..52.
     */
    public int songIndex = DEFAULT_INDEX;
    /**
     * Counts showInterstitialIfDue calls since the last show attempt; a show is attempted once it
     * is already above 2, so on every fourth call.
     */
    public int adCounter = 0;
    /**
     * Alternates between 0 and 1 across control clicks, so only every second control click reaches
     * showInterstitialIfDue.
     */
    public int clickCounter = 0;
    /**
     * Asset file names that playSong opens; entry i plays under the title at newsList index i, so
     * both lists must keep the same length and order.
     */
    public String[] songs = {
            "m (1).mp3", "m (2).mp3", "m (3).mp3", "m (4).mp3", "m (5).mp3", "m (6).mp3",
            "m (7).mp3", "m (8).mp3", "m (9).mp3", "m (10).mp3", "m (11).mp3", "m (12).mp3",
            "m (13).mp3", "m (14).mp3", "m (15).mp3", "m (16).mp3", "m (17).mp3", "m (18).mp3",
            "m (19).mp3", "m (20).mp3", "m (21).mp3", "m (22).mp3", "m (23).mp3", "m (24).mp3",
            "m (25).mp3", "m (26).mp3", "m (27).mp3", "m (28).mp3", "m (29).mp3", "m (30).mp3",
            "m (31).mp3", "m (32).mp3", "m (33).mp3", "m (34).mp3", "m (35).mp3", "m (36).mp3",
            "m (37).mp3", "m (38).mp3", "m (39).mp3", "m (40).mp3",
            "m (41).mp3", "m (42).mp3", "m (43).mp3", "m (44).mp3", "m (45).mp3", "m (46).mp3",
            "m (47).mp3", "m (48).mp3", "m (49).mp3", "m (50).mp3", "m (51).mp3", "m (52).mp3",
            "m (53).mp3"
    };
    /**
     * Tracks the asset name most recently chosen, kept in step with songIndex wherever the index
     * changes.
     */
    public String currentSong = songs[DEFAULT_INDEX];

    // Banner variables
    public AdView mAdView;
    /**
     * One request object shared by the second banner load and every interstitial load.
     */
    public AdRequest adRequest = new AdRequest.Builder().build();

    // Interstitial variables

    // Loaded interstitial ad, or null if none is ready.
    public InterstitialAd interstitialAd;

    /**
     * Handles next, previous, shuffle and repeat by view id; any other id falls to default and
     * only advances the ad counters.
     */
    public void controlClick(View view) {
        firstText = findViewById(R.id.first);
        secondText = findViewById(R.id.second);
        // Trace with only control clicks: clicks 2, 4 and 6 raise adCounter to 1, 2 and 3, and
        // click 8 is the first to attempt an interstitial.
        if (clickCounter > 0) {
            showInterstitialIfDue();
            clickCounter = 0;
        } else {
            clickCounter++;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                //check if last song
                if (songIndex == (songs.length - 1)) {
                    songIndex = DEFAULT_INDEX;
                }
                //check is repeat enabled
                else if (repeatEnabled) {
                    //keep index same, do nothing
                } else {
                    //if shuffle true
                    if (shuffleEnabled) {
                        // This gives 0 to 52 inclusive. The current index can be picked again.
                        songIndex = new Random().nextInt(songs.length);
                    } else {
                        //move to next index
                        songIndex++;
                    }
                }
                // When repeat is on, songIndex is unchanged here, so playSong reloads the same
                // track and starts it from the beginning.
                currentSong = songs[songIndex];
                playSong(currentSong);
                firstText.setText(newsList.get(songIndex).mainTitle);
                secondText.setText(newsList.get(songIndex).mainTitle);
                playSong(currentSong);
                break;
            case R.id.btn_prev:
                //check if first song
                if (songIndex == (DEFAULT_INDEX)) {
                    songIndex = songs.length - 1;
                }
                //check is repeat enabled
                else if (repeatEnabled) {
                    //keep index same, do nothing
                } else {
                    //if shuffle true
                    //play random
                    if (shuffleEnabled) {
                        // Same draw as for next: any index from 0 to 52, including the current
                        // one.
                        songIndex = new Random().nextInt(songs.length);
                    } else {
                        //move to prev index
                        songIndex--;
                    }
                }
                currentSong = songs[songIndex];
                playSong(currentSong);
                firstText.setText(newsList.get(songIndex).mainTitle);
                secondText.setText(newsList.get(songIndex).mainTitle);
                break;
            case R.id.btn_shuffle:
                // Each tint flip happens exactly when its flag changes, which keeps the button's
                // selected tag in step with shuffleEnabled.
                if (shuffleEnabled) {
                    shuffleEnabled = false;
                    toggleButtonTint((ImageButton) view);
                } else {
                    //make shuffle to true
                    shuffleEnabled = true;
                    ImageButton btnRepeat = findViewById(R.id.btn_repeat);
                    toggleButtonTint((ImageButton) view);
                    //check if repeat is on, off it
                    if (repeatEnabled) {
                        toggleButtonTint(btnRepeat);
                    }
                    //turn off repeat
                    repeatEnabled = false;
                }
                break;
            case R.id.btn_repeat:
                // Mirror of the shuffle case, with the roles of the two buttons and flags swapped.
                if (repeatEnabled) {
                    repeatEnabled = false;
                    toggleButtonTint((ImageButton) view);
                } else {
                    //make repeat to true
                    repeatEnabled = true;
                    toggleButtonTint((ImageButton) view);
                    ImageButton btnShuffle = findViewById(R.id.btn_shuffle);
                    //check if shuffle is on, off it
                    if (shuffleEnabled) {
                        toggleButtonTint(btnShuffle);
                    }
                    //turn off shuffle
                    shuffleEnabled = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces whatever the player holds with the named asset and starts it at once. prepare is
     * synchronous, so the calling UI thread waits until the file is ready. Any exception from
     * opening or preparing leaves the track unstarted and only shows a snackbar.
     */
    public final void playSong(String songName) {
        try {
            // reset puts the player back in its idle state, which setDataSource requires once a
            // track has already been loaded.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor descriptor = getAssets().openFd(songName);
            // The asset descriptor points into the package file, so the offset and length pick out
            // just this asset's bytes.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();

            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            playButton.setImageResource(R.drawable.ic_pause);
            songSeekBar.setProgress(0);
            // The seek bar works in ten-thousandths of the track, the same scale used by
            // updateProgress and the seek listener.
            songSeekBar.setMax(10000);
            // Restarts the refresh chain; progressTicker stops itself again once isPlaying turns
            // false.
            handler.post(progressTicker);
        } catch (Exception e) {
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs when a track ends. It always steps to the next index in order, without reading
     * shuffleEnabled or repeatEnabled, and wraps from 52 back to 0.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            songIndex++;

            if (songIndex >= songs.length) {
                songIndex = DEFAULT_INDEX;
            }

            currentSong = songs[songIndex];
            firstText.setText(newsList.get(songIndex).mainTitle);
            secondText.setText(newsList.get(songIndex).mainTitle);
            // The ticker chain has already stopped because playback ended, and playSong posts it
            // again for the new track.
            playSong(currentSong);
        }
    };
    private AppCompatSeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new AppCompatSeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clears any chain posted since the drag began, so exactly one chain runs after the
            // repost below.
            handler.removeCallbacks(progressTicker);
            // Maps the thumb back to milliseconds: progress 5000 on a 120000 ms track gives 0.5 ×
            // 120000 = 60000 ms.
            mediaPlayer.seekTo((int) ((seekBar.getProgress() / 10000f) * mediaPlayer.getDuration()));
            // Refreshes the labels at once instead of waiting up to 100 ms for the ticker.
            updateProgress();
            handler.post(progressTicker);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stopping the ticker while the user drags keeps updateProgress from pulling the thumb
            // back to the playback position.
            handler.removeCallbacks(progressTicker);
        }

        // The new position is applied only on release, so intermediate drag values do nothing.
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };
    /**
     * Each run refreshes the UI and, only while audio is playing, reposts itself 100 ms later.
     * After a pause or the end of a track the chain ends, and something must post it again.
     */
    public Runnable progressTicker = new Runnable() {
        public void run() {
            updateProgress();

            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Reads the duration and position in milliseconds, shows both through timeFormatter and sets
     * the thumb to their ratio on the 0..10000 scale. For example, 30000 ms into a 120000 ms track
     * gives 0.25 and progress 2500. timeFormatter must already exist when this is called.
     */
    public final void updateProgress() {
        long totalDuration = mediaPlayer.getDuration();
        long currentDuration = mediaPlayer.getCurrentPosition();

        totalDurationText.setText(timeFormatter.formatTime(totalDuration));
        currentDurationText.setText(timeFormatter.formatTime(currentDuration));

        double progress = (double) currentDuration / (double) totalDuration;
        songSeekBar.setProgress((int) (progress * 10000.0));

    }

    // Toggles the button's "selected" tag and its tint.
    // Returns true if the button is now selected, false if it was deselected.
    public final boolean toggleButtonTint(ImageButton toggleButton) {
        // The tag is stored under the button's own id as key, so each button keeps its own state,
        // and a null tag means not selected.
        String tag = (String) toggleButton.getTag(toggleButton.getId());
        if (tag != null) {
            toggleButton.setColorFilter(getResources().getColor(R.color.colorDarkOrange), android.graphics.PorterDuff.Mode.SRC_ATOP);
            toggleButton.setTag(toggleButton.getId(), null);
            return false;
        } else {
            toggleButton.setTag(toggleButton.getId(), "selected");
            toggleButton.setColorFilter(getResources().getColor(R.color.colorYellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
            return true;
        }
    }

    /**
     * One full slide of the title views lasts 15 seconds, and the animator repeats it without end.
     */
    private static final long ANIMATION_DURATION_MS = 15000;
    public ImageButton moreButton, rateButton;
    public TextView moreMusicText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.admob_banner));         // Banner ID Ads

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView =  findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Loading starts at launch so that an ad may be ready by the time showInterstitialIfDue
        // first reaches its threshold.
        loadInterstitial();
        mAdView.loadAd(adRequest);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID));
        moreButton = findViewById(R.id.more);
        moreMusicText = findViewById(R.id.moremusic);
        rateButton = findViewById(R.id.rate);
        // The completion listener writes the titles through these fields, also before any control
        // click has set them.
        firstText = findViewById(R.id.first);
        secondText = findViewById(R.id.second);

        // Runs linearly from 0 to 1 and repeats forever; SlideAnimationListener turns each value
        // into the horizontal offset of the two title views.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.addUpdateListener(new SlideAnimationListener(firstText, secondText));
        animator.start();

        // Register the click listeners
        moreButton.setOnClickListener(this);
        moreMusicText.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        newsRecyclerView = findViewById(R.id.news_rv);
        // Built in the same order as songs: the title at index i belongs to songs[i].
        // controlClick, onCompletion and onCreate read newsList.get(songIndex) directly, so the
        // list must hold 53 entries.
        newsList = new ArrayList<>();
        newsList.add(new SongItem("1 زمارا", 0));
        newsList.add(new SongItem("2 يما", 1));
        newsList.add(new SongItem("3 اليحجي وفاير دمو", 2));
        newsList.add(new SongItem("4 يابن ابراهيم", 3));
        newsList.add(new SongItem("5 الشيشة", 4));
        newsList.add(new SongItem("6 ماريدك", 5));
        newsList.add(new SongItem("7 عوف كل النسوان", 6));
        newsList.add(new SongItem("8 شفت بنيه", 7));
        newsList.add(new SongItem("9 شلونو", 8));
        newsList.add(new SongItem("10 نلعب لعبه", 9));
        newsList.add(new SongItem("11 الرمش سجاني", 10));
        newsList.add(new SongItem("12 شلون احوال العزابي", 11));
        newsList.add(new SongItem("13 ويلي", 12));
        newsList.add(new SongItem("14 حب المراقص كذاب", 13));
        newsList.add(new SongItem("15 لبس الأسود", 14));
        newsList.add(new SongItem("16 هب الهوا", 15));
        newsList.add(new SongItem("17 لاحدا يغلط معانا", 16));
        newsList.add(new SongItem("18 عذبتي قلبي", 17));
        newsList.add(new SongItem("19 من فوق جسر الرقه", 18));
        newsList.add(new SongItem("20 جيت ابوسك", 19));
        newsList.add(new SongItem("21 احنا زلم", 20));
        newsList.add(new SongItem("22 احبابي", 21));
        newsList.add(new SongItem("23 يايمة ماشفت الغالي", 22));
        newsList.add(new SongItem("24  تيكا بوكا", 23));
        newsList.add(new SongItem("25 يا دنيا غداره", 24));
        newsList.add(new SongItem("26 ياريت اني صف اول", 25));
        newsList.add(new SongItem("27 اهواك", 26));
        newsList.add(new SongItem("28 ياماخذ الغشيمه", 27));
        newsList.add(new SongItem("29 سود العيون", 28));
        newsList.add(new SongItem("30 زمر", 29));
        newsList.add(new SongItem("31 ابعد عندي ونساني", 30));
        newsList.add(new SongItem("32 يا سميرة", 31));
        newsList.add(new SongItem("33 شلون اوصفك", 32));
        newsList.add(new SongItem("34 حياهم", 33));
        newsList.add(new SongItem("35 شفتي حالك", 34));
        newsList.add(new SongItem("36 عيونج الحلوه", 35));
        newsList.add(new SongItem("37 ليش حبيتك", 36));
        newsList.add(new SongItem("38 الوعد البيني وبينك", 37));
        newsList.add(new SongItem("39 طول علينا الليل", 38));
        newsList.add(new SongItem("40 يا حلوة شيلي اللثام من عيونك", 39));
        newsList.add(new SongItem("41 دكيناهم", 40));
        newsList.add(new SongItem("42 اشرب صافي مااسكر", 41));
        newsList.add(new SongItem("43 خبط", 42));
        newsList.add(new SongItem("44 ويلي من العشقه", 43));
        newsList.add(new SongItem("45 مريومه", 44));
        newsList.add(new SongItem("46 فارقني دون رضايه", 45));
        newsList.add(new SongItem("47 طلع خاين", 46));
        newsList.add(new SongItem("48 الكحل", 47));
        newsList.add(new SongItem("49 ولد عمي ما اريده", 48));
        newsList.add(new SongItem("50 حزام الظهر", 49));
        newsList.add(new SongItem("51 جاني خبار", 50));
        newsList.add(new SongItem("52 مابي فراق", 51));
        newsList.add(new SongItem("53 اني احبك", 52));

        //****************************************
        //Setup adapter /
        //****************************************
        newsRecyclerView.setAdapter(new NewsAdapter(MainActivity.this, newsList, new NewsAdapter.Callback() {
        }));

        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //****************************************\\
        //Our music\\
        //****************************************
        parentView = findViewById(R.id.parent_view);
        songSeekBar = findViewById(R.id.seek_song_progressbar);
        playButton = findViewById(R.id.btn_play);

        // Updating progress bar
        songSeekBar.setProgress(0);
        // Uses the same 0..10000 scale as playSong and updateProgress.
        songSeekBar.setMax(10000);

        currentDurationText = findViewById(R.id.tv_song_current_duration);
        totalDurationText = findViewById(R.id.total_duration);

        // Starts from the first track. The player is prepared here but not started, so playback
        // waits for the play button.
        currentSong = songs[DEFAULT_INDEX];
        songIndex = DEFAULT_INDEX;
        mediaPlayer = new MediaPlayer();
        // The listener is attached to the one player that playSong reuses, so it covers every
        // later track as well.
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor descriptor = getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.getAudioSessionId();
        } catch (Exception e) {
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }

        // timeFormatter must exist before the updateProgress call below, which formats both
        // durations through it.
        timeFormatter = new TimeFormatter();
        songSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        playButton.setOnClickListener(playPauseClick());
        // Shows the prepared track's total length and a zero position before anything plays.
        updateProgress();
        firstText.setText(newsList.get(songIndex).mainTitle);
        secondText.setText(newsList.get(songIndex).mainTitle);
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes directly. It shows a dialog that back presses and outside touches
        // cannot cancel, so only its two buttons close it.
        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        d.setContentView(R.layout.premum);
        TextView text = d.findViewById(R.id.titleAppsId);
        Button cancle = d.findViewById(R.id.cancle);
        Button exit = d.findViewById(R.id.exit);

        cancle.setOnClickListener(new DismissListener(d));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity; finish and cancel then end this activity and remove the dialog.
                finishAffinity();
                finish();
                d.cancel();
            }
        });
        d.show();
    }

    /**
     * Toggles playback. On pause the ticker is removed before pausing, so no further refresh is
     * queued.
     */
    private View.OnClickListener playPauseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    handler.removeCallbacks(progressTicker);
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_play);
                } else {
                    // The posted run only executes after this click handler returns, and by then
                    // start has made isPlaying true, so the chain keeps going.
                    handler.post(progressTicker);
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                }

            }
        };
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ticker must be removed before release, because a pending run would call getDuration
        // and isPlaying on the released player.
        handler.removeCallbacks(progressTicker);
        mediaPlayer.release();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and any other item just shows its title in a snackbar; both
        // paths still pass the item to the superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else {
            Snackbar.make(parentView, item.getTitle(), Snackbar.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        //Make a switch statement to perform different
        //code depending on the button that was clicked
        switch (v.getId()) {

            // more button clicked
            case R.id.more:
                // More and rate share adCounter with the control clicks, so each of these taps
                // also counts toward the every-fourth-call interstitial.
                showInterstitialIfDue();
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.custompopupads);
                ImageView privacyPolicy = dialog.findViewById(R.id.privacyluk);
                ImageView shareMe = dialog.findViewById(R.id.shareme);
                Button backButton = dialog.findViewById(R.id.back);

                shareMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = getPackageName(); // package name of the app that you are sharing

                        // The share intent is started when an app on the device resolves it.
                        final Intent myIntent = getShareIntent("One Signal", getString(R.string.sharing_text_for_share) + " " + appPackageName);

                        if (myIntent != null) {
                            // resolveActivityInfo returns null when no installed app handles the
                            // send intent, and in that case nothing is started instead of
                            // startActivity throwing ActivityNotFoundException.
                            final ActivityInfo activity = myIntent.resolveActivityInfo(getPackageManager(), myIntent.getFlags());

                            if (activity != null) {
                                startActivity(myIntent);
                            }
                        }
                    }
                });

                privacyPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the privacy page in whatever app handles view intents for that
                        // address.
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/application_policy.html"));
                        startActivity(browse);
                    }
                });
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

            // moremusic button clicked
            case R.id.moremusic:
                // Tries the store address from resources first; if no app can view it, the catch
                // falls back to the web address resource.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.marketAccount))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.urlMarkerAccount))));
                }
                break;
            case R.id.rate:
                showInterstitialIfDue();
                final Dialog dialograte = new Dialog(this);
                dialograte.setContentView(R.layout.costumpopup_rate);
                TextView txtclose = dialograte.findViewById(R.id.txtclose);
                Button okBu = dialograte.findViewById(R.id.okBu);

                okBu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The market scheme targets an installed store app; if none is present,
                        // the catch opens the same listing over http.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                        // NO_HISTORY keeps the store screen off the back stack once the user
                        // leaves it.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });
                txtclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialograte.dismiss();
                    }
                });
                dialograte.show();
                break;
        }
    }

    /**
     * Builds a plain-text send intent with the given subject and body; the shown code never
     * returns null.
     */
    private Intent getShareIntent(final String subject, final String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        return intent;
    }

    /**
     * Starts an asynchronous load whose callback later sets interstitialAd to the loaded ad or
     * clears it on failure. Right after this call, showInterstitialIfDue may still see the
     * previous value or null.
     */
    public final void loadInterstitial() {
        // Use the Google Mobile Ads SDK to load an interstitial ad.

        InterstitialAd.load(
                this,
                getResources().getString(R.string.admob_interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    public ArrayList<SongItem> newsList;
    public RecyclerView newsRecyclerView;

    /**
     * Each call either counts up or, once adCounter is above 2, attempts a show and resets. Counts
     * 0, 1 and 2 step up, and the fourth call shows. The reset happens even when no ad is ready,
     * so that attempt is used up and three more calls are needed.
     */
    public final void showInterstitialIfDue() {
        if (adCounter > 2) {
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
                // A new load starts right after show is called. interstitialAd keeps the previous
                // object until the new load's callback replaces or clears it.
                loadInterstitial();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            adCounter = 0;
        } else {
            adCounter++;
        }
    }
}
