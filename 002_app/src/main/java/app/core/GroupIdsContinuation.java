/*
 * Resumes a suspended call to getGroupsDetails2 on the owning OneApiDeviceService. invokeSuspend
 * records the delivered result and flags the label, then calls the service method again and passes
 * this continuation.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.GroupIdList;

public final class GroupIdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public GroupIdList L$0;
  public long J$0;
  public int label;
  public Object result;

  public final /* synthetic */ OneApiDeviceService this$0;


  public GroupIdsContinuation(OneApiDeviceService oneApiDeviceService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = oneApiDeviceService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this continuation as being resumed before
    // getGroupsDetails2 runs again.
    this.label |= Integer.MIN_VALUE;
    Object groupsDetails2 = this.this$0.getGroupsDetails2(null, this);
    // A suspension marker is passed up as it is; any other value is treated as completed and
    // wrapped in a Result.
    if (groupsDetails2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return groupsDetails2;
    }
    return new Result(groupsDetails2);
  }
}
