// Stand-in for Play services' BaseImplementation.ResultHolder (under a made-up name).
package unnamed;

public interface ResultCallback {
    void setResult(Object result);
}
