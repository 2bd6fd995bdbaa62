/*
 * Player operations a playback implementation provides: data source, prepare, start, pause, stop,
 * seeking, looping, speed, volume, position and duration queries, a listener, reset and release.
 */
package unnamed;

public interface MediaPlayerControl {

    boolean isPlaying();

    void setSpeed(float speed);

    void prepare();

    void setLooping(boolean looping);

    Integer getDuration();

    void setDataSource(MediaSourceSpec dataSource);

    Integer getCurrentPosition();

    void seekTo(int position);

    void pause();

    void setListener(PlaybackListener listener);

    void release();

    void reset();

    void setVolume(float leftVolume, float rightVolume);

    void start();

    void stop();
}
