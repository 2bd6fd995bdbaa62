// Stand-in for media3's Player interface (under a made-up name), with the members the code calls.
// Command 1 is COMMAND_PLAY_PAUSE; states 1 and 4 are idle and ended.
package unnamed;

public interface PlayerControl {
    int STATE_IDLE = 1;
    int STATE_ENDED = 4;

    Exception getError();

    boolean isCommandAvailable(int command);

    boolean getPlayWhenReady();

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    void play();

    void pause();

    void prepare();

    void stop();

    void seekToPrevious();

    void seekToNext();

    void seekBack();

    void seekForward();

    void seekToNextItem();

    void seekToDefaultPosition();
}
