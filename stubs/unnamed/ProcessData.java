// Stand-in for Firebase Sessions' ProcessData (under a made-up name). The decoding constructor
// takes the mask of fields seen (bit 0 pid, bit 1 uuid) and fails when one is missing.
package unnamed;

public final class ProcessData {
    public final int pid;
    public final String uuid;

    public ProcessData(int seen, String uuid, int pid) {
        if ((seen & 3) != 3) {
            throw new IllegalArgumentException("Fields " + ((seen & 1) == 0 ? "[pid] " : "")
                    + ((seen & 2) == 0 ? "[uuid] " : "") + "are required for type with serial name 'com.google.firebase.sessions.ProcessData', but they were missing");
        }
        this.pid = pid;
        this.uuid = uuid;
    }
}
