// Stand-in for awesome_notifications' ForegroundServiceType (the plugin is outside code).
package me.carda.awesome_notifications.core.enumerators;

public enum ForegroundServiceType {
    camera, connectedDevice, dataSync, location, manifest, mediaPlayback, mediaProjection, microphone,
    phoneCall, health, remoteMessaging, shortService, specialUse, systemExempted, mediaProcessing, none
}
