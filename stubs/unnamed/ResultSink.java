// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (under a made-up
// name): told how a connection attempt ended.
package unnamed;

public interface ResultSink {
    void onResult(CredentialItem result);
}
