package unnamed;

/**
 * A delayed recovery task: runs only if the player's event generation is still the one it was
 * posted in, and clears the player's pending flag first.
 */
public final class PostTask implements Runnable {
    public final TextureVideoPlayer player;
    public final RunnableHolder holder;
    public final int generation;
    public final Factory task;
    public final int kind;

    public PostTask(TextureVideoPlayer player, RunnableHolder holder, int generation, Factory task, int kind) {
        this.player = player;
        this.holder = holder;
        this.generation = generation;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder's entry is removed even when the task is skipped, so pendingRunnables keeps
        // no finished tasks.
        player.pendingRunnables.remove(holder.task);
        if (player.released || player.eventGeneration != generation) {
            return;
        }
        // pending is cleared only for a task that actually runs.
        player.pending = false;
        task.run();
    }
}
