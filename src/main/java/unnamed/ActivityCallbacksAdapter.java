/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so a subclass
 * registered with an Application overrides only the lifecycle events it needs and ignores the
 * rest.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Abstract even though it declares no abstract method, so it must be subclassed, often
 * anonymously, before it can be registered.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    
    public ActivityCallbacksAdapter() {
        super();
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
