/*
 * Drives the player screen with clicks, seek-bar drags and looper time, and checks the title
 * views, the file the player has started, the play icon, the shuffle and repeat tints, the time
 * labels and whether the progress ticker is posted. Tracks are numbered from zero: index i shows a
 * title starting with i+1 and plays m (i+1).mp3, for 53 tracks. The time figures rest on every
 * track lasting 200000 ms.
 */
package com.rallaria.dabsorysh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PlayerTest extends LaunchedAppTest {

    /**
     * Index 52 needs a title starting "53 " in both sliding views and m (53).mp3 playing.
     */
    private void assertTrack(int index) {
        String title = activity.newsList.get(index).mainTitle;
        assertTrue(title.startsWith((index + 1) + " "));
        assertEquals(title, text(R.id.first));
        assertEquals(title, text(R.id.second));
        assertEquals("m (" + (index + 1) + ").mp3", playing());
    }

    private void assertTint(int id, int color) {
        assertEquals(new PorterDuffColorFilter(activity.getColor(color), PorterDuff.Mode.SRC_ATOP),
                ((ImageButton) activity.findViewById(id)).getColorFilter());
    }

    /**
     * Calls the bar's listener around setProgress as a touch would, so the activity sees a drag
     * start and end. The expected numbers treat the bar as 0 to 10000: 2500 is a quarter, 50000 ms
     * of the track.
     */
    private void drag(int progress) {
        SeekBar bar = activity.findViewById(R.id.seek_song_progressbar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    private boolean ticking() {
        return activity.handler.hasCallbacks(activity.progressTicker);
    }

    @Test
    public void listShowsEveryTitleInOrder() {
        // Scrolling plus one looper step lays each row out; an off-screen row has no holder to
        // read.
        RecyclerView list = activity.findViewById(R.id.news_rv);
        assertEquals(53, list.getAdapter().getItemCount());
        for (int i = 0; i < 53; i++) {
            list.scrollToPosition(i);
            run(50);
            TextView row = (TextView) list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(activity.newsList.get(i).mainTitle, row.getText().toString());
        }
    }

    @Test
    public void titlesSlideOneWidthApart() {
        // At 3750 ms the first title is a quarter width along, give or take a twentieth, and the
        // second trails it by exactly one width.
        run(3750);
        TextView first = activity.findViewById(R.id.first);
        TextView second = activity.findViewById(R.id.second);
        float width = first.getWidth();
        assertTrue(width > 0);
        assertEquals(width / 4, first.getTranslationX(), width / 20);
        assertEquals(first.getTranslationX() - width, second.getTranslationX(), 0.01f);
    }

    @Test
    public void playButtonPlaysAndPauses() {
        click(R.id.btn_play);
        assertEquals("m (1).mp3", playing());
        assertEquals(R.drawable.ic_pause, shadowOf(((ImageButton) activity.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());
        assertTrue(ticking());
        click(R.id.btn_play);
        assertNull(playing());
        assertEquals(R.drawable.ic_play, shadowOf(((ImageButton) activity.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());
        assertFalse(ticking());
    }

    @Test
    public void nextAndPreviousStepAndWrap() {
        // Next and previous step by one and wrap between 0 and 52. With repeat on, both keep the
        // current track; with shuffle on, only agreement between the index and playback is
        // checked.
        click(R.id.btn_next);
        assertTrack(1);
        click(R.id.btn_prev);
        assertTrack(0);
        click(R.id.btn_prev);
        assertTrack(52);
        click(R.id.btn_next);
        assertTrack(0);
        click(R.id.btn_next);
        click(R.id.btn_repeat);
        click(R.id.btn_next);
        assertTrack(1);
        click(R.id.btn_prev);
        assertTrack(1);
        click(R.id.btn_shuffle);
        for (int i = 0; i < 20; i++) {
            click(R.id.btn_next);
            assertTrack(activity.songIndex);
        }
    }

    @Test
    public void shuffleAndRepeatExcludeEachOther() {
        // Yellow marks the mode that is on and dark orange the one that is off; turning either on
        // turns the other off.
        click(R.id.btn_shuffle);
        assertTrue(activity.shuffleEnabled);
        assertTint(R.id.btn_shuffle, R.color.colorYellow);
        click(R.id.btn_repeat);
        assertTrue(activity.repeatEnabled);
        assertFalse(activity.shuffleEnabled);
        assertTint(R.id.btn_repeat, R.color.colorYellow);
        assertTint(R.id.btn_shuffle, R.color.colorDarkOrange);
        click(R.id.btn_shuffle);
        assertFalse(activity.repeatEnabled);
        assertTint(R.id.btn_repeat, R.color.colorDarkOrange);
        assertTint(R.id.btn_shuffle, R.color.colorYellow);
        click(R.id.btn_shuffle);
        assertFalse(activity.shuffleEnabled);
        assertTint(R.id.btn_shuffle, R.color.colorDarkOrange);
    }

    @Test
    public void seekingMovesThePlayerAndLabels() {
        click(R.id.btn_play);
        drag(2500);
        run(50);
        assertEquals(50000, activity.mediaPlayer.getCurrentPosition(), 100);
        assertEquals("0:50", text(R.id.tv_song_current_duration));
        assertEquals("3:20", text(R.id.total_duration));
    }

    @Test
    public void progressFollowsOnlyWhilePlaying() {
        // 5000 ms of play gives 0:05 and a progress of 5000/200000 of 10000, that is 250; after
        // pausing, 3000 ms changes neither.
        click(R.id.btn_play);
        run(5000);
        SeekBar bar = activity.findViewById(R.id.seek_song_progressbar);
        assertEquals("0:05", text(R.id.tv_song_current_duration));
        assertEquals(250, bar.getProgress(), 5);
        click(R.id.btn_play);
        String paused = text(R.id.tv_song_current_duration);
        int progress = bar.getProgress();
        run(3000);
        assertEquals(paused, text(R.id.tv_song_current_duration));
        assertEquals(progress, bar.getProgress());
    }

    @Test
    public void trackEndPlaysTheNextAndWraps() {
        // Progress 9990 puts the player 200 ms from the end, so a 1000 ms run passes completion;
        // from track 52 the next track wraps to 0.
        click(R.id.btn_play);
        drag(9990);
        run(1000);
        assertTrack(1);
        click(R.id.btn_prev);
        click(R.id.btn_prev);
        assertTrack(52);
        drag(9990);
        run(1000);
        assertTrack(0);
    }

    @Test
    public void trackThatCannotLoadShowsSnackbar() {
        // Swaps track 1's file before stepping to it; the 500 ms run lets the snackbar appear.
        activity.songs[1] = "missing.mp3";
        click(R.id.btn_next);
        run(500);
        assertEquals("Cannot load audio file", snackbarText());
        assertNull(playing());
    }

    @Test
    public void leavingReleasesThePlayerAndStopsTheTicker() {
        click(R.id.btn_play);
        // Pausing, stopping and destroying must leave the player released, in state END, with no
        // ticker pending.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        assertFalse(ticking());
    }
}
