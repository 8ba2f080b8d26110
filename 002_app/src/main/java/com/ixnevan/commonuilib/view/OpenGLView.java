/*
 * Shows an OpenGL surface whose EGL context factory, config chooser and renderer are built around
 * this view, and hands touches to an optional gesture detector. setVisibility records each request
 * in AutoHideHelper and applies VISIBLE only while all ancestors up to the view root are visible.
 * onVisibilityChanged then re-applies the recorded request when an ancestor turns visible, and
 * copies an ancestor's INVISIBLE or GONE. When the surface is destroyed, the native view model
 * reached through openGLViewRenderer is told its viewport is gone.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewParent;

import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;

import app.core.AutoHideHelper;
import app.core.EglConfigChooser;
import app.core.VideoStreamRenderer;
import app.core.ObjectUtils;
import app.core.OpenGLContextFactory;
import app.core.ViewRenderer;

public final class OpenGLView extends GLSurfaceView {
   public GestureDetector gestureDetector;
   public AutoHideHelper autoHideHelper;
   /**
    * Volatile so that a write from another thread is seen by surfaceDestroyed, which throws if
    * this is still null.
    */
   public volatile ViewRenderer openGLViewRenderer;
   public float[] backgroundColor;

   public OpenGLView(Context context) {
      super(context);
      this.initView();
   }

   public OpenGLView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView();
   }

   /**
    * The helper is created first because both visibility methods throw without it; GLSurfaceView
    * needs the context factory and config chooser set before setRenderer starts its render thread.
    */
   public final void initView() {
      this.autoHideHelper = new AutoHideHelper(this);
      this.setEGLContextFactory(new OpenGLContextFactory(this));
      this.setEGLConfigChooser(new EglConfigChooser(this));
      this.setRenderer(new VideoStreamRenderer(this));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      GestureDetector detector = this.gestureDetector;
      return detector != null ? detector.onTouchEvent(event) : super.onTouchEvent(event);
   }

   // Follows an ancestor's visibility change; when an ancestor becomes visible,
   // the requested visibility is applied only if every ancestor up to the view root is visible.
   @Override
   public final void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      AutoHideHelper helper = this.autoHideHelper;
      if (helper == null) {
         ObjectUtils.throwUninitialized("autoHideHelper");
         throw null;
      }

      View helperView = (OpenGLView) helper.view;
      resolve: {
         if (helperView != changedView) {
            // An INVISIBLE or GONE value from an ancestor falls through unchanged; for example, a
            // parent set to GONE (8) leads to super.setVisibility(8).
            if (visibility == 0) {
               View parentView;
               for (ViewParent parent = helperView.getParent(); parent != null; parent = parentView.getParent()) {
                  if (!(parent instanceof View)) {
                     visibility = helper.requestedVisibility;
                     break resolve;
                  }
                  parentView = (View) parent;
                  if (parentView.getVisibility() != View.VISIBLE) {
                     break;
                  }
               }
               // Reached when an ancestor is hidden or when the chain ends in null without
               // reaching a view root, so nothing is applied.
               visibility = -1;
            }
         } else {
            // A change on this view itself is ignored here; -1 means nothing is applied.
            visibility = -1;
         }
      }

      if (visibility >= 0) {
         // Calls super rather than the override so the recorded requestedVisibility stays intact.
         super.setVisibility(visibility);
      }
   }

   public final void setBackgroundColor(float[] color) {
      this.backgroundColor = color;
   }

   public final void setGestureDetector(GestureDetector gestureDetector) {
      this.gestureDetector = gestureDetector;
   }

   // A visible state is only applied while all ancestors up to the view root are visible.
   @Override
   public void setVisibility(int visibility) {
      AutoHideHelper helper = this.autoHideHelper;
      if (helper == null) {
         ObjectUtils.throwUninitialized("autoHideHelper");
         throw null;
      }

      // Recorded before the ancestor check so onVisibilityChanged can apply it once the ancestors
      // turn visible.
      helper.requestedVisibility = visibility;
      if (visibility == 0) {
         ViewParent parent = ((OpenGLView) helper.view).getParent();
         // A hidden View parent or a null parent returns without applying anything; reaching a
         // non-View parent, the view root, breaks out to apply VISIBLE.
         while (true) {
            if (parent != null) {
               if (!(parent instanceof View)) {
                  break;
               }
               View parentView = (View) parent;
               if (parentView.getVisibility() == View.VISIBLE) {
                  parent = parentView.getParent();
                  continue;
               }
            }
            return;
         }
      }

      super.setVisibility(visibility);
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      super.surfaceDestroyed(surfaceHolder);
      ViewRenderer renderer = this.openGLViewRenderer;
      if (renderer == null) {
         ObjectUtils.throwUninitialized("openGLViewRenderer");
         throw null;
      }

      IVideoStreamClientViewModel viewModel = renderer.target.videoStreamClientViewModel;
      if (viewModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }

      IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportDestroyed(viewModel.nativePointer, viewModel);
   }
}
