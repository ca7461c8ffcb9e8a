/*
 * Drives TextureViewPreview through its own TextureView listener and through SurfaceRequestData to
 * see how a camera surface request is answered. A Surface is made only once the texture is
 * available; the view is then sized, put in the container, and the show callback runs. Requests
 * that are marked done, cancelled or replaced leave the preview and run their done callback. The
 * main looper is idled where that follow-up is posted. Further tests cover taking a bitmap,
 * waiting for a frame, keeping the texture across detach, and answering a newer request only after
 * the older surface is done.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextureViewPreviewTest {
    /**
     * Records show callbacks and done callbacks in the order they happen, so tests can check that
     * sequence.
     */
    final List<String> events = new ArrayList<>();
    final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    final TextureViewPreview preview =
            new TextureViewPreview(container, (view, size) -> events.add("shown " + size));
    final SurfaceTexture texture = new SurfaceTexture(0);

    /**
     * Makes a 640x480 request and hands it to the preview with a done callback that logs the given
     * name followed by " done".
     */
    SurfaceRequestData request(String name) {
        SurfaceRequestData request = new SurfaceRequestData(new Size(640, 480));
        preview.onSurfaceRequested(request, () -> events.add(name + " done"));
        return request;
    }

    /**
     * The preview's own listener, called directly to simulate texture events without real
     * rendering.
     */
    TextureView.SurfaceTextureListener listener() {
        return preview.textureView.getSurfaceTextureListener();
    }

    @Test
    public void answersRequestOnceTextureAvailable() {
        SurfaceRequestData request = request("a");
        assertNull(request.surface);
        // Once the texture is available, the request gets a valid Surface, the view is sized to
        // 640 and added as the container's first child, and show fires once.
        listener().onSurfaceTextureAvailable(texture, 640, 480);
        assertTrue(request.surface.isValid());
        assertEquals(640, preview.textureView.getLayoutParams().width);
        assertSame(preview.textureView, container.getChildAt(0));
        assertEquals(List.of("shown 640x480"), events);
        // The follow-up to markSurfaceDone runs on the main looper, so it must be idled before the
        // Surface is seen released and config cleared.
        request.markSurfaceDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(request.surface.isValid());
        assertNull(preview.config);
        assertEquals("a done", events.get(1));
    }

    @Test
    public void secondRequestRetiresFirst() {
        SurfaceRequestData first = request("a");
        // The second request arrives before any texture, so the first is retired at once with "a
        // done", and the container still holds a single view.
        SurfaceRequestData second = request("b");
        assertEquals(List.of("a done"), events);
        assertEquals(1, container.getChildCount());
        listener().onSurfaceTextureAvailable(texture, 640, 480);
        // Only the request that is current when the texture arrives gets a Surface.
        assertNull(first.surface);
        assertNotNull(second.surface);
    }

    @Test
    public void cancelledRequestDropsCompleter() {
        SurfaceRequestData request = request("a");
        // Cancelling clears config and completer after idling, so a texture arriving later answers
        // nothing.
        request.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(preview.config);
        assertNull(preview.completer);
        assertEquals(List.of("a done"), events);
        listener().onSurfaceTextureAvailable(texture, 640, 480);
        assertNull(request.surface);
    }

    @Test
    public void bitmapOnlyWhileTextureAvailable() {
        request("a");
        // No bitmap is returned until the view has a texture; with a texture set and a 64x48
        // layout, the bitmap is 64 wide.
        assertNull(preview.previewBitmap());
        preview.textureView.setSurfaceTexture(texture);
        preview.textureView.layout(0, 0, 64, 48);
        assertEquals(64, preview.previewBitmap().getWidth());
    }

    @Test
    public void waitForNextFrameCompletesOnNextFrame() {
        request("a");
        // The result stays pending until onSurfaceTextureUpdated reports a new frame.
        PendingResult frame = preview.waitForNextFrame();
        assertFalse(frame.isDone());
        listener().onSurfaceTextureUpdated(texture);
        assertTrue(frame.isDone());
    }

    @Test
    public void textureKeptOverDetachPutBackOnReattach() {
        request("a");
        listener().onSurfaceTextureAvailable(texture, 640, 480);
        // Returning false from onSurfaceTextureDestroyed tells TextureView not to release the
        // texture, so onAttached can put the same one back and clear restorePending.
        assertFalse(listener().onSurfaceTextureDestroyed(texture));
        preview.onDetached();
        preview.onAttached();
        assertSame(texture, preview.textureView.getSurfaceTexture());
        assertFalse(preview.restorePending);
    }

    @Test
    public void newerRequestAnsweredOnceCameraDoneWithOlderSurface() {
        // Puts the container in an activity window, so the view is attached while the second
        // request arrives.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(container);
        SurfaceRequestData a = request("a");
        preview.textureView.setSurfaceTexture(texture);
        listener().onSurfaceTextureAvailable(texture, 640, 480);
        SurfaceRequestData b = new SurfaceRequestData(new Size(200, 150));
        preview.onSurfaceRequested(b, () -> events.add("b done"));
        // b's texture arrives while the camera still holds a's Surface, so b gets no Surface until
        // a is marked done and the looper runs the follow-up.
        listener().onSurfaceTextureAvailable(new SurfaceTexture(1), 200, 150);
        assertNull(b.surface);
        a.markSurfaceDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.surface.isValid());
        assertEquals(List.of("shown 640x480", "shown 200x150"), events);
    }
}
