/*
 * Starts the system key-chain picker with the alias passed in the "configured_alias" extra as its
 * suggestion, and finishes at once when that alias is missing or blank. aliasRequested keeps the
 * picker from opening again on later resumes. aliasHandled marks that a result was already logged,
 * so onDestroy logs one only when the activity finishes without one.
 */
package com.ixnevan.byoclib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.security.KeyChain;

import app.core.CoroutineHelper;
import app.core.PrivateKeyAliasCallback;
import app.core.StringUtils3;

public final class ByocAliasAccessActivity extends Activity {
   public static final int UNSET_CODE = 0;
   public String configuredAlias;
   public boolean aliasRequested;
   public boolean aliasHandled;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CoroutineHelper helper = CoroutineHelper.INSTANCE;
      Intent intent = this.getIntent();
      String alias = intent.getStringExtra("configured_alias");
      this.configuredAlias = alias;
      if (alias != null && !StringUtils3.isBlank(alias)) {
      } else {
         // Set before finishing so onDestroy does not log a second time.
         this.aliasHandled = true;
         CoroutineHelper.logMessage(null);
         this.finish();
      }

   }

   @Override
   public final void onDestroy() {
      // Logs only when the activity is really finishing, not when it is destroyed for a
      // configuration change, and only if no result was recorded.
      if (this.isFinishing() && !this.aliasHandled) {
         CoroutineHelper helper = CoroutineHelper.INSTANCE;
         CoroutineHelper.logMessage(null);
      }

      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The picker is requested once per instance; returning from it resumes the activity again.
      if (this.aliasRequested) {
      } else {
         String alias = this.configuredAlias;
         if (alias != null && !StringUtils3.isBlank(alias)) {
            this.aliasRequested = true;
            // The last argument is the alias the picker proposes; the callback receives the user's
            // choice.
            KeyChain.choosePrivateKeyAlias(this, new PrivateKeyAliasCallback(this), null, null, null, alias);
         } else {
            this.aliasHandled = true;
            CoroutineHelper helper = CoroutineHelper.INSTANCE;
            CoroutineHelper.logMessage(null);
            this.finish();
         }
      }

   }
}
