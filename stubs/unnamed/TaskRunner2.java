// Stand-in for a lambda class (under a made-up name). Kind 6 runs the wrapped runnable.
package unnamed;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Runnable body;

    public TaskRunner2(int kind, Runnable body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
