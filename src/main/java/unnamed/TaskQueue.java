package unnamed;

/** The players' retry windows (a RateWindow). */
public final class TaskQueue extends RateWindow {
}
