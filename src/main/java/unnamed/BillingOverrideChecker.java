package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Checks whether the app has enabled billing overrides testing in its manifest meta-data.
 */
public final class BillingOverrideChecker {

  /**
   * The volatile fields let a write on one thread be seen by reads on other threads without
   * locking.
   */
  public volatile boolean overridesEnabled;

  /** Context used to read the package meta-data. */
  public final Context appContext;

  public volatile BillingConnection connection;

  public volatile PurchaseListener purchaseListener;

  public volatile PendingPurchases pendingPurchases;

  public BillingOverrideChecker(Context appContext) {
    this.appContext = appContext;
  }

  /**
   * Checks the presence of the test-enabled meta-data tag in the application.
   */
  public final boolean isBillingOverridesTestingEnabled() {
    // A missing package, an absent metaData bundle (null, so getBoolean throws) or any other
    // failure is logged and treated as disabled.
    try {
      ApplicationInfo applicationInfo =
          appContext
              .getPackageManager()
              .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = applicationInfo.metaData;
      // The flag defaults to false when the key is absent.
      return metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
    } catch (Exception e) {
      BillingLog.log("BillingClient");
      return false;
    }
  }
}
