/*
 * Registers an activity-result request for a fragment under a fresh key. The resulting launcher is
 * published through a shared AtomicReference for whoever holds that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends BaseTask {
   public final BaseFragment2 $fragment;
   public final FragmentHolder $fragmentHolder;
   public final AtomicReference $pendingRequest;
   public final CoroutineUtils $scheduler;
   public final ResultCallback10 $callback;

   public FragmentRequestTask(BaseFragment2 fragment, FragmentHolder fragmentHolder, AtomicReference pendingRequest, CoroutineUtils scheduler, ResultCallback10 callback) {
      this.$fragment = fragment;
      this.$fragmentHolder = fragmentHolder;
      this.$pendingRequest = pendingRequest;
      this.$scheduler = scheduler;
      this.$callback = callback;
   }

   @Override
   public final void run() {
      BaseFragment2 fragment = this.$fragment;
      // getAndIncrement gives each request from the same fragment its own key. With the counter at
      // 0 the key ends in _rq#0, and the next call's key ends in _rq#1.
      String key = "fragment_" + fragment.fragmentId + "_rq#" + fragment.requestCodeCounter.getAndIncrement();
      BaseFragment2 owner = this.$fragmentHolder.fragment;
      FragmentHost host = owner.host;
      // The registry comes from the host's activity when the owner has a host; otherwise it comes
      // from requireActivity.
      ResultLauncher launcher = (host != null ? host.activity : owner.requireActivity()).activityResultRegistry.register(key, fragment, this.$scheduler, this.$callback);
      this.$pendingRequest.set(launcher);
   }
}
