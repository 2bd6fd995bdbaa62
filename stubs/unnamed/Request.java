// Stand-in for a request (under a made-up name).
package unnamed;

public class Request {
}
