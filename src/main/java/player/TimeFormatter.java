package player;

/**
 * Formats a player time in milliseconds as m:ss, so 200000 gives 3:20.
 */
public class TimeFormatter {

    public String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
