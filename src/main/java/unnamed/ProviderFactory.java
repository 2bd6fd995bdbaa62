/*
 * Each getValue call builds a value chosen by kind. Kind 0 runs a dispatch action for a request
 * under the coordinator's guard, kind 1 makes a named context store, and any other kind makes a
 * service from an app's options and its ServiceComponent.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public ProviderFactory(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


  @Override
  public final Object getValue() {
    switch (this.kind) {
      case 0: {
        SendRequest request = (SendRequest) this.first;
        DispatchCoordinator coordinator = (DispatchCoordinator) this.second;
        return coordinator.guard.runGuarded(new DispatchAction(coordinator, request));
      }
      case 1:
        return new NamedContextStore((Context) this.first, (String) this.second);
      default:
        // Here first is the app and second is the context, the reverse of the order used in kind
        // 1.
        FirebaseApp app = (FirebaseApp) this.first;
        return new OptionsBoundService((Context) this.second, app.getOptions(), (ServiceComponent) app.components.get(ServiceComponent.class));
    }
  }
}
