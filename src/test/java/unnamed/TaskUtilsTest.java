/*
 * JUnit tests for the static helpers in TaskUtils. These cover combining and awaiting PendingTask
 * instances, reading their results, parsing cookie dates and integers, and checking SNTP reply
 * fields. Tasks are completed by hand, once from another thread, so each test controls when an
 * outcome arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class TaskUtilsTest {
    @Test
    public void whenAllFailsIfAnyTaskFails() {
        PendingTask a = new PendingTask();
        PendingTask b = new PendingTask();
        PendingTask all = TaskUtils.whenAll(Arrays.asList(a, b));
        a.setResult("x");
        // One success is not enough: the combined task stays pending until every input has
        // finished.
        assertFalse(all.isComplete());
        b.setException(new IOException("down"));
        assertTrue(all.isComplete());
        // The failure of b completes the combined task, and it completes unsuccessfully.
        assertFalse(all.isSuccessful());
        // A null collection gives an already successful task, while a null element inside the list
        // throws NullPointerException.
        assertTrue(TaskUtils.whenAll(null).isSuccessful());
        assertThrows(NullPointerException.class, () -> TaskUtils.whenAll(Arrays.asList(a, null)));
    }

    @Test
    public void getResultReportsCancelAndFailure() {
        PendingTask canceled = new PendingTask();
        canceled.cancel();
        // A cancelled task surfaces as CancellationException and a failed one as
        // ExecutionException.
        assertThrows(CancellationException.class, () -> TaskUtils.getResult(canceled));
        assertThrows(java.util.concurrent.ExecutionException.class,
                () -> TaskUtils.getResult(TaskUtils.failedTask(new IOException("SERVICE_NOT_AVAILABLE"))));
    }

    @Test
    public void parsesCookieDatesInAnyTokenOrder() {
        // The first argument equals the length of each string. Both strings give the same instant,
        // the second with the time first and a two-digit year.
        assertEquals(1445412480000L, TaskUtils.parseHttpDate(29, "Wed, 21 Oct 2015 07:28:00 GMT"));
        assertEquals(1445412480000L, TaskUtils.parseHttpDate(22, "07:28:00 21-oct-15 GMT"));
        // A date with no time-of-day token is rejected.
        assertThrows(IllegalArgumentException.class, () -> TaskUtils.parseHttpDate(11, "21 Oct 2015"));
    }

    @Test
    public void tryParseIntRejectsWhatDoesNotFit() {
        // Integer.MIN_VALUE parses. One past Integer.MAX_VALUE gives null, and so do a lone minus
        // sign and trailing non-digits.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), TaskUtils.tryParseInt("-2147483648"));
        assertNull(TaskUtils.tryParseInt("2147483648"));
        assertNull(TaskUtils.tryParseInt("-"));
        assertNull(TaskUtils.tryParseInt("12a"));
    }

    @Test
    public void sntpRejectsUntrustedReplies() {
        // Each call differs from the values 0, 4, 1 and 1 in exactly one argument, and each call
        // is rejected with IOException.
        assertThrows(IOException.class, () -> TaskUtils.validateSntpPacket((byte) 3, (byte) 4, 1, 1L));
        assertThrows(IOException.class, () -> TaskUtils.validateSntpPacket((byte) 0, (byte) 3, 1, 1L));
        assertThrows(IOException.class, () -> TaskUtils.validateSntpPacket((byte) 0, (byte) 4, 0, 1L));
        assertThrows(IOException.class, () -> TaskUtils.validateSntpPacket((byte) 0, (byte) 4, 1, 0L));
    }

    @Test
    public void awaitTaskWaitsForAnotherThreadAndTimesOut() throws Exception {
        PendingTask task = new PendingTask();
        new Thread(() -> task.setResult("late")).start();
        // awaitTask blocks until the other thread sets the result.
        assertEquals("late", TaskUtils.awaitTask(task));
        // A task that never completes makes the timed wait throw TimeoutException after 10 ms.
        assertThrows(java.util.concurrent.TimeoutException.class,
                () -> TaskUtils.awaitTaskWithTimeout(new PendingTask(), 10, java.util.concurrent.TimeUnit.MILLISECONDS));
    }
}
