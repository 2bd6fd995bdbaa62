// Stand-in for the WebView support library's converter boundary interface: turns framework
// objects into support-library handlers and back.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertSafeBrowsingResponse(Object safeBrowsingResponse);

    Object convertSafeBrowsingResponse(InvocationHandler safeBrowsingResponse);
}
