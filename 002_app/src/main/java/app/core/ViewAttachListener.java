/*
 * Serves several owners with one attach-state listener; the kind byte fixed at construction picks
 * the target type and what attach and detach do. The kinds reconnect or disconnect a chat holder's
 * signal callbacks, register component callbacks, and pass visibility to an OpenGL view. Others
 * remove popup layout listeners, request insets once, dispose a Compose host outside pooling
 * containers, or cancel a Job. Some kinds remove the listener after one run, and a kind without a
 * case ignores that event.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.ixnevan.commonuilib.view.OpenGLView;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public ViewAttachListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // unused no-op callbacks
    private final void ignoreView(View view) {}

    private final void skipView(View view) {}

    private final void dropView(View view) {}

    private final void passView(View view) {}

    private final void leaveView(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        final byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                view.getClass();
                ChatMessageViewHolder holder = (ChatMessageViewHolder) target;
                ArrayList callbacks = holder.callbacks;
                // Detach disconnects every callback, so a disconnected first callback on attach
                // means the holder must rebind. The model is bound with a copy of the callback
                // array, then the event with false. Only the first callback is checked, and an
                // empty list skips rebinding.
                if (!callbacks.isEmpty() && !((VoidSignalCallback)callbacks.get(0)).IsConnected()) {
                    Object tag = holder.tag;
                    VoidSignalCallback[] signals = (VoidSignalCallback[]) callbacks.toArray(new VoidSignalCallback[0]);
                    holder.bindModel(tag, Arrays.copyOf(signals, signals.length));
                    holder.bindEvent(holder.tag, false);
                    return;
                }

                return;
            case 1:
                ComposeViewHolder _compose = (ComposeViewHolder) target;

                final Context context = view.getContext();
                // The registered flag pairs this case with the detach case, so the callbacks are
                // registered on the application context at most once and are never unregistered
                // twice.
                if (!_compose.registered) {
                   context.getApplicationContext().registerComponentCallbacks(_compose.callbacks);
                   _compose.registered = true;
                }

                return;
            case 2:
                view.getClass();
                AlertDialogBuilder builder = (AlertDialogBuilder) target;
                Object renderer = builder.glView;
                int hideVisibility = builder.visibility;
                builder.visibility = hideVisibility;
                if (hideVisibility == 0) {
                    // only show the view when every ancestor view is visible
                    ViewParent cur = ((OpenGLView) renderer).getParent();
                    // The walk ends at the first parent that is not a View, and only then is
                    // visibility applied. A hidden ancestor, or a chain ending in a null parent as
                    // for a detached view, returns without changing the view. Non-zero values skip
                    // the walk and are applied at once.
                    while (true) {
                        if (cur == null) {
                            return;
                        }

                        if (!(cur instanceof View)) {
                            break;
                        }

                        View asView = (View) cur;
                        if (asView.getVisibility() != 0) {
                            return;
                        }

                        cur = asView.getParent();
                    }
                }

                ((OpenGLView) renderer).setVisibility(hideVisibility);
                return;
            case 3:
                return;
            // Runs once: the listener removes itself, so insets are requested only on the first
            // attach.
            case 4:
                ((View) target).removeOnAttachStateChangeListener(this);
                // touches the class so that its statics are initialized
                WeakHashMap viewMap = ViewCompatStore.viewMap;
                ((View) target).requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        ViewTreeObserver observer;
        switch(kind) {
        case 0:
            view.getClass();
            ChatMessageViewHolder holder = (ChatMessageViewHolder)target;
            Iterator iterator = holder.callbacks.iterator();
            iterator.getClass();

            while(iterator.hasNext()) {
               Object callback = iterator.next();
               callback.getClass();
               ((VoidSignalCallback)callback).Disconnect();
            }

            return;
        case 1:
                ComposeViewHolder _compose = (ComposeViewHolder) target;

                final Context context = view.getContext();
                // Unregisters only if the attach case registered, and clears the holder's cache on
                // every detach.
                if (_compose.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(_compose.callbacks);
                    _compose.registered = false;
                }

                _compose.clearCache();
        return;
        case 2:
            view.getClass();
            return;
        case 3:
            CascadingPopup popup = (CascadingPopup)target;
            // ViewTreeObserver.removeGlobalOnLayoutListener throws on an observer that is no
            // longer alive, so a dead stored observer is first replaced by the view's current one.
            // The listener then removes itself, so this cleanup runs once.
            observer = popup.treeObserver;
            if (observer != null) {
               if (!observer.isAlive()) {
                  popup.treeObserver = view.getViewTreeObserver();
               }

               popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
            return;
        case 4:
            return;
        case 5:
            // Same cleanup as kind 3, applied to a StandardPopup.
            StandardPopup standardPopup = (StandardPopup)target;
            observer = standardPopup.treeObserver;
            if (observer != null) {
               if (!observer.isAlive()) {
                  standardPopup.treeObserver = view.getViewTreeObserver();
               }

               standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.layoutListener);
            }

            view.removeOnAttachStateChangeListener(this);
            return;
        case 6:
            break;
        default:
                // Kinds above 6 stop listening and cancel the Job with no cause on the first
                // detach.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
        }

        // keep the composition while any ancestor is a pooling container
        ComposeHostView hostView = (ComposeHostView) target;
        // Walks ancestors from the host's parent outward and skips parents that are not Views. A
        // missing or non-Boolean tag counts as false, and the first ancestor tagged true returns
        // early.
        Iterator parents = SequenceUtils.generate(hostView.getParent(), ParentAccessor.INSTANCE).iterator();

        while(parents.hasNext()) {
            ViewParent parent = (ViewParent)parents.next();
            if (parent instanceof View) {
                View parentView = (View)parent;
                parentView.getClass();
                Object host = parentView.getTag(R.id.is_pooling_container_tag);
                Boolean pooling = null;
                if (host instanceof Boolean) {
                    pooling = (Boolean)host;
                }

                boolean isPooling;
                if (pooling != null) {
                    isPooling = pooling;
                } else {
                    isPooling = false;
                }

                if (isPooling) {
                    return;
                }
            }
        }

        hostView.dispose();
    }
}
