/*
 * Contract for a connection whose parameters can be read and replaced, that notifies added
 * listeners, can be reset and reports a size.
 */
package unnamed;

public interface Connection {
    void addListener(ConnectionListener listener);

    ConnectionParams getParams();

    void reset();

    void setParams(ConnectionParams params);

    int size();
}
