// Stand-in for a receiver of one boolean setting (under a made-up name).
package unnamed;

public interface FlagReceiver {
    void setFlag(boolean flag);

    void updateFlag(boolean flag);

    void applyFlag(boolean flag);
}
