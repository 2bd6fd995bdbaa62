// Stand-in for FCM's MessagingClientEvent.Event (under a made-up name).
package unnamed;

public enum ClientEventKind {
    MESSAGE_DELIVERED,
    MESSAGE_OPEN
}
