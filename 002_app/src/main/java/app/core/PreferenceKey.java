/*
 * Identifies a Preference by its runtime class name and its int fields P and Q, so two preferences
 * of the same class with equal P and Q values compare equal.
 */
package app.core;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
   public final String className;
   public final int order;
   public final int flags;

   public PreferenceKey(Preference preference) {
      this.className = preference.getClass().getName();
      this.order = preference.P;
      this.flags = preference.Q;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof PreferenceKey) {
         PreferenceKey key = (PreferenceKey) other;
         if (this.order == key.order
            && this.flags == key.flags
            && TextUtils.equals(this.className, key.className)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int order = this.order;
      // For example, with order 0 and flags 0 the hash is className.hashCode() plus (527 * 31) *
      // 31, which is 506447.
      return this.className.hashCode() + (((527 + order) * 31 + this.flags) * 31);
   }
}
