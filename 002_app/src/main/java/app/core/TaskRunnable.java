/*
 * Runnable that picks one of three jobs from a kind byte and carries up to four untyped arguments
 * that each branch casts back. Kind 0 runs a fragment's onCreateView and stores the result. Kind 1
 * runs a function, optionally inside a trace section, and reports the outcome to both a LiveData
 * and a callback. Any other kind handles WorkManager scheduling for a work spec. Arguments passed
 * to the generic constructor must be in the order the casts in run expect, or a ClassCastException
 * follows.
 */
package app.core;

import android.os.Bundle;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * helper is not stored, and this constructor always sets kind 1.
     */
    public TaskRunnable(SharedHelper helper, String methodName, Function0 function,
                        androidx.lifecycle.MutableLiveData mutableLiveState, ResultCallback resultCallback) {
        this.kind = 1;
        this.first = methodName;
        this.second = function;
        this.third = mutableLiveState;
        this.fourth = resultCallback;
    }

    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseFragment2 fragment = (BaseFragment2) this.first;
                fragment.view = fragment.onCreateView((LayoutInflater) this.second,
                        (ViewGroup) this.third, (Bundle) this.fourth);
                return;
            }
            case 1: {
                String methodName = (String) this.first;

                Function0 invokable = (Function0) this.second;
                androidx.lifecycle.MutableLiveData mutableLiveObject = (androidx.lifecycle.MutableLiveData) this.third;
                ResultCallback callback = (ResultCallback) this.fourth;
                boolean isTraceEnabled = TwoFactorLayout.isTraceEnabled();
                try {
                    if (isTraceEnabled) {
                        String sectionName = methodName;
                        // Android trace section names may be at most 127 characters, so a longer
                        // name is cut; for example, a 200-character name keeps its first 127.
                        if (sectionName.length() > 127) {
                            String substring = sectionName.substring(0, 127);
                            Trace.beginSection(substring);
                        } else {
                            Trace.beginSection(sectionName);
                        }
                    }
                    try {
                        invokable.invoke();
                        // Both outcomes post a status to the LiveData before calling the callback.
                        // Any Throwable, Errors included, is caught and reported instead of
                        // propagating.
                        Status2 result = Status1.successValue;
                        mutableLiveObject.postValue(result);
                        callback.onSuccess(result);
                    } catch (Throwable e) {
                        mutableLiveObject.postValue(new ErrorStatus(e));
                        callback.onFailure(e);
                    }
                } finally {
                    // endSection runs only when beginSection did, which keeps the pair balanced
                    // even if the callback throws.
                    if (isTraceEnabled) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                WorkDatabase input = (WorkDatabase) this.first;
                WorkSpec spec = (WorkSpec) this.second;
                List schedEls = (List) this.third;
                ListItemHolder processor = (ListItemHolder) this.fourth;
                WorkSpecDao2 dao = input.w();
                String id = spec.id;
                // These getClass calls act as null checks: a null dao or id throws
                // NullPointerException here.
                dao.getClass();
                id.getClass();
                // If the transactional query on the spec id returns true, the task ends. Otherwise
                // every scheduler is given the spec id, and then Schedulers.scheduleEligibleWork
                // runs over the same list.
                boolean eligibleTask = ((Boolean) TextComposables.runInTransaction(dao.db, true, false, new WorkSpecQueryFunction(id, (byte) 0))).booleanValue();
                boolean included = eligibleTask;
                if (included) {
                    return;
                } else {
                    List schedulerList = schedEls;
                    for (Object el : schedulerList) {
                        Scheduler sched = (Scheduler) el;
                        String spId = spec.id;
                        sched.schedule(spId);
                    }
                    Schedulers.scheduleEligibleWork(processor, input, schedulerList);
                    return;
                }
            }
        }
    }
}
