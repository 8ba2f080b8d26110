/*
 * Wraps one java.util.regex match over an input and moves to the following match on demand.
 * getMatches builds a list view on its first call and caches it. getRange turns start and end into
 * an IndexRange. next searches from just past the current match with a fresh Matcher and returns
 * null when no match is left.
 */
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
   public final CharSequence input;
   public final Matcher matcher;
   public final MatchGroupView matchSequence;
   public WrappedReadOnlyList cachedMatches;

   public RegexMatch(Matcher matcher, CharSequence input) {
      this.matcher = matcher;
      this.input = input;
      this.matchSequence = new MatchGroupView(this, (byte)0);
   }

   public final List getMatches() {
      WrappedReadOnlyList cached = this.cachedMatches;
      if(cached == null) {
         cached = new WrappedReadOnlyList(this);
         this.cachedMatches = cached;
      }

      return cached;
   }

   public final IndexRange getRange() {
      Matcher current = this.matcher;
      return SharedUtils.rangeFromSize(current.start(), current.end());
   }

   public final RegexMatch next() {
      Matcher current = this.matcher;
      int offset;
      // an empty match has to move on by one character to avoid matching the same spot again
      if(current.end() == current.start()) {
         offset = 1;
      } else {
         offset = 0;
      }

      int start = current.end() + offset;
      CharSequence input = this.input;
      // A start equal to the input length is still searched, because a pattern that can match
      // empty text matches at the very end; past that point nothing remains.
      if(start <= input.length()) {
         // A new Matcher keeps this object's matcher, and therefore its start and end, unchanged.
         Matcher nextMatcher = current.pattern().matcher(input);
         if(!nextMatcher.find(start)) {
            return null;
         }
         return new RegexMatch(nextMatcher, input);
      }
      return null;
   }
}
