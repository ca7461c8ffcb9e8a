/*
 * ViewAdapterProxy takes many roles, chosen by its constructor's argument types and a byte tag,
 * and each test builds one role and checks it. The roles covered are a long list copied from an
 * array, a WebView provider over boundary-interface proxies, and task listeners that resume a
 * continuation, count down a latch or run a runnable once. The remaining roles are a database
 * helper provider, a spring animation spec, a location result notifier and an activity delegate
 * chosen by SDK level.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewAdapterProxyRolesTest {
    @Test
    public void longListFromValuesOrEmpty() {
        long[] values = {5, 7};
        MutableLongList list = (MutableLongList) new ViewAdapterProxy(values).target;
        // Changing the array after construction leaves the list at 5 and 7, so the values are
        // copied; null gives an empty list with room for 16.
        values[0] = 9;
        assertEquals(2, list.size);
        assertArrayEquals(new long[] {5, 7}, list.content);
        MutableLongList empty = (MutableLongList) new ViewAdapterProxy((long[]) null).target;
        assertEquals(0, empty.size);
        assertEquals(16, empty.content.length);
    }

    @Test
    public void webViewProviderThroughBoundaryProxies() {
        String[] features = {"VISUAL_STATE_CALLBACK"};
        // The WebView handler answers true only to isAudioMuted, and the statics handler returns
        // "header" for any call.
        InvocationHandler webView = (p, m, a) -> m.getName().equals("isAudioMuted");
        InvocationHandler statics = (p, m, a) -> "header";
        // The factory proxy picks a reply by method name: getSupportedFeatures gives the features
        // array, createWebView the WebView handler, and any other method the statics handler.
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {WebViewProviderFactoryBoundaryInterface.class},
                        (p, m, a) -> m.getName().equals("getSupportedFeatures") ? features
                                : m.getName().equals("createWebView") ? webView : statics);
        WebViewProviderFactory provider = new ViewAdapterProxy(factory, (byte) 0);
        // The very same features array comes back through the provider.
        assertSame(features, provider.getWebViewFeatures());
        assertTrue(provider.createWebView(null).isAudioMuted());
        assertEquals("header", provider.getStatics().getVariationsHeader());
    }

    @Test
    public void taskOutcomesReachContinuationLatchAndRunnable() {
        CancellableTaskContinuation[] conts = new CancellableTaskContinuation[3];
        TaskCompletionSource[] sources = new TaskCompletionSource[3];
        for (int i = 0; i < 3; i++) {
            conts[i] = new CancellableTaskContinuation();
            sources[i] = new TaskCompletionSource();
            // Each source's task gets its own tag-6 listener feeding one continuation.
            sources[i].task.addOnCompleteListener(new ViewAdapterProxy(conts[i], (byte) 6));
        }
        Exception error = new Exception("boom");
        // A result resumes with "done", an exception with a ResultFailure holding that same
        // exception, and a cancellation marks the continuation cancelled without resuming it.
        sources[0].setResult("done");
        sources[1].trySetException(error);
        sources[2].trySetCanceled();
        assertEquals("done", conts[0].result);
        assertSame(error, ((ResultFailure) conts[1].result).exception);
        assertTrue(conts[2].cancelled && !conts[2].resumed);

        CountDownLatch latch = new CountDownLatch(1);
        // sources[1] has already completed, yet the count is 0 as soon as the tag-0 listener is
        // added.
        sources[1].task.addOnCompleteListener(new ViewAdapterProxy(latch, (byte) 0));
        assertEquals(0, latch.getCount());

        int[] runs = {0};
        // The wrapped runnable runs once, although onSuccess is called twice.
        ViewAdapterProxy success = new ViewAdapterProxy(new PendingRunnable(() -> runs[0]++), (byte) 0);
        success.onSuccess(null);
        success.onSuccess(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void schemaManagerOpensAtSchemaVersion() {
        // Supplies the application as the context from which the provider builds its
        // SchemaManager.
        InstanceProvider context = RuntimeEnvironment::getApplication;
        SchemaManager manager = (SchemaManager) new ViewAdapterProxy(context, (byte) 0).get();
        SQLiteDatabase db = manager.getWritableDatabase();
        // The opened database reports SCHEMA_VERSION, and inserting into transport_contexts
        // succeeds, so that table exists at that version.
        assertEquals(SchemaManager.SCHEMA_VERSION, db.getVersion());
        db.execSQL("INSERT INTO transport_contexts (backend_name, priority, next_request_ms)"
                + " VALUES (?, ?, ?)", new Object[] {"b", 0, 0});
        manager.close();
    }

    @Test
    public void springSettlesAtTarget() {
        // Only the first component is checked: it moves from 0 to 100 with zero starting velocity.
        AnimationVector from = new AnimationVector(0, 10);
        AnimationVector to = new AnimationVector(100, 10);
        AnimationVector still = new AnimationVector(0, 0);
        ViewAdapterProxy spring = new ViewAdapterProxy(0.5F, 200F, null);
        // At time 0 the value is the start, 0; at getDurationNanos it is within 0.01 of 100, the
        // end velocity is near 0, and the starting velocity is exactly 0.
        assertEquals(0, spring.getValueFromNanos(0, from, to, still).values[0], 1e-3);
        long duration = spring.getDurationNanos(from, to, still);
        float settled = spring.getValueFromNanos(duration, from, to, still).values[0];
        assertEquals(100, settled, 0.01);
        assertEquals(0, spring.getEndVelocity(from, to, still).values[0], 1);
        assertEquals(0, spring.getVelocityFromNanos(0, from, to, still).values[0], 0);
        // Raising the second argument from 200 to 800 gives a shorter duration than the first
        // spec.
        ViewAdapterProxy stiffer = new ViewAdapterProxy(0.5F, 800F, new AnimationVector(0.01F, 0.01F));
        assertTrue(stiffer.getDurationNanos(from, to, still) < duration);

        // Arguments 1 and 1500 with null reuse the shared SpringAnimationDefaults.DEFAULT instead
        // of a new instance.
        FloatAnimations shared = ((FloatVectorAnimationSpec) new ViewAdapterProxy(1F, 1500F, null).target).animations;
        assertSame(SpringAnimationDefaults.DEFAULT, shared);
    }

    @Test
    public void locationResultReachesListener() {
        LocationResult result = LocationResult.create(Collections.singletonList(new Location("gps")));
        LocationResult[] received = new LocationResult[1];
        // InlineExecutor calls the listener on the calling thread, so received is set by the time
        // notifyListener returns.
        ListenerHolder holder = new ListenerHolder(InlineExecutor.INSTANCE,
                (LocationUpdateCallback) r -> received[0] = r, "updates");
        holder.notifyListener(new ViewAdapterProxy(null, result));
        assertSame(result, received[0]);
    }

    @Test
    public void activityDelegateInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(new ViewAdapterProxy(activity).target instanceof Api31DelegateImpl);
        // The background is cleared first, so the non-null check at the end shows that building a
        // delegate installed one.
        activity.getWindow().setBackgroundDrawable(null);
        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT forced to 30 the plain DelegateImpl is chosen; the finally restores the
        // real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertSame(DelegateImpl.class, new ViewAdapterProxy(activity).target.getClass());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNotNull(activity.getWindow().getDecorView().getBackground());
    }
}
