/*
 * Success result whose output data is always WorkData.EMPTY, compared by exact class and output
 * data.
 */
package app.core;

public final class SuccessResult extends EmptyBase4 {
    public final WorkData mOutputData;

    public SuccessResult() {
        super();
        this.mOutputData = WorkData.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.mOutputData.equals(((SuccessResult) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        // Adds the class name's hash times 31 to the output data's hash.
        return this.mOutputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.mOutputData + '}';
    }
}
