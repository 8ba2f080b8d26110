package app.core

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/**
 * Opens its latch the first time the task it listens to succeeds, fails or is canceled, so a
 * thread blocked in latch.await() wakes up and reads the task's outcome.
 */
class CountDownWaiter : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
  @JvmField
  val latch = CountDownLatch(1)

  override fun onSuccess(result: Any?) {
    latch.countDown()
  }

  override fun onFailure(exception: Exception) {
    latch.countDown()
  }

  override fun onCanceled() {
    latch.countDown()
  }
}
