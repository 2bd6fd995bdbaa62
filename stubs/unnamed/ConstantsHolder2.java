// Stand-in for a library object (under a made-up name) that CipherReceiver only holds; it calls no
// member of it.
package unnamed;

public class ConstantsHolder2 {
}
