package image;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.gxqa.ketian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void anUnreachablePictureLeavesThePlaceholder() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView view = new ImageView(activity);
        ImageLoader.load(view, "http://127.0.0.1:9/none.png", R.drawable.app_empty_icon);
        // The loop allows about one second of wall time (20 rounds of 50 ms). Each round idles the
        // main looper so that work posted back to the main thread is delivered. The assertion
        // checks only that a drawable exists.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void aViewOfAClosedScreenIsLeftAlone() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ImageView view = new ImageView(controller.get());
        // The activity reaches the destroyed state before load is called. The null drawable at the
        // end shows that load sets nothing, not even the placeholder, for a view of a destroyed
        // activity.
        controller.pause().stop().destroy();
        ImageLoader.load(view, "http://127.0.0.1:9/none.png", R.drawable.app_empty_icon);
        assertNull(view.getDrawable());
    }
}
