package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

// The task results that the messaging and background jobs hand back (TaskUtils.failedTask and
// successTask), read through TaskUtils.getResult.
public class TaskUtilsTest {
    @Test
    public void failedTaskWrapsItsExceptionWhenRead() throws Exception {
        IOException cause = new IOException("SERVICE_NOT_AVAILABLE");
        try {
            TaskUtils.getResult(TaskUtils.failedTask(cause));
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void successTaskGivesItsResult() throws Exception {
        assertEquals("token", TaskUtils.getResult(TaskUtils.successTask("token")));
    }

    @Test(expected = CancellationException.class)
    public void canceledTaskThrowsCancellation() throws Exception {
        PendingTask task = new PendingTask();
        task.cancel();
        TaskUtils.getResult(task);
    }
}
