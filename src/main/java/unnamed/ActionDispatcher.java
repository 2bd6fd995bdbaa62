/*
 * Turns a controller callback into one fixed player or session action chosen when the dispatcher
 * is built. Each constructor stores the SessionHost and an action number. dispatchAction switches
 * on that number and either hands the ControllerInfo to the session or calls a single player
 * method. Numbers 0 to 11 have their own cases, and any other number falls through to a pause.
 */
package unnamed;

import android.os.Bundle;

public final class ActionDispatcher
        implements ActionHandler {

    public final int actionId;

    public final SessionHost controller;

    /**
     * The command and bundle are not kept; this form always selects action 0, which passes the
     * caller to the session's handleCommand.
     */
    public ActionDispatcher(SessionHost controller, SessionCommand option, Bundle bundle) {
        this.actionId = 0;
        this.controller = controller;
    }

    public ActionDispatcher(SessionHost controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    /**
     * The connection state is not kept; this form always selects action 1, the error-recovery
     * path.
     */
    public ActionDispatcher(SessionHost controller, ConnectionState state) {
        this.actionId = 1;
        this.controller = controller;
    }

    @Override
    public final void dispatchAction(ControllerInfo action) {
        int actionId = this.actionId;
        SessionHost controller = this.controller;
        switch (actionId) {
            case 0: {
                PlayerSession session = controller.session;
                session.handleCommand(action);
                break;
            }
            // Runs only while the player reports an error: the session handles recovery for the
            // caller, then a SessionResult with code -6 is completed. The getClass call throws
            // NullPointerException if rootSource is null.
            case 1: {
                PlayerSession session = controller.session;
                PlayerControl player = session.player;
                if (player.getError() != null) {
                    RootSourceC rootSourceC = session.rootSource;
                    session.handleRecovery(action);
                    rootSourceC.getClass();
                    MaskOps.completed(new SessionResult(-6));
                }
                break;
            }
            case 2: {
                PlayerControl player = controller.session.player;
                player.seekToPrevious();
                break;
            }
            case 3: {
                PlayerControl player = controller.session.player;
                player.seekToNext();
                break;
            }
            case 4: {
                PlayerControl player = controller.session.player;
                player.seekBack();
                break;
            }
            case 5: {
                PlayerSession session = controller.session;
                session.handleRequest(action, true);
                break;
            }
            case 6: {
                PlayerControl player = controller.session.player;
                player.prepare();
                break;
            }
            case 7:
                controller.session.player.stop();
                break;
            // Plays when AppThreads.shouldPlay approves this player together with the session's
            // playIfSuppressed flag. Otherwise it pauses, but only if the player exists and
            // reports command 1 as available.
            case 8: {
                PlayerSession session = controller.session;
                PlayerControl player = session.player;
                if (AppThreads.shouldPlay(player, session.playIfSuppressed)) {
                    AppThreads.play(player);
                } else if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                }
                break;
            }
            case 9: {
                PlayerControl player = controller.session.player;
                player.seekForward();
                break;
            }
            case 10:
                controller.session.player.seekToNextItem();
                break;
            case 11:
                controller.session.player.seekToDefaultPosition();
                break;
            // Any number outside 0 to 11 lands here and pauses under the same null and command-1
            // check as action 8.
            default: {
                PlayerSession session = controller.session;
                PlayerControl player = session.player;
                String tag = AppThreads.DEVICE_INFO;
                if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                }
            }
        }

    }
}
