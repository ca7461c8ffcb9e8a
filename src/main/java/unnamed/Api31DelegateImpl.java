/*
 * The splash delegate from API 31, where the platform draws the splash screen and the activity
 * removes it on exit.
 */
package unnamed;

import android.app.Activity;
import android.window.SplashScreenView;

public final class Api31DelegateImpl extends DelegateImpl {
    public Api31DelegateImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
