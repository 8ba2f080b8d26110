/*
 * Dialog that forwards its content, title, menu, dismiss and lifecycle calls to one
 * DialogDelegateImpl, which getDelegate creates lazily and caches in delegate. Content setters
 * call initViewTreeOwners before handing the view to the delegate. Lookups and added views go
 * through the delegate's sub-decor rather than the bare window.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.teamviewer.market.mobile.R;

public class DelegatingDialog extends BaseDialog implements DelegateHost {
   public final DelegateHelper delegateHelper;
   public DialogDelegateImpl delegate;

   @Override
   public final void addContentView(View view, ViewGroup.LayoutParams params) {
      this.initViewTreeOwners();
      DialogDelegateImpl delegateImpl = (DialogDelegateImpl)this.getDelegate();
      // Builds the sub-decor first, so the delegate's decor view holds the android.R.id.content
      // container the view is added to. Afterwards, the window's current callback is attached
      // through the delegate's callback helper.
      delegateImpl.ensureSubDecor();
      ((ViewGroup)delegateImpl.decorView.findViewById(android.R.id.content)).addView(view, params);
      delegateImpl.callbackHelper.attachCallback(delegateImpl.window.getCallback());
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      this.getDelegate().dismiss();
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      View decorView = this.getWindow().getDecorView();
      return ComposeUtils2.dispatchKeyEventCompat(this.delegateHelper, decorView, this, event);
   }

   @Override
   public final View findViewById(int id) {
      DialogDelegateImpl delegateImpl = (DialogDelegateImpl)this.getDelegate();
      delegateImpl.ensureSubDecor();
      return delegateImpl.window.findViewById(id);
   }

   public final SupportContext getDelegate() {
      DialogDelegateImpl delegateImpl;
      // On the first call this creates the delegate with this dialog's context and window, and
      // later calls return the cached instance. Because of this, the constructor can use it right
      // after super.
      if (this.delegate == null) {
         DelegateFactory factory = SupportContext.FACTORY;
         delegateImpl = new DialogDelegateImpl(this.getContext(), this.getWindow(), this, this);
         this.delegate = delegateImpl;
      } else {
         delegateImpl = this.delegate;
      }

      return delegateImpl;
   }

   @Override
   public final void invalidateOptionsMenu() {
      this.getDelegate().invalidateOptionsMenu();
   }

   /**
    * Gives callers the base dialog's key handling without going through the dispatchKeyEvent
    * override above.
    */
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return super.dispatchKeyEvent(event);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The delegate's hooks wrap the base creation: pre-create runs before it and post-create
      // after it.
      this.getDelegate().onPreCreate();
      super.onCreate(savedInstanceState);
      this.getDelegate().onPostCreate();
   }

   @Override
   public final void onStop() {
      super.onStop();
      DialogDelegateImpl delegateImpl = (DialogDelegateImpl)this.getDelegate();
      delegateImpl.onStopped();
      // The controller may be null, so it is checked before its animation is turned off.
      ActionBarController actionBarController = delegateImpl.actionBarController;
      if (actionBarController != null) {
         actionBarController.setAnimationEnabled(false);
      }

   }

   @Override
   public void setContentView(int layoutResId) {
      this.initViewTreeOwners();
      this.getDelegate().setContentView(layoutResId);
   }

   @Override
   public void setContentView(View view) {
      this.initViewTreeOwners();
      this.getDelegate().setContentView(view);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      this.initViewTreeOwners();
      this.getDelegate().setContentView(view, params);
   }

   @Override
   public final void setTitle(int titleId) {
      super.setTitle(titleId);
      SupportContext delegateContext = this.getDelegate();
      Context context = this.getContext();
      // The base dialog gets the resource id, while the delegate gets the resolved string.
      delegateContext.setTitle(context.getString(titleId));
   }

   @Override
   public void setTitle(CharSequence title) {
      super.setTitle(title);
      this.getDelegate().setTitle(title);
   }

   public DelegatingDialog(Context context, int themeResId) {
      int resourceId = themeResId;
      // A theme id of 0 means use the theme's dialogTheme attribute. The same lookup is repeated
      // after super so that the delegate stores the resolved id rather than 0.
      if (themeResId == 0) {
         TypedValue value = new TypedValue();
         context.getTheme().resolveAttribute(R.attr.dialogTheme, value, true);
         resourceId = value.resourceId;
      }

      super(context, resourceId);
      this.delegateHelper = new DelegateHelper(this);
      SupportContext delegateContext = this.getDelegate();
      resourceId = themeResId;
      if (themeResId == 0) {
         TypedValue value = new TypedValue();
         context.getTheme().resolveAttribute(R.attr.dialogTheme, value, true);
         resourceId = value.resourceId;
      }

      ((DialogDelegateImpl)delegateContext).themeResId = resourceId;
      delegateContext.onPostCreate();
   }
}
