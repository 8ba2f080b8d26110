/*
 * Finds the next or previous text segment around an offset in one of three ways chosen by kind.
 * Kind 0 walks BreakIterator boundaries, and kind 1 does the same but keeps only spans whose first
 * and last characters are letters or digits. Any other kind works line by line from a Compose
 * TextLayoutResult. backend holds the BreakIterator or the layout result and must be assigned
 * before setText, g, u or resolveOffset use it; otherwise ObjectUtils.throwUninitialized is
 * called. g searches forward and u searches backward, each returning k applied to the start and
 * end it found, or null when it finds nothing.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import java.text.BreakIterator;

public final class TextSegmentIterator extends io.sentry.l6 {
   /**
    * Shared constants passed to resolveOffset to choose which edge of a line it returns.
    */
   public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
   public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;
   public static TextSegmentIterator characterSegmenter;
   public Object backend;
   public final byte kind;
   public static TextSegmentIterator lineSegmenter;
   public static TextSegmentIterator wordSegmenter;

   public TextSegmentIterator(byte kind) {
      super((byte)3);
      this.kind = kind;
   }

   public boolean isWordChar(int offset) {
      // Offsets outside the text count as non-word characters, so callers may probe one position
      // past either end.
      if (offset >= 0 && offset < this.l().length()) {
         return Character.isLetterOrDigit(this.l().codePointAt(offset));
      }

      return false;
   }

   public boolean isWordEnd(int offset) {
      // True when the character before offset is a letter or digit and offset is either at the end
      // or before a non-word character; in "ab c", offsets 2 and 4 qualify.
      if (offset > 0 && this.isWordChar(offset - 1) && (offset == this.l().length() || !this.isWordChar(offset))) {
         return true;
      }

      return false;
   }

   @Override
   public final int[] g(int offset) {
      byte kind = this.kind;
      int[] range = null;
      switch(kind) {
      case 0: {
         int length = this.l().length();
         // Empty text, or an offset at or past the end, gives null; a negative offset is clamped
         // to 0.
         if (length > 0 && offset < length) {
            if (offset < 0) {
               offset = 0;
            }

            do {
               BreakIterator iterator = (BreakIterator)this.backend;
               if (iterator == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               // Moves forward one boundary at a time until offset is a boundary; with boundaries
               // 0, 3 and 7, offset 1 moves to 3 and yields the span 3 to 7.
               boolean boundary = iterator.isBoundary(offset);
               BreakIterator current = (BreakIterator)this.backend;
               if (boundary) {
                  if (current == null) {
                     ObjectUtils.throwUninitialized("impl");
                     throw null;
                  }

                  int following = current.following(offset);
                  // No boundary after the start means there is no segment.
                  if (following == -1) {
                     return range;
                  }

                  return this.k(offset, following);
               }

               if (current == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               offset = current.following(offset);
            } while(offset != -1);
         }

         return range;
      }
      case 1:
         if (this.l().length() > 0 && offset < this.l().length()) {
            if (offset < 0) {
               offset = 0;
            }

            do {
               // Skips forward to the first offset that holds a letter or digit, then checks the
               // next boundary. In "hi there" with boundaries 0, 2, 3 and 8, offset 2 moves to 3
               // and yields 3 to 8.
               if (this.isWordChar(offset) || this.isWordChar(offset) && (offset == 0 || !this.isWordChar(offset - 1))) {
                  BreakIterator iterator = (BreakIterator)this.backend;
                  if (iterator == null) {
                     ObjectUtils.throwUninitialized("impl");
                     throw null;
                  }

                  int following = iterator.following(offset);
                  // If the following boundary does not end a word, null is returned and the search
                  // does not continue.
                  if (following != -1 && this.isWordEnd(following)) {
                     range = this.k(offset, following);
                  }

                  return range;
               }

               BreakIterator iterator = (BreakIterator)this.backend;
               if (iterator == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               offset = iterator.following(offset);
            } while(offset != -1);
         }

         return range;
      default:
         if (this.l().length() > 0 && offset < this.l().length()) {
            TextLayoutResult layout = (TextLayoutResult)this.backend;
            ResolvedDirection rtl = rtlDirection;
            int line;
            if (offset < 0) {
               if (layout == null) {
                  ObjectUtils.throwUninitialized("layoutResult");
                  throw null;
               }

               // Offsets before the start of the text begin from the first line.
               line = layout.paragraphs.lineForOffset(0);
            } else {
               if (layout == null) {
                  ObjectUtils.throwUninitialized("layoutResult");
                  throw null;
               }

               line = layout.paragraphs.lineForOffset(offset);
               // An offset that is not at its line's edge as resolveOffset gives it for Rtl lies
               // inside a line that has already begun, so the search moves on to the next line.
               if (this.resolveOffset(line, rtl) != offset) {
                  line++;
               }
            }

            TextLayoutResult current = (TextLayoutResult)this.backend;
            if (current == null) {
               ObjectUtils.throwUninitialized("layoutResult");
               throw null;
            }

            if (line < current.paragraphs.lineCount) {
               // For a left-to-right line spanning 10 to 20, resolveOffset gives 10 for Rtl and 19
               // for Ltr, so the span is 10 to 20; a line index at or past lineCount gives null.
               range = this.k(this.resolveOffset(line, rtl), this.resolveOffset(line, ltrDirection) + 1);
            }
         }

         return range;
      }
   }

   @Override
   public final int[] u(int offset) {
      byte kind = this.kind;
      int[] range = null;
      switch(kind) {
      case 0: {
         int length = this.l().length();
         // Empty text, or an offset of 0 or less, gives null; offsets past the end are clamped to
         // the length.
         if (length > 0 && offset > 0) {
            if (offset > length) {
               offset = length;
            }

            do {
               BreakIterator iterator = (BreakIterator)this.backend;
               if (iterator == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               // At a boundary, the span runs from the preceding boundary to offset; with
               // boundaries 0, 3 and 7, offset 5 moves back to 3 and yields 0 to 3.
               boolean boundary = iterator.isBoundary(offset);
               BreakIterator current = (BreakIterator)this.backend;
               if (boundary) {
                  if (current == null) {
                     ObjectUtils.throwUninitialized("impl");
                     throw null;
                  }

                  int preceding = current.preceding(offset);
                  if (preceding == -1) {
                     return range;
                  }

                  return this.k(preceding, offset);
               }

               if (current == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               offset = current.preceding(offset);
            } while(offset != -1);
         }

         return range;
      }
      case 1: {
         int length = this.l().length();
         if (length > 0 && offset > 0) {
            if (offset > length) {
               offset = length;
            }

            do {
               // Stops once offset is 0 or less, follows a letter or digit, or ends a word, then
               // accepts the preceding boundary only if a word starts there; in "hi there", offset
               // 8 yields 3 to 8.
               if (offset <= 0 || this.isWordChar(offset - 1) || this.isWordEnd(offset)) {
                  BreakIterator iterator = (BreakIterator)this.backend;
                  if (iterator == null) {
                     ObjectUtils.throwUninitialized("impl");
                     throw null;
                  }

                  int preceding = iterator.preceding(offset);
                  if (preceding != -1 && this.isWordChar(preceding) && (preceding == 0 || !this.isWordChar(preceding - 1))) {
                     range = this.k(preceding, offset);
                  }

                  return range;
               }

               BreakIterator iterator = (BreakIterator)this.backend;
               if (iterator == null) {
                  ObjectUtils.throwUninitialized("impl");
                  throw null;
               }

               offset = iterator.preceding(offset);
            } while(offset != -1);
         }

         return range;
      }
      default:
         if (this.l().length() > 0 && offset > 0) {
            int length = this.l().length();
            TextLayoutResult layout = (TextLayoutResult)this.backend;
            ResolvedDirection ltr = ltrDirection;
            int line;
            // Offsets past the end look up the line that holds the text length.
            if (offset > length) {
               if (layout == null) {
                  ObjectUtils.throwUninitialized("layoutResult");
                  throw null;
               }

               int textLength = this.l().length();
               line = layout.paragraphs.lineForOffset(textLength);
            } else {
               if (layout == null) {
                  ObjectUtils.throwUninitialized("layoutResult");
                  throw null;
               }

               line = layout.paragraphs.lineForOffset(offset);
               // An offset that is not one past its line's Ltr edge has not finished that line, so
               // the previous line is used instead; offset 15 inside a left-to-right line spanning
               // 10 to 20 steps back one line.
               if (this.resolveOffset(line, ltr) + 1 != offset) {
                  line--;
               }
            }

            // A negative line means there is no earlier line, so the result is null.
            if (line >= 0) {
               range = this.k(this.resolveOffset(line, rtlDirection), this.resolveOffset(line, ltr) + 1);
            }
         }

         return range;
      }
   }

   // Returns the line start when the requested direction differs from the paragraph direction, else the last offset of the line.
   public int resolveOffset(int line, ResolvedDirection direction) {
      TextLayoutResult layout = (TextLayoutResult)this.backend;
      if (layout == null) {
         ObjectUtils.throwUninitialized("layoutResult");
         throw null;
      }

      int lineStart = layout.lineStart(line);
      TextLayoutResult directionLayout = (TextLayoutResult)this.backend;
      if (directionLayout == null) {
         ObjectUtils.throwUninitialized("layoutResult");
         throw null;
      }

      ResolvedDirection paragraphDirection = directionLayout.paragraphDirection(lineStart);
      TextLayoutResult edgeLayout = (TextLayoutResult)this.backend;
      if (direction != paragraphDirection) {
         if (edgeLayout == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
         }

         return edgeLayout.lineStart(line);
      }

      if (edgeLayout == null) {
         ObjectUtils.throwUninitialized("layoutResult");
         throw null;
      }

      return edgeLayout.paragraphs.lineEnd(line, false) - 1;
   }

   public void setText(String text) {
      byte kind = this.kind;
      // In line mode the text is only stored in a after checking that a layout is set; the two
      // iterator modes also hand the text to the BreakIterator so that its boundaries match the
      // text.
      if (kind != 0 && kind != 1) {
         this.a = text;
         Object iterator = this.backend;
         if (iterator == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
         }
      } else {
         this.a = text;
         Object iterator = this.backend;
         if (iterator != null) {
            ((BreakIterator)iterator).setText(text);
         } else {
            ObjectUtils.throwUninitialized("impl");
            throw null;
         }
      }
   }
}
