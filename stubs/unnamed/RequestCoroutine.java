// Stand-in for the suspend lambda launched for a request (under a made-up name): the handler
// processes the payload and the job completes with its answer, or fails with its error.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class RequestCoroutine {
    public final RequestHandler handler;
    public final RequestJob job;
    public final RequestPayload payload;
    public final BaseContinuation completion;

    public RequestCoroutine(RequestHandler handler, RequestJob job, RequestPayload payload, BaseContinuation completion) {
        this.handler = handler;
        this.job = job;
        this.payload = payload;
        this.completion = completion;
    }

    public void start(CoroutineContext context) {
        try {
            job.complete(handler.process(payload.key, payload.mapper, completion));
        } catch (Throwable e) {
            job.fail(e);
        }
    }
}
