// Stand-in for Firebase Performance's RemoteConfigManager; the code calls none of its members.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
