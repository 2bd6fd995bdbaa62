// Stand-in for OkHttp's Response (under a made-up name): remembers the exchange that read it.
package unnamed;

public class Response {
    public Exchange exchange;
}
