/*
 * Holds the mutable state of one screen: plain flags and references plus a set of LiveData fields.
 * getPriority derives a number from config and source. The setters create their LiveData on first
 * use and then write to it from any thread, directly on the main thread and by post otherwise.
 */
package app.core;

import android.os.Looper;

public class ScreenState extends CloseableHolder {
    public boolean dirty;
    public boolean locked;
    public byte mode = 0;
    public boolean visibleFlag = true;
    public boolean pending;
    public int retryCount = 0;
    public String label;
    public ItemTouchState config;
    public boolean showing;
    public UiHelpers3 host;
    public ConnectionArgs screen;
    public ContactApiWrapper handler;
    public ComputerAlertsController source;
    public boolean loaded;
    public DialogClickListener viewModel;
    public androidx.lifecycle.MutableLiveData resultData;
    public androidx.lifecycle.MutableLiveData titleData;
    public androidx.lifecycle.MutableLiveData subtitleData;
    public androidx.lifecycle.MutableLiveData iconData;
    public androidx.lifecycle.MutableLiveData colorData;
    public androidx.lifecycle.MutableLiveData enabledData;
    public androidx.lifecycle.MutableLiveData progressData;
    public androidx.lifecycle.MutableLiveData errorData;

    /**
     * Returns 0 when there is no config. Otherwise it returns config.count when that is non-zero,
     * else 15 if source is set and 255 if not; for example, count 0 with a source gives 15.
     */
    public final int getPriority() {
        ItemTouchState itemTouchState = this.config;
        if (itemTouchState != null) {
            ComputerAlertsController computerAlertsController = this.source;
            int i = itemTouchState.count;
            if (i != 0) {
                return i;
            }
            if (computerAlertsController != null) {
                return 15;
            }
            return 255;
        }
        return 0;
    }

    /**
     * enabledData is created lazily, so code that reads the field before the first call finds
     * null. setValue is used on the main thread and postValue elsewhere, since LiveData only
     * allows setValue on the main thread.
     */
    public final void setEnabledFlag(boolean z) {
        if (this.enabledData == null) {
            this.enabledData = new androidx.lifecycle.MutableLiveData();
        }
        androidx.lifecycle.MutableLiveData enabledFlag = this.enabledData;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            enabledFlag.setValue(Boolean.valueOf(z));
        } else {
            enabledFlag.postValue(Boolean.valueOf(z));
        }
    }

    /**
     * Same lazy creation and thread choice as setEnabledFlag, applied to progressData.
     */
    public final void setProgress(int i) {
        if (this.progressData == null) {
            this.progressData = new androidx.lifecycle.MutableLiveData();
        }
        androidx.lifecycle.MutableLiveData progress = this.progressData;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            progress.setValue(Integer.valueOf(i));
        } else {
            progress.postValue(Integer.valueOf(i));
        }
    }

    /**
     * Static form of the same thread choice for any LiveData passed in. A posted value arrives
     * later on the main thread, and when several posts happen before it runs, only the last is
     * kept.
     */
    public static void setValueSafely(androidx.lifecycle.MutableLiveData mutableLiveState, Object obj) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mutableLiveState.setValue(obj);
        } else {
            mutableLiveState.postValue(obj);
        }
    }
}
