/*
 * Static helpers for a callback-driven task type, an SNTP time query, HTTP date parsing, number
 * conversion and parsing, system bar styling and resource shutdown. The task helpers fit together:
 * whenAll hangs one CountingListener on every task, whenAllSuccess chains a list-building
 * continuation after it, and awaitTask and awaitTaskWithTimeout block on a latch-backed listener
 * before getResult turns failure or cancellation into exceptions. getNtpOffset reads timestamps
 * with readUIntAt and read8BitValue and checks the reply with validateSntpPacket, while
 * parseHttpDate splits its input into tokens with indexOfDelimiter. Methods that would otherwise
 * declare checked exceptions rethrow them unchanged through sneakyThrow. Instances are abstract
 * typeface-loading callbacks whose failure path is posted to the main thread.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TaskUtils {
   public static boolean flag;
   public static long timestamp;
   public static final Object lock = new Object();
   /**
    * Monitor that getNtpOffset enters and leaves at once, before and after it sets the socket
    * timeout.
    */
   public static final Object ntpLock = new Object();

   /**
    * Returns a task tied to every task in the list through one shared CountingListener, which gets
    * the list size and the result task; a null or empty list yields a task that has already
    * succeeded with a null result.
    */
   public static PendingTask whenAll(List tasks) {
      if (tasks != null && !tasks.isEmpty()) {
         Iterator iterator = tasks.iterator();

         while(iterator.hasNext()) {
            // The null check runs over the whole list before any listener is added, so a list with
            // a null element throws without touching the tasks before it.
            if ((PendingOutcome)iterator.next() == null) {
               throw new NullPointerException("null tasks are not accepted");
            }
         }

         PendingTask result = new PendingTask();
         int count = tasks.size();
         // A single listener instance is shared, so it sees the success, failure and cancel
         // callbacks of every task in the list.
         CountingListener listener = new CountingListener(count, result);
         Iterator taskIterator = tasks.iterator();

         while(taskIterator.hasNext()) {
            PendingOutcome task = (PendingOutcome)taskIterator.next();
            TaskExecutor2 executor = TaskExecutors.direct;
            // All three callback kinds go through the same direct executor, so each completion
            // reaches the shared listener whichever way the task ends.
            task.addSuccessListener(executor, listener);
            task.addFailureListener(executor, listener);
            task.addCanceledListener(executor, listener);
         }

         return result;
      } else {
         return successTask((Object)null);
      }
   }

   /**
    * An empty argument list gives a task that has already succeeded with an empty list; otherwise
    * it waits for whenAll and then continues on TaskExecutors.mainThread with a ListResultFunction
    * built over the same tasks.
    */
   public static PendingTask whenAllSuccess(PendingOutcome... tasks) {
      if (tasks.length == 0) {
         return successTask(Collections.emptyList());
      } else {
         List taskList = Arrays.asList(tasks);
         ExecutorWrapper executor = TaskExecutors.mainThread;
         if (taskList != null && !taskList.isEmpty()) {
            // The continuation is attached to the combined task, so it runs only after every input
            // has completed, and it receives the original taskList to read results from.
            return whenAll(taskList).continueWith(executor, new ListResultFunction(3, taskList));
         } else {
            return successTask(Collections.emptyList());
         }
      }
   }

   /**
    * Reads a completed task: a successful task returns its result; otherwise a canceled
    * PendingTask throws CancellationException and any other outcome wraps getException in
    * ExecutionException.
    */
   public static Object getResult(PendingOutcome task) throws ExecutionException {
      if (task.isSuccessful()) {
         return task.getResult();
      } else {
         // The cast means an unsuccessful task must be a PendingTask here; a different
         // PendingOutcome type would raise ClassCastException before either exception is built.
         if (((PendingTask)task).canceled) {
            throw new CancellationException("Task is already canceled");
         }

         throw new ExecutionException(task.getException());
      }
   }

   /**
    * Rejects map-style entries with a null part; the key is checked first, so an entry whose key
    * and value are both null reports "null key in entry: null=null".
    */
   public static void checkEntry(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException("null key in entry: null=" + value);
      } else if (value == null) {
         String keyText = key.toString();
         throw new NullPointerException(ErrorText.concat("null value in entry: ", keyText, "=null"));
      }
   }

   /**
    * Returns the KeyguardManager system service wrapped as ServiceWrapper(1, ...), or null when
    * the context has none. Before the lookup it fills encoded and mask from constants and values
    * derived from the class name length, then a loop ruled by state combines them: full four-byte
    * groups first, then any trailing bytes. The resulting text is passed with context to
    * ParamChecks.checkParameter.
    */
   public static ServiceWrapper getKeyguardManager(Context context) {
      // Obfuscated arithmetic: the state machine below decodes the embedded string in place.
      int seed1 = ClassSeed.of(-1, TaskUtils.class) | 0xa98185fe;
      long addend1 = -1006583616;
      long operand1 = seed1;
      long spread1 = ((((addend1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((addend1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((addend1 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((addend1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + ((((operand1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((operand1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand1 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operand1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long top1 = spread1 >>> 48 & 0xaaaaL;
      long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
      long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
      long upper1 = spread1 >>> 32 & 0xaaaaL;
      long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
      long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
      long lower1 = spread1 >>> 16 & 0xaaaaL;
      long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
      long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
      long low1 = spread1 & 0xaaaaL;
      long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
      long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
      int encodedLength = (int) ((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
            | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16 | ((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)))
            + (TaskUtils.class.getName().length() & 0x44224400 | 0x222400) ^ 0xc422e4c7;
      // The array length comes from the arithmetic above, so the fixed writes below and the one
      // computed index must all fall inside it.
      byte[] encoded = new byte[encodedLength];
      encoded[0] = -6;
      encoded[1] = 94;
      encoded[2] = 40;
      encoded[3] = 110;
      encoded[4] = 21;
      int nameLength2 = TaskUtils.class.getName().length();
      long addend2 = -1;
      long operand2 = nameLength2;
      long spread2 = ((((addend2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((addend2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((addend2 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((addend2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((operand2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((operand2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand2 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operand2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long top2 = spread2 >>> 48 & 0x5555L;
      long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
      long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
      long upper2 = spread2 >>> 32 & 0x5555L;
      long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
      long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
      long lower2 = spread2 >>> 16 & 0x5555L;
      long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
      long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
      long low2 = spread2 & 0x5555L;
      long lowPairs2 = (low2 >>> 1 | low2) & 0x33333333L;
      long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
      int partial2 = ((int) ((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
            | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) | 0xe1ff77f8)
            & 0x50442088;
      int seed3 = TaskUtils.class.getName().length() & 0x18100100;
      long addend3 = -1473249020;
      long operand3 = seed3;
      long spread3 = LongMix.mix((((addend3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48,
            (((addend3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 32 | ((((addend3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16
            | ((addend3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
            ((((operand3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((operand3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operand3 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((operand3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
            6148914691236517205L);
      long top3 = spread3 >>> 48 & 0xaaaaL;
      long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
      long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
      long upper3 = spread3 >>> 32 & 0xaaaaL;
      long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
      long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
      long lower3 = spread3 >>> 16 & 0xaaaaL;
      long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
      long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
      long low3 = spread3 & 0xaaaaL;
      long lowPairs3 = (low3 >>> 2 | low3 >>> 1) & 0x33333333L;
      long lowNibbles3 = (lowPairs3 | lowPairs3 >>> 2) & 0xf0f0f0fL;
      long addend4 = -126606967;
      long operand4 = partial2 + (int) ((lowNibbles3 | lowNibbles3 >>> 4) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
            + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24));
      long spread4 = ((((addend4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((addend4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((addend4 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((addend4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + ((((operand4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((operand4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operand4 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operand4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
      long top4 = spread4 >>> 48 & 0x5555L;
      long topPairs4 = (top4 >>> 1 | top4) & 0x33333333L;
      long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
      long upper4 = spread4 >>> 32 & 0x5555L;
      long upperPairs4 = (upper4 >>> 1 | upper4) & 0x33333333L;
      long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
      long lower4 = spread4 >>> 16 & 0x5555L;
      long lowerPairs4 = (lower4 >>> 1 | lower4) & 0x33333333L;
      long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
      long low4 = spread4 & 0x5555L;
      long lowPairs4 = (low4 | low4 >>> 1) & 0x33333333L;
      long lowNibbles4 = (lowPairs4 | lowPairs4 >>> 2) & 0xf0f0f0fL;
      // One byte of encoded sits at an index produced by the same spread-and-pack steps used for
      // the length.
      encoded[(int) ((lowNibbles4 | lowNibbles4 >>> 4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
            + (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))] = 23;
      encoded[6] = -109;
      // mask has eight entries; seven are set here and the last one at an index computed below,
      // and the loop reads it in step with encoded.
      byte[] mask = new byte[8];
      mask[0] = -3;
      mask[1] = 35;
      mask[2] = -12;
      mask[3] = -92;
      mask[4] = 112;
      mask[5] = 111;
      mask[6] = -25;
      int seed5 = ~TaskUtils.class.getName().length() | 0xec611366;
      long addend5 = -1069502965;
      long operand5 = seed5;
      long spread5 = ((((addend5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((addend5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((addend5 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((addend5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((operand5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((operand5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand5 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operand5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long top5 = spread5 >>> 48 & 0xaaaaL;
      long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
      long topNibbles5 = (topPairs5 | topPairs5 >>> 2) & 0xf0f0f0fL;
      long upper5 = spread5 >>> 32 & 0xaaaaL;
      long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
      long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
      long lower5 = spread5 >>> 16 & 0xaaaaL;
      long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
      long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
      long low5 = spread5 & 0xaaaaL;
      long lowPairs5 = (low5 >>> 2 | low5 >>> 1) & 0x33333333L;
      long lowNibbles5 = (lowPairs5 | lowPairs5 >>> 2) & 0xf0f0f0fL;
      int nameLength6 = TaskUtils.class.getName().length();
      long addend6 = -513610196;
      long operand6 = (int) ((lowNibbles5 | lowNibbles5 >>> 4) & 0xff00ffL | (((topNibbles5 | topNibbles5 >>> 4) & 0xff00ffL) << 24
            | ((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8))
            + (0x21224020 | nameLength6 + 60425 - (nameLength6 | 0xec09));
      long spread6 = ((((addend6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((addend6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((addend6 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((addend6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + ((((operand6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((operand6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operand6 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operand6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
      long top6 = spread6 >>> 48 & 0x5555L;
      long topPairs6 = (top6 | top6 >>> 1) & 0x33333333L;
      long topNibbles6 = (topPairs6 | topPairs6 >>> 2) & 0xf0f0f0fL;
      long upper6 = spread6 >>> 32 & 0x5555L;
      long upperPairs6 = (upper6 >>> 1 | upper6) & 0x33333333L;
      long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
      long lower6 = spread6 >>> 16 & 0x5555L;
      long lowerPairs6 = (lower6 >>> 1 | lower6) & 0x33333333L;
      long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
      long low6 = spread6 & 0x5555L;
      long lowPairs6 = (low6 | low6 >>> 1) & 0x33333333L;
      long lowNibbles6 = (lowPairs6 | lowPairs6 >>> 2) & 0xf0f0f0fL;
      mask[(int) (((lowNibbles6 | lowNibbles6 >>> 4) & 0xff00ffL) + (((topNibbles6 | topNibbles6 >>> 4) & 0xff00ffL) << 24
            | ((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8))] = -80;
      // The loop variables start empty: dataBytes and maskBytes are bound to encoded and mask by
      // one case, and offset, remainder and tailIndex track the group and tail passes.
      int state = -1003175592;
      int remainder = 0;
      int tailIndex = 0;
      int offset = 0;
      byte[] maskBytes = null;
      byte[] dataBytes = null;
      while (true) {
         // For any int state this equals state << 24: when bit 24 is set the first product gives
         // it and the second is zero, otherwise only the second product is nonzero.
         int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int stateShifted = state >>> 8;
         int stateFolded = ~((~stateShifted | 0xbeb383ec | stateBit) - (stateShifted & 0xbeb383ec | stateBit));
         int selector = -1171264002 - (stateFolded & 2 | -130029571 - stateFolded);
         state = -1515449616;
         // The selector derived from the current state picks the case; each case assigns the next
         // state before continuing, and the case that reads the service returns out of the loop.
         switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
            case -1922532006:
               {
                  int dataLength = dataBytes.length;
                  int negRemainder = 0 - remainder;
                  double probe = maskBytes[IndexMix.mix(dataLength & 2 | PairMix.mix(negRemainder, dataLength), negRemainder * 3)];
                  if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                     state = -1671996003;
                  } else {
                     state = 935800592;
                  }
                  tailIndex = remainder;
                  continue;
               }
            case -1486048729:
               {
                  // 0 - (0 - x) is x, so this is encodedLength % 4; (~r & L) - (~L & r) equals L -
                  // r, so the flag is 0 only when L - r <= 0, meaning fewer than four bytes and no
                  // full group.
                  int lengthRemainder = 0 - (0 - encodedLength % 4);
                  int hasTail;
                  if ((~lengthRemainder & encodedLength) - (~encodedLength & lengthRemainder) <= 0) {
                     hasTail = 0;
                  } else {
                     hasTail = 1;
                  }
                  if (hasTail == 0) {
                     state = 935800592;
                  }
                  if (hasTail == 0) {
                     state = -10521562;
                  }
                  // Binds the working arrays and resets offset, so the group pass that follows
                  // starts at index 0 of encoded and mask.
                  dataBytes = encoded;
                  maskBytes = mask;
                  offset = 0;
                  continue;
               }
            case -497756741:
               {
                  int dataLength = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  int target = (dataLength | negIndex) * 2 - (dataLength ^ negIndex);
                  byte current = maskBytes[target];
                  int dataLength2 = dataBytes.length;
                  byte other = maskBytes[(negIndex | dataLength2) - (0x45569591 & ~negIndex & dataLength2) + ((negIndex | 0x45569591) & dataLength2)];
                  maskBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                  state = 935800592;
                  continue;
               }
            case 256719606:
               {
                  // offset is always a multiple of four here, so offset | 0xfffffffc is -4 and
                  // this gives offset + 3; likewise index2 is offset + 2 and index1 is offset + 1,
                  // since offset is even.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte maskTop = maskBytes[index3];
                  // Like stateBit above, this equals the sign-extended byte shifted left by 24;
                  // the next products shift the masked bytes by 16 and 8 because each is below
                  // 256.
                  int maskByte3 = (maskTop & 0x1000000) * (maskTop | 0x1000000) + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000);
                  int offsetPlus2 = offset + 2;
                  int index2 = offsetPlus2 - (offset & 2);
                  int maskByte2Raw = maskBytes[index2] & 0xff;
                  int maskByte2 = maskByte2Raw * (~maskByte2Raw & 0x10000);
                  int maskHighWord = QuadMix.mix(maskByte2, maskByte3, 1, -1 - maskByte2 | -1 - maskByte3);
                  int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                  int maskByte1Raw = maskBytes[index1] & 0xff;
                  int maskByte1 = maskByte1Raw * (~maskByte1Raw & 0x100);
                  int maskUpper = maskByte1 - 1 - (~maskHighWord | maskByte1);
                  int maskByte0 = maskBytes[offset] & 0xff;
                  int maskWord = ~((maskByte0 | (~maskUpper | 0xd2faa664)) - (maskUpper & 0xd2faa664 | maskByte0));
                  byte dataTop = dataBytes[index3];
                  int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                  int dataByte2Raw = dataBytes[index2] & 0xff;
                  int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                  int dataByte1Raw = dataBytes[index1] & 0xff;
                  int dataByte1 = (~dataByte1Raw & 0x100) * dataByte1Raw;
                  int dataByte0 = dataBytes[offset] & 0xff;
                  double probe = maskWord;
                  // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0, and
                  // shiftedMask equals maskWord.
                  int shiftedMask = maskWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                  int dataPart3 = -659933419 - (1983400305 - dataByte3 | dataByte3 & 2);
                  int dataPart32 = (dataPart3 ^ ~dataByte2) + (dataPart3 | dataByte2) * 2 + 1;
                  int dataPart320 = (dataByte0 ^ dataPart32) + (dataPart32 & dataByte0) * 2;
                  int dataWord = (dataByte1 | dataPart320) - (0x8249843b & ~dataByte1 & dataPart320) + ((dataByte1 | 0x8249843b) & dataPart320);
                  int word = TripleMix.mix(shiftedMask | dataWord, shiftedMask, dataWord);
                  // The combined word is stored back little-endian over the same four positions it
                  // was read from.
                  dataBytes[offset] = (byte) word;
                  dataBytes[index1] = (byte) (word >>> 8);
                  dataBytes[index2] = (byte) (word >>> 16);
                  dataBytes[index3] = (byte) (word >>> 24);
                  // By a + b = (a ^ b) + 2(a & b) this is offset + 4; for offset 4 it gives (4 &
                  // 4) * 2 + (4 ^ 4) = 8.
                  offset = (offset & 4) * 2 + (offset ^ 4);
                  int dataLength = dataBytes.length;
                  int negRemainder = 0 - dataBytes.length % 4;
                  long current = offset;
                  // (d | n) * 2 - (d ^ n) equals d + n, so the limit is length - length % 4; with
                  // length 7 the group pass stops once offset reaches 4.
                  long limit = (dataLength | negRemainder) * 2 - (dataLength ^ negRemainder);
                  int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = -1515449616;
                  } else {
                     state = 935800592;
                  }
                  if (below != 0) {
                     continue;
                  }
                  state = -10521562;
                  continue;
               }
            case 1429728656:
               {
                  // remainder is the count of bytes after the last full group; below is set only
                  // when it is 0, so the tail pass runs only when there is a tail.
                  remainder = dataBytes.length % 4;
                  long current = remainder;
                  long one = 1;
                  int below = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            case 1870596681:
               {
                  Charset charset = StandardCharsets.UTF_8;
                  // The transformed bytes are read as UTF-8 and interned, then checked together
                  // with context before the service is requested.
                  ParamChecks.checkParameter(context, new String(encoded, charset).intern());
                  KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                  if (keyguardManager != null) {
                     return new ServiceWrapper(1, keyguardManager);
                  }
                  return null;
               }
            case 1879000533:
               {
                  int dataLength = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  int index = 0 - negIndex;
                  int combined = index | dataLength;
                  int dataLength2 = dataBytes.length;
                  // All three index expressions reduce to dataBytes.length - tailIndex, so each
                  // pass combines one trailing byte with the mask byte at the same position.
                  byte dataByte = dataBytes[(dataLength2 ^ index) - (~dataLength2 & index) * 2];
                  int dataLength3 = dataBytes.length;
                  byte maskByte = maskBytes[(dataLength3 | negIndex) * 2 - (dataLength3 ^ negIndex)];
                  dataBytes[combined - index * 2 + (dataLength ^ index ^ combined)] = (byte) ((byte) ~maskByte
                        + (byte) ((byte) 2 * (byte) (maskByte | 1)) ^ dataByte ^ 1);
                  // ~t + 2t equals t - 1, so remainder becomes tailIndex - 1 for the next tail
                  // pass.
                  remainder = ~tailIndex + tailIndex * 2;
                  long current = tailIndex;
                  long two = 2;
                  int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            default:
               state = 935800592;
               continue;
         }
         state = -1058029970;
      }
   }

   /**
    * Queries time.android.com by SNTP and returns the server time at the reply minus
    * elapsedRealtime at the reply, so adding SystemClock.elapsedRealtime() later gives a
    * network-corrected wall time.
    */
   public static long getNtpOffset() {
      try {
         long responseElapsed;
         long responseTime;
         long clockOffset;
         try (DatagramSocket socket = new DatagramSocket()) {
            synchronized (ntpLock) {
            }
            // Each receive waits at most 1000 ms before a SocketTimeoutException moves the loop to
            // the next address.
            socket.setSoTimeout(1000);
            synchronized (ntpLock) {
            }
            InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
            int count = addresses.length;
            Throwable failure = null;
            int index = 0;
            int attempts = 0;
            // Addresses are tried in order; only timeouts move on, while any other IOException
            // from send, receive or validation leaves at once through the outer catch.
            while (true) {
               if (index >= count) {
                  throw failure;
               }
               InetAddress address = addresses[index];
               byte[] buffer = new byte[48];
               DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
               // 27 is 0b00011011: leap indicator 0, version 3 and mode 3 (client) in the first
               // header byte of the SNTP packet.
               buffer[0] = 27;
               long requestTime = System.currentTimeMillis();
               long requestElapsed = SystemClock.elapsedRealtime();
               // A wall clock reading of 0 leaves the transmit timestamp field at bytes 40 to 47
               // all zero.
               if (requestTime == 0L) {
                  Arrays.fill(buffer, 40, 48, (byte) 0);
               } else {
                  long seconds = requestTime / 1000L;
                  // 2208988800 is the number of seconds between the NTP epoch (1900) and the Unix
                  // epoch (1970).
                  long ntpSeconds = seconds + 2208988800L;
                  buffer[40] = (byte) (ntpSeconds >> 24);
                  buffer[41] = (byte) (ntpSeconds >> 16);
                  buffer[42] = (byte) (ntpSeconds >> 8);
                  buffer[43] = (byte) ntpSeconds;
                  // Milliseconds become a 32-bit binary fraction; for requestTime 1500 the
                  // fraction is 500 * 2^32 / 1000 = 2147483648, so byte 44 is 0x80; the last byte
                  // is random instead of the fraction's low byte.
                  long fraction = (requestTime - seconds * 1000L) * 4294967296L / 1000L;
                  buffer[44] = (byte) (fraction >> 24);
                  buffer[45] = (byte) (fraction >> 16);
                  buffer[46] = (byte) (fraction >> 8);
                  buffer[47] = (byte) (int) (Math.random() * 255.0);
               }
               socket.send(request);
               // The reply is received into the same 48-byte buffer, overwriting the request.
               DatagramPacket response = new DatagramPacket(buffer, 48);
               try {
                  socket.receive(response);
               } catch (SocketTimeoutException timeout) {
                  if (failure == null) {
                     failure = timeout;
                  } else {
                     failure.addSuppressed(timeout);
                  }
                  // Timeouts are kept as one exception with later ones suppressed; the loop ends
                  // with it after the addresses run out or once ten timeouts have already been
                  // counted.
                  int nextAttempts = attempts + 1;
                  if (attempts >= 10) {
                     throw failure;
                  }
                  index++;
                  attempts = nextAttempts;
                  continue;
               }
               responseElapsed = SystemClock.elapsedRealtime();
               // The local time at reply is requestTime plus the monotonic delay, so a wall clock
               // change during the exchange does not shift it.
               responseTime = responseElapsed - requestElapsed + requestTime;
               byte header = buffer[0];
               int stratum = buffer[1] & 0xff;
               // Originate, receive and transmit timestamps sit at bytes 24, 32 and 40 and are
               // converted to Unix milliseconds.
               long originateTime = readUIntAt(24, buffer);
               long receiveTime = readUIntAt(32, buffer);
               long transmitTime = readUIntAt(40, buffer);
               // The top two bits of the header are the leap indicator and the low three bits the
               // mode.
               validateSntpPacket((byte) (header >> 6 & 3), (byte) (header & 7), stratum, transmitTime);
               // Standard SNTP offset: for originate 1000, receive 1600, transmit 1610 and
               // responseTime 1210 it is ((1610 - 1210) + (1600 - 1000)) / 2 = 500 ms.
               clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
               break;
            }
         }
         return responseTime + clockOffset - responseElapsed;
      } catch (Throwable thrown) {
         // Socket and validation errors escape as the original checked exceptions, though the
         // method declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a new task already completed with the given exception.
    */
   public static PendingTask failedTask(Exception exception) {
      PendingTask task = new PendingTask();
      task.setException(exception);
      return task;
   }

   /**
    * Returns a new task already completed with the given result, which may be null.
    */
   public static PendingTask successTask(Object result) {
      PendingTask task = new PendingTask();
      task.setResult(result);
      return task;
   }

   /**
    * Throws a ValidationException built with a null first argument and the message whenever the
    * condition is false; a true condition does nothing.
    */
   public static void checkRequirement(String message, boolean condition) throws ValidationException {
      if (!condition) {
         throw ValidationException.create((String)null, message);
      }
   }

   /**
    * Closes a resource, with failures attached to cause when there is one. A null resource is
    * ignored. With a cause, Closer.close runs and any close error is added as suppressed to cause
    * rather than thrown. Otherwise an AutoCloseable is closed directly, an ExecutorService is shut
    * down and waited on, and any other type raises IllegalArgumentException.
    */
   public static final void closeAll(ClosableResource resource, Throwable cause) {
      try {
         if (resource != null) {
            if (cause != null) {
               try {
                  Closer.close(resource);
                  return;
               } catch (Throwable closeError) {
                  ByteDecoder.addSuppressed(cause, closeError);
                  return;
               }
            }
            if (resource instanceof AutoCloseable) {
               resource.close();
            } else {
               if (!(resource instanceof ExecutorService)) {
                  throw new IllegalArgumentException();
               }

               ExecutorService service = (ExecutorService)resource;
               // The shared common pool is left running; other executors are shut down.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     // Waits in one-day slices until terminated; the first interruption escalates
                     // to shutdownNow, and later ones only keep the loop waiting.
                     while(!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException interruption) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     // The interrupt swallowed during the wait is restored on the current thread
                     // once termination is reached.
                     if (interrupted) {
                        Thread current = Thread.currentThread();
                        current.interrupt();
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Saturates instead of truncating: 3000000000L gives Integer.MAX_VALUE and -3000000000L gives
    * Integer.MIN_VALUE.
    */
   public static int toIntClamped(long value) {
      if (value > (long)Integer.MAX_VALUE) {
         return Integer.MAX_VALUE;
      } else {
         return value < (long)Integer.MIN_VALUE ? Integer.MIN_VALUE : (int)value;
      }
   }

   /**
    * Big-endian: bytes 0x01, 0xFF, 0x00, 0x80 give 0x01FF0080; b0 needs no mask because its
    * sign-extension bits are shifted out past bit 31.
    */
   public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
      return b0 << 24 | (b1 & 255) << 16 | (b2 & 255) << 8 | b3 & 255;
   }

   /**
    * Fixed lookup from an encoding code to a bitrate; codes 6 and 18 share 768000, codes 8 and 30
    * share 2250000, and any code not listed, such as 13 or 19, returns -2147483647.
    */
   public static int getBitrate(int encoding) {
      if (encoding != 20) {
         if (encoding != 30) {
            switch(encoding) {
            case 5:
               return 80000;
            case 6:
               return 768000;
            case 7:
               return 192000;
            case 8:
               return 2250000;
            case 9:
               return 40000;
            case 10:
               return 100000;
            case 11:
               return 16000;
            case 12:
               return 7000;
            default:
               switch(encoding) {
               case 14:
                  return 3062500;
               case 15:
                  return 8000;
               case 16:
                  return 256000;
               case 17:
                  return 336000;
               case 18:
                  return 768000;
               default:
                  return -2147483647;
               }
            }
         } else {
            return 2250000;
         }
      } else {
         return 63750;
      }
   }

   /**
    * Linear search over the half-open range [start, end); returns -1 when the value is absent or
    * start >= end.
    */
   public static int indexOf(int[] array, int value, int start, int end) {
      while(start < end) {
         if (array[start] == value) {
            return start;
         }

         ++start;
      }

      return -1;
   }

   /**
    * Newer releases delegate to SystemBarsHelper per API level; below API 30 the decor view flags
    * are edited in place.
    */
   public static void setLightSystemBars(Window window, boolean light) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 35) {
         SystemBarsHelper.setLightBarsApi35(window, light);
      } else if (sdkInt >= 30) {
         SystemBarsHelper.setLightBarsApi30(window, light);
      } else {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         if (light) {
            // -1793 is ~1792, so light clears exactly the three bits (0x700) that the other branch
            // sets.
            visibility &= -1793;
         } else {
            visibility |= 1792;
         }

         decorView.setSystemUiVisibility(visibility);
      }
   }

   /**
    * Blocks the calling thread until the task completes and returns its result via getResult. The
    * main thread and any looper thread named GoogleApiHandler are rejected first. A completed task
    * is read at once; otherwise a MultiHolder is registered for all three outcomes and its latch
    * is awaited, so interruption and ExecutionException are rethrown unchecked.
    */
   public static Object awaitTask(PendingOutcome task) {
      try {
         NullChecks.checkNotMainThread("Must not be called on the main application thread");
         Looper looper = Looper.myLooper();
         String message;
         if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            message = "Must not be called on GoogleApiHandler thread.";
            throw new IllegalStateException(message);
         } else {
            NullChecks.checkNotNull(task, "Task must not be null");
            if (task.isComplete()) {
               return getResult(task);
            } else {
               MultiHolder listener = new MultiHolder(6);
               TaskExecutor2 executor = TaskExecutors.direct;
               task.addSuccessListener(executor, listener);
               task.addFailureListener(executor, listener);
               task.addCanceledListener(executor, listener);
               ((CountDownLatch)listener.delegate).await();
               return getResult(task);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Checks the reply in order: leap indicator 3 rejects first, then any mode other than 4 or 5,
    * then stratum outside 1..15 (stratum 16 fails), and last a zero transmit time.
    */
   public static void validateSntpPacket(byte leapIndicator, byte mode, int stratum, long transmitTime) throws IOException {
      if (leapIndicator == 3) {
         throw new IOException("SNTP: Unsynchronized server");
      } else if (mode != 4 && mode != 5) {
         throw new IOException(ErrorText.prefixed(mode, "SNTP: Untrusted mode: "));
      } else if (stratum != 0 && stratum <= 15) {
         if (transmitTime == 0L) {
            throw new IOException("SNTP: Zero transmitTime");
         }
      } else {
         throw new IOException(ErrorText.prefixed(stratum, "SNTP: Untrusted stratum: "));
      }
   }

   /**
    * Wraps the callable and a fresh task in a CallableRunnable, hands it to the executor, and
    * returns the task without waiting for it to run.
    */
   public static PendingTask callAsync(Executor executor, Callable callable) {
      NullChecks.checkNotNull(executor, "Executor must not be null");
      PendingTask task = new PendingTask();
      executor.execute(new CallableRunnable(task, 25, callable));
      return task;
   }

   /**
    * Same checks and listener setup as awaitTask, but the latch wait is bounded; if it elapses
    * before completion a TimeoutException is thrown, and checked exceptions are declared rather
    * than rethrown unchecked.
    */
   public static Object awaitTaskWithTimeout(PendingOutcome task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      NullChecks.checkNotMainThread("Must not be called on the main application thread");
      Looper looper = Looper.myLooper();
      String message;
      if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
         message = "Must not be called on GoogleApiHandler thread.";
         throw new IllegalStateException(message);
      } else {
         NullChecks.checkNotNull(task, "Task must not be null");
         NullChecks.checkNotNull(unit, "TimeUnit must not be null");
         if (task.isComplete()) {
            return getResult(task);
         } else {
            MultiHolder listener = new MultiHolder(6);
            TaskExecutor2 executor = TaskExecutors.direct;
            task.addSuccessListener(executor, listener);
            task.addFailureListener(executor, listener);
            task.addCanceledListener(executor, listener);
            // await returns false when the time runs out, which is the only path to the
            // TimeoutException.
            boolean completed = ((CountDownLatch)listener.delegate).await(timeout, unit);
            if (completed) {
               return getResult(task);
            } else {
               message = "Timed out waiting for Task";
               throw new TimeoutException(message);
            }
         }
      }
   }

   /**
    * A zero-length argument gives the shared empty list; otherwise an IntArrayView covering
    * indices 0 to values.length of the given array.
    */
   public static List listOf(int... values) {
      return values.length == 0 ? Collections.emptyList() : new IntArrayView(0, values.length, values);
   }

   /**
    * Fails with "Out of range" when the cast changes the value; 2147483648L casts to
    * Integer.MIN_VALUE, which differs, so it is rejected.
    */
   public static int toIntExact(long value) {
      int result = (int)value;
      ArgumentChecks.checkArgument(result == value, "Out of range: %s", value);
      return result;
   }

   /**
    * Scans [startIndex, endIndex) by character class. The class covers controls other than tab,
    * characters from 0x7F up, digits, ASCII letters and ':'. With exclusive false it returns the
    * first index in that class (a token character); with true, the first outside it (a delimiter).
    * endIndex is returned when none is found.
    */
   public static int indexOfDelimiter(int startIndex, int endIndex, String string, boolean exclusive) {
      for(; startIndex < endIndex; ++startIndex) {
         char c = string.charAt(startIndex);
         if ((c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':'
               || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':') == !exclusive) {
            return startIndex;
         }
      }

      return endIndex;
   }

   /**
    * An IntArrayView is copied over its start..end window; any other collection is unboxed element
    * by element with Number.intValue, so a non-Number element raises ClassCastException.
    */
   public static int[] toIntArray(Collection collection) {
      int[] array;
      if (collection instanceof IntArrayView) {
         IntArrayView view = (IntArrayView)collection;
         array = view.array;
         int start = view.start;
         int end = view.end;
         return Arrays.copyOfRange(array, start, end);
      } else {
         Object[] elements = collection.toArray();
         int length = elements.length;
         int[] result = new int[length];
         int i = 0;

         while(i < length) {
            Object element = elements[i];
            // Calling getClass makes a null element fail with NullPointerException before the
            // cast.
            element.getClass();
            result[i] = ((Number)element).intValue();
            ++i;
         }

         return result;
      }
   }

   /**
    * Parses a cookie-style date from string[0, end) into UTC epoch milliseconds. Each token is
    * tried as a time, then day of month, then month, then year, and a field is filled only by its
    * first matching token. Missing or out-of-range fields raise IllegalArgumentException.
    */
   public static long parseHttpDate(int end, String string) {
      int position = indexOfDelimiter(0, end, string, false);
      Matcher matcher = DatePatterns.TIME_PATTERN.matcher(string);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;

      int tokenEnd;
      // The next token starts at the first token character after the current token's end.
      for(; position < end; position = indexOfDelimiter(tokenEnd, end, string, false)) {
         tokenEnd = indexOfDelimiter(position + 1, end, string, true);
         matcher.region(position, tokenEnd);
         token: {
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
               hour = Integer.parseInt(matcher.group(1));
               minute = Integer.parseInt(matcher.group(2));
               second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
               dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
               if (month == -1) {
                  Pattern monthPattern = DatePatterns.MONTH_PATTERN;
                  if (matcher.usePattern(monthPattern).matches()) {
                     String monthName = matcher.group(1).toLowerCase(Locale.US);
                     // each month takes four characters of the pattern
                     month = StringUtils.indexOf(monthPattern.pattern(), monthName, 0, false, 6) / 4;
                     break token;
                  }
               }

               if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                  year = Integer.parseInt(matcher.group(1));
               }
            }
         }

         // Moves past the delimiter that ended the token before searching for the next token
         // start.
         tokenEnd++;
      }

      // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to 2069,
      // so "94" gives 1994 and "05" gives 2005.
      if (70 <= year && year < 100) {
         year += 1900;
      }

      if (year >= 0 && year < 70) {
         year += 2000;
      }

      // Any field still at -1 fails one of these checks, since -1 lies outside every allowed
      // range.
      if (year < 1601) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (month == -1) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (1 > dayOfMonth || dayOfMonth >= 32) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (hour < 0 || hour >= 24) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (minute < 0 || minute >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (second < 0 || second >= 60) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      Calendar calendar = new GregorianCalendar(TimeZones.UTC);
      // Non-lenient mode makes an impossible date such as day 31 in a 30-day month fail when the
      // time is computed instead of rolling over.
      calendar.setLenient(false);
      calendar.set(1, year);
      // Calendar months are zero-based, so the parsed month is lowered by one.
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   /**
    * Reads four bytes big-endian as an unsigned 32-bit value; (b & 0x7f) + 128 equals b & 0xff for
    * negative bytes, so 0xFF, 0x00, 0x00, 0x01 gives 4278190081.
    */
   public static long read8BitValue(int offset, byte[] buffer) {
      int b0 = buffer[offset];
      int b1 = buffer[offset + 1];
      int b2 = buffer[offset + 2];
      int b3 = buffer[offset + 3];
      return ((long) ((b0 & 0x80) == 128 ? (b0 & 0x7f) + 128 : b0) << 24)
            + ((long) ((b1 & 0x80) == 128 ? (b1 & 0x7f) + 128 : b1) << 16)
            + ((long) ((b2 & 0x80) == 128 ? (b2 & 0x7f) + 128 : b2) << 8)
            + ((b3 & 0x80) == 128 ? (b3 & 0x7f) + 128 : b3);
   }

   /**
    * Converts a 64-bit NTP timestamp at offset to Unix milliseconds, keeping an all-zero timestamp
    * as 0; seconds 2208988801 with fraction 2^31 give 1000 + 500 = 1500.
    */
   public static long readUIntAt(int offset, byte[] buffer) {
      long seconds = read8BitValue(offset, buffer);
      long fraction = read8BitValue(offset + 4, buffer);
      if (seconds == 0L && fraction == 0L) {
         return 0L;
      }
      long millis = (seconds - 2208988800L) * 1000L;
      return fraction * 1000L / 4294967296L + millis;
   }

   /**
    * Parses an optional '-' followed by decimal digits; returns null for an empty string, a lone
    * '-', any non-digit (including '+' and characters from 0x80 up), long overflow, or a value
    * outside the int range.
    */
   public static Integer tryParseInt(String string) {
      Objects.requireNonNull(string);
      Long parsed;
      parse: {
         if (!string.isEmpty()) {
            int start = 0;
            if (string.charAt(0) == '-') {
               start = 1;
            }
            if (start != string.length()) {
               int index = start + 1;
               char first = string.charAt(start);
               byte digit;
               if (first < '\u0080') {
                  digit = CharDigits.digits[first];
               } else {
                  digit = -1;
               }
               if (digit >= 0 && digit < 10) {
                  // accumulated as a negative value so that Long.MIN_VALUE fits
                  long accumulated = -digit;
                  long radix = 10;
                  long limit = Long.MIN_VALUE / radix;
                  while (true) {
                     if (index >= string.length()) {
                        if (start != 0) {
                           parsed = accumulated;
                           break parse;
                        }
                        // A positive number that reached Long.MIN_VALUE cannot be negated, so it
                        // falls through to null.
                        if (accumulated == Long.MIN_VALUE) {
                           break;
                        }
                        parsed = -accumulated;
                        break parse;
                     }
                     int next = index + 1;
                     char c = string.charAt(index);
                     byte nextDigit;
                     if (c < '\u0080') {
                        nextDigit = CharDigits.digits[c];
                     } else {
                        nextDigit = -1;
                     }
                     // accumulated below limit means multiplying by ten would leave the long
                     // range.
                     if (nextDigit < 0 || nextDigit >= 10 || accumulated < limit) {
                        break;
                     }
                     long shifted = accumulated * radix;
                     long digitValue = nextDigit;
                     // Subtracting the digit would go below Long.MIN_VALUE, so the input is too
                     // large.
                     if (shifted < digitValue + Long.MIN_VALUE) {
                        break;
                     }
                     accumulated = shifted - digitValue;
                     index = next;
                  }
                  parsed = null;
               } else {
                  parsed = null;
               }
            } else {
               parsed = null;
            }
         } else {
            parsed = null;
         }
      }
      // The long is accepted only if it survives narrowing: "2147483648" parses as a long but
      // differs from its int value, so it returns null.
      if (parsed != null && parsed.longValue() == parsed.intValue()) {
         return parsed.intValue();
      }
      return null;
   }

   /**
    * Posts a TaggedRunnable carrying the reason and this instance to a Handler on the main looper,
    * so it runs later on the main thread rather than on the caller's.
    */
   public void postTypefaceFailed(int reason) {
      new Handler(Looper.getMainLooper()).post(new TaggedRunnable(reason, 6, this));
   }

   public abstract void onTypefaceFailed(int reason);

   public abstract void onTypefaceReady(Typeface typeface);

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged, checked or not; the
    * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler treats
    * the path as ended.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
