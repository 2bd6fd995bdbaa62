// Stand-in for Firebase's FirebaseApp (under a made-up name); the code calls none of its members.
package unnamed;

public class AppInstance {
}
