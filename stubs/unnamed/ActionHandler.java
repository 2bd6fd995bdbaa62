// Stand-in for media3 session's MediaSessionStub.ControllerPlayerTask-style action callback (under a
// made-up name): one action run for a connected controller.
package unnamed;

public interface ActionHandler {
    void dispatchAction(ControllerInfo controller);
}
