/*
 * Passes the owner's id and the next RequestIds.counter value to BaseRequest, keeping requestId
 * itself.
 */
package app.core;

public class RequestTask extends BaseRequest {
   public final long requestId;

   public RequestTask(long requestId, long timestamp, String name, RequestOwner owner) {
      super(owner.id, RequestIds.counter.incrementAndGet());
      this.requestId = requestId;
   }

   @Override
   public final void release() {
   }
}
