// Stand-in for AndroidX Credentials' credential response (under a made-up name).
package unnamed;

public class ResponseData {
}
