package com.rallaria.dabsorysh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: mvn -q test -Dtest=Launch): launches MainActivity from the manifest's
 * launcher intent as a phone would, runs the main looper three seconds, prints what the screen
 * shows and writes target/screen.png. The device decodes no audio here: each track is given 200 s.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch extends LaunchedAppTest {

    @Test
    public void start() throws Exception {
        run(3000);
        System.out.println("first:  " + text(R.id.first));
        System.out.println("second: " + text(R.id.second));
        System.out.println("time:   " + text(R.id.tv_song_current_duration) + " / " + text(R.id.total_duration));
        System.out.println("rows:   " + ((RecyclerView) activity.findViewById(R.id.news_rv)).getAdapter().getItemCount());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
