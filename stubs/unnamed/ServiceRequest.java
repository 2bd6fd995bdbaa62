// Stand-in for Play services' BaseGmsClient (under a made-up name): the client whose connected
// service interface remote calls use. The remote service is not rebuilt, so asking for it sends
// nothing; zzl is the connection-failed listener adapter, if any.
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class ServiceRequest {
    public Set<Object> scopes = Collections.emptySet();
    public FailureListenerAdapter failureListener;

    public abstract Object getService();

    public Set<Object> getScopes() {
        return scopes;
    }

    public FailureListenerAdapter zzl() {
        return failureListener;
    }

    public void getRemoteService(Object accountAccessor, Set<Object> scopes) {
    }
}
