/*
 * Resumes a pending StreamWriter.write call. invokeSuspend saves the resumed value in result, sets
 * the sign bit of labelBits, and re-enters write with this object as its continuation.
 */
package unnamed;

import java.io.FileOutputStream;

public final class WriteContinuation extends BaseContinuation {
    public FileOutputStream backupStream;
    public final StreamWriter writer;

    public int labelBits;
    public FileOutputStream primaryStream;
    public Object result;

    public WriteContinuation(final StreamWriter writer, final BaseContinuation completion) {
        super(completion);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return this.writer.write(null, this);
    }
}
