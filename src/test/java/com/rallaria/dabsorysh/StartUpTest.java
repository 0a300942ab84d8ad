/*
 * Checks the screen right after launch with no input: track 1's title in both views, 0:00 of 3:20,
 * all 53 rows, nothing playing, and an initialised log under Ads.
 */
package com.rallaria.dabsorysh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartUpTest extends LaunchedAppTest {

    @Test
    public void showsTrackOneReadyWithTheWholeList() {
        assertEquals("1 زمارا", text(R.id.first));
        assertEquals("1 زمارا", text(R.id.second));
        // 3:20 is TRACK_MS, 200000 ms.
        assertEquals("0:00", text(R.id.tv_song_current_duration));
        assertEquals("3:20", text(R.id.total_duration));
        assertEquals(53, ((RecyclerView) activity.findViewById(R.id.news_rv)).getAdapter().getItemCount());
        assertNull(playing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("initialised")));
    }
}
