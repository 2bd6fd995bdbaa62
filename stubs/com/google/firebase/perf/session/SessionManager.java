// Stand-in for Firebase Performance's SessionManager; the code calls none of its members.
package com.google.firebase.perf.session;

public class SessionManager {
}
