package player;

/**
 * One row of the track list. The position is zero-based and pairs the title with
 * MainActivity.songs.
 */
public class SongItem {
    public String mainTitle;

    public SongItem(String mainTitle, int position) {
        this.mainTitle = mainTitle;
    }
}
