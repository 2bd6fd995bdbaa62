/*
 * Packs many small deferred actions into one class: a kind code picks the branch in run, which
 * casts owner and argument to the types that branch expects. Most branches hand the argument to an
 * adapter's or relay's executor as a new task. Others remove a group listener, run a database
 * transaction and then cleanup, register a transition-end callback, or open preference storage. A
 * wrong owner or argument type for a kind fails only when run is called, with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.UUID;

public final class DelegatingWorkTask extends ProducerBlockType implements Factory {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Always uses kind 6. The mapper must also be a ProducerBlockType or this cast throws, and run
     * casts it back to ValueMapper.
     */
    public DelegatingWorkTask(ValueMapper mapper, RequestHandle request) {
        super(0);
        this.kind = 6;
        this.owner = (ProducerBlockType) mapper;
        this.argument = request;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                ListenerGroup group = ((GroupRegistration) this.owner).group;
                GroupListener listener = (GroupListener) this.argument;
                // getClass() serves as a null check on group before its lock is taken.
                group.getClass();
                synchronized (group.lock) {
                    // onEmpty fires only when this removal took out the last listener, not when
                    // the listener was already absent from an empty group.
                    if (group.items.remove(listener) && group.items.isEmpty()) {
                        group.onEmpty();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.owner;
                RoomDatabaseHolder roomDatabaseHolder = workManager.workDatabase;
                Checks.checkExpressionNotNull(roomDatabaseHolder, "workManagerImpl.workDatabase");
                UUID uuid = (UUID) this.argument;
                TaskRunner2 task = new TaskRunner2(6, new TaskRunnable(workManager, 9, uuid));
                // The task built from the UUID runs inside one transaction, and cleanup with the
                // manager's schedulers starts only after it returns.
                roomDatabaseHolder.runInTransaction(task);
                WorkDatabaseCleaner.cleanUp(workManager.context, workManager.workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 5 only queue work on the adapter's executor, so run returns at once and
            // the callback runs later on that executor.
            case 2: {
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
                adapter.getExecutor().execute(new TaskRunnable(adapter, 19, (ResponseData) this.argument));
                return Unit.INSTANCE;
            }
            case 3: {
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
                adapter.getExecutor().execute(new TaskRunnable(adapter, 20, (RequestHandle) this.argument));
                return Unit.INSTANCE;
            }
            case 4: {
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
                adapter.getExecutor().execute(new AdapterErrorTask(adapter, (ExceptionBase) this.argument, 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
                adapter.getExecutor().execute(new TaskRunnable(adapter, 21, (ErrorInfo) this.argument));
                return Unit.INSTANCE;
            }
            case 6:
                ((ValueMapper) this.owner).apply(((RequestHandle) this.argument).payload);
                return Unit.INSTANCE;
            // Kinds 7 to 11 mirror 2 to 5 for the relay, with an extra kind for the
            // unsupported-credential exception.
            case 7: {
                ExecutorCallbackRelay relay = (ExecutorCallbackRelay) this.owner;
                relay.getExecutor().execute(new TaskRunnable(relay, 23, (ResponseData) this.argument));
                return Unit.INSTANCE;
            }
            case 8: {
                ExecutorCallbackRelay relay = (ExecutorCallbackRelay) this.owner;
                relay.getExecutor().execute(new TaskRunnable(relay, 24, (RequestHandle) this.argument));
                return Unit.INSTANCE;
            }
            case 9: {
                ExecutorCallbackRelay relay = (ExecutorCallbackRelay) this.owner;
                relay.getExecutor().execute(new RelayErrorTask(relay, (ExceptionBase) this.argument, 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ExecutorCallbackRelay relay = (ExecutorCallbackRelay) this.owner;
                relay.getExecutor().execute(new TaskRunnable(relay, 25, (ErrorInfo) this.argument));
                return Unit.INSTANCE;
            }
            case 11: {
                ExecutorCallbackRelay relay = (ExecutorCallbackRelay) this.owner;
                relay.getExecutor().execute(new TaskRunnable(relay, 26, (GetCredentialUnsupportedException) this.argument));
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
                androidx.fragment.app.TransitionEffect effect = (androidx.fragment.app.TransitionEffect) this.owner;
                TransitionSupport transitionSupport = effect.transitionSupport;
                Object transition = effect.mergedTransition;
                // The merged transition must exist before the callback is registered to run when
                // it ends on the given container.
                Checks.checkNotNull(transition);
                transitionSupport.runOnTransitionEnd(transition, new TextureCommand(effect, 5, (ViewGroup) this.argument));
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) this.owner;
                Checks.checkExpressionNotNull(context, "applicationContext");
                String str = ((PreferenceStoreConfig) this.argument).name;
                Checks.checkParameterNotNull(str, "name");
                // The file name is the config name plus .preferences_pb; for example, the name
                // settings gives settings.preferences_pb.
                return LongMath.create(context, str.concat(".preferences_pb"));
            }
            case 14: {
                Context context = (Context) this.owner;
                // Mode 0 is Context.MODE_PRIVATE, as the check message shows; the argument is the
                // preferences file name.
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) this.argument, 0);
                Checks.checkExpressionNotNull(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            // Any kind outside 0 to 14 attaches the registry to the holder's target.
            default:
                ((CallbackTarget) ((BooleanArrayHolder) this.owner).target).attach((CallbackRegistry) this.argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller must pair each kind with the owner and argument types that run casts to for that
     * kind.
     */
    public DelegatingWorkTask(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

}
