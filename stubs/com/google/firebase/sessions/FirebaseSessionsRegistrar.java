// Stand-in for Firebase's FirebaseSessionsRegistrar; Firebase sessions are not rebuilt, so its
// component factory answers an empty registrar.
package com.google.firebase.sessions;

import unnamed.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        return new FirebaseSessionsRegistrar();
    }
}
