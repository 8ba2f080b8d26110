/*
 * Mutable bag of layout progress values with a debug toString.
 */
package app.core;

public final class LayoutState {
    public boolean mEnabled;
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public int mLayoutDirection;
    public int mStartLine;
    public int mEndLine;
    public boolean mStopping;
    public boolean mOpenEnded;

    @Override
    public final String toString() {
        // Only the six int fields are printed; mEnabled, mStopping and mOpenEnded are left out.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.mAvailable);
        sb.append(", mCurrentPosition=");
        sb.append(this.mCurrentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.mItemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.mLayoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.mStartLine);
        sb.append(", mEndLine=");
        // The last value and the closing brace are appended through StringUtils2.finish, whose
        // result is the returned text.
        return StringUtils2.finish(sb, this.mEndLine, '}');
    }
}
