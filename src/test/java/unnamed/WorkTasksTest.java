/*
 * Runs under Robolectric against a WorkDatabase whose SQLite name is null, so each test gets a
 * fresh in-memory database. It drives DelegatingWorkTask, whose integer argument chooses what run
 * does, together with WorkTriggerListener. Covered are cancelling work, scheduling pending work,
 * removing group listeners, opening preference stores, relaying credential callbacks and attaching
 * registries. A shared fake scheduler writes each schedule and cancel call into events, so one
 * list assertion checks both the calls and their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTasksTest {
    private Context context;
    private WorkDatabase db;
    /**
     * Each scheduler call as text, such as "cancel x" or "schedule [a, b]"; JUnit makes a new test
     * instance per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    private final WorkScheduler scheduler = new WorkScheduler() {
        @Override
        public void schedule(List<String> workSpecIds) {
            events.add("schedule " + workSpecIds);
        }

        @Override
        public void cancel(String workSpecId) {
            events.add("cancel " + workSpecId);
        }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new WorkDatabase(context, null);
    }

    /**
     * Inserts a spec with the given state code and one Dependency row per prerequisite, meaning id
     * waits on p; schedule_requested_at keeps its default of -1, so enqueued rows still count as
     * unscheduled.
     */
    private void work(String id, int state, String... prerequisites) {
        SQLiteDatabase sql = db.openHelper.getWritableDatabase();
        sql.execSQL("INSERT INTO WorkSpec (id, state) VALUES (?, ?)", new Object[]{id, state});
        for (String p : prerequisites) {
            sql.execSQL("INSERT INTO Dependency VALUES (?, ?)", new Object[]{id, p});
        }
    }

    @Test
    public void cancelByIdCancelsUnfinishedDependentsAndReschedules() {
        UUID id = UUID.randomUUID();
        String root = id.toString();
        work(root, WorkDatabase.RUNNING);
        work("child", WorkDatabase.BLOCKED, root);
        work("done", WorkDatabase.SUCCEEDED, root);
        work("grandchild", WorkDatabase.BLOCKED, "child");
        work("other", WorkDatabase.ENQUEUED);
        WorkManagerImpl workManager = new WorkManagerImpl(new WorkConfiguration(20), db, Collections.singletonList(scheduler));

        // Kind 1 takes the root's UUID and must return kotlin Unit; the graph is root to child to
        // grandchild and root to done, so cancelling must reach grandchild through child while the
        // finished "done" stays SUCCEEDED.
        assertSame(kotlin.Unit.INSTANCE, new DelegatingWorkTask(workManager, 1, id).run());

        assertEquals(WorkDatabase.CANCELLED, (int) db.getState(root));
        assertEquals(WorkDatabase.CANCELLED, (int) db.getState("child"));
        assertEquals(WorkDatabase.CANCELLED, (int) db.getState("grandchild"));
        assertEquals(WorkDatabase.SUCCEEDED, (int) db.getState("done"));
        // Only the root is cancelled on the scheduler, not its dependents, and the following
        // scheduling pass picks up the one unrelated enqueued spec.
        assertEquals(Arrays.asList("cancel " + root, "schedule [other]"), events);
    }

    @Test
    public void triggerDropsTheRunAndSchedulesPendingWorkOnTheExecutor() {
        work("a", WorkDatabase.ENQUEUED);
        work("b", WorkDatabase.ENQUEUED);
        work("c", WorkDatabase.ENQUEUED);
        List<Runnable> queued = new ArrayList<>();
        Executor executor = queued::add;
        // Going by the expected events, WorkConfiguration(2) caps each pass at two specs, taken in
        // insertion order: a and b first, then c.
        WorkTriggerListener listener = new WorkTriggerListener(executor, Collections.singletonList(scheduler),
                new WorkConfiguration(2), db);

        listener.onTrigger(new WorkGenerationalId("x", 0), false);
        // onTrigger only queues a runnable on the executor; the cancel of the triggered id and the
        // scheduling happen when that runnable runs.
        assertTrue(events.isEmpty());
        queued.get(0).run();
        listener.onTrigger(new WorkGenerationalId("y", 0), false);
        // The second pass gets only c, so the first pass must have marked a and b as
        // schedule-requested.
        queued.get(1).run();

        assertEquals(Arrays.asList("cancel x", "schedule [a, b]", "cancel y", "schedule [c]"), events);
    }

    @Test
    public void removingTheLastListenerStopsTheGroupOnce() {
        int[] stops = {0};
        ListenerGroup group = new ListenerGroup() {
            @Override
            public void onEmpty() {
                stops[0]++;
            }
        };
        GroupListener first = new GroupListener() {
        };
        GroupListener second = new GroupListener() {
        };
        group.items.add(first);
        group.items.add(second);
        GroupRegistration registration = new GroupRegistration(group);

        // Kind 0 removes the given listener; second is still present, so the group is not empty
        // yet.
        new DelegatingWorkTask(registration, 0, first).run();
        assertEquals(0, stops[0]);
        new DelegatingWorkTask(registration, 0, second).run();
        // Removing second again finds nothing left to remove, so onEmpty must stay at one call.
        new DelegatingWorkTask(registration, 0, second).run();
        assertEquals(1, stops[0]);
    }

    @Test
    public void preferencesFilesAndStores() {
        // Kind 13 maps the name "settings" to datastore/settings.preferences_pb under the files
        // dir; a null name must fail with NullPointerException.
        File file = (File) new DelegatingWorkTask(context, 13, new PreferenceStoreConfig("settings")).run();
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"), file);
        assertThrows(NullPointerException.class,
                () -> new DelegatingWorkTask(context, 13, new PreferenceStoreConfig(null)).run());

        // Kind 14 returns the private SharedPreferences of that name, which is the same store the
        // context returns for "store".
        SharedPreferences prefs = (SharedPreferences) new DelegatingWorkTask(context, 14, "store").run();
        prefs.edit().putInt("k", 1).commit();
        assertEquals(1, context.getSharedPreferences("store", Context.MODE_PRIVATE).getInt("k", 0));
    }

    @Test
    public void credentialResultsAndErrorsRunOnTheAdaptersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        CredentialCallback callback = new CredentialCallback() {
            @Override
            public void onResult(Object result) {
                results.add(result);
            }

            @Override
            public void onError(Object error) {
                errors.add(error);
            }
        };
        // Both wrappers pass deliveries to their executor, here a plain list, so no callback fires
        // until the queued runnables run.
        ExecutorCallbackAdapter adapter = new ExecutorCallbackAdapter(queued::add, callback);
        ExecutorCallbackRelay relay = new ExecutorCallbackRelay(queued::add, callback);
        ResponseData response = new ResponseData();
        GetCredentialUnsupportedException unsupported = new GetCredentialUnsupportedException("no");

        // Kind 2 on the adapter delivers a result; kind 4 on the adapter and kind 11 on the relay
        // each deliver the exception as an error.
        new DelegatingWorkTask(adapter, 2, response).run();
        new DelegatingWorkTask(adapter, 4, unsupported).run();
        new DelegatingWorkTask(relay, 11, unsupported).run();
        assertTrue(results.isEmpty() && errors.isEmpty());
        for (Runnable r : queued) {
            r.run();
        }
        assertEquals(Collections.singletonList(response), results);
        assertEquals(Arrays.asList(unsupported, unsupported), errors);
        assertEquals("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", unsupported.type);
    }

    @Test
    public void mapperKindTakesOnlyLambdasAndOwnersMustMatchTheKind() {
        List<Object> mapped = new ArrayList<>();
        // A local class that is both a ProducerBlockType of kind 1 and a ValueMapper; run must
        // pass the handle's payload to apply.
        class Mapper extends ProducerBlockType implements ValueMapper {
            Mapper() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                return mapped.add(value);
            }
        }
        new DelegatingWorkTask(new Mapper(), new RequestHandle("payload")).run();
        assertEquals(Collections.singletonList("payload"), mapped);
        ValueMapper plain = mapped::add;
        // A plain lambda mapper must be refused with ClassCastException already in the
        // constructor, unlike the Mapper above.
        assertThrows(ClassCastException.class, () -> new DelegatingWorkTask(plain, new RequestHandle("x")));
        // Kind 0 with a Context as target must fail with ClassCastException when run.
        assertThrows(ClassCastException.class, () -> new DelegatingWorkTask(context, 0, null).run());
    }

    @Test
    public void transitionKindNeedsATransitionAndOtherKindsAttachTheRegistry() {
        androidx.fragment.app.TransitionEffect effect = new androidx.fragment.app.TransitionEffect() {
            @Override
            public void onCommit(android.view.ViewGroup container) {
            }
        };
        effect.transitionSupport = new TransitionSupport();
        // Kind 12 with a null argument must throw NullPointerException even though the effect has
        // transition support.
        assertThrows(NullPointerException.class, () -> new DelegatingWorkTask(effect, 12, null).run());

        List<CallbackRegistry> attached = new ArrayList<>();
        BooleanArrayHolder holder = new BooleanArrayHolder();
        holder.target = new CallbackTarget() {
            @Override
            public void invoke() {
            }

            @Override
            public void attach(CallbackRegistry registry) {
                attached.add(registry);
            }
        };
        CallbackRegistry registry = new CallbackRegistry() {
        };
        // Kind 15 must hand the registry to the holder's target through attach exactly once.
        new DelegatingWorkTask(holder, 15, registry).run();
        assertEquals(Collections.singletonList(registry), attached);
    }
}
