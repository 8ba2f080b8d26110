/*
 * Holds a single WorkSpec in a public final field; a null spec throws at construction.
 */
package app.core;

public final class DataSourceHolder {
    public final WorkSpec dataSource;

    public DataSourceHolder(WorkSpec workSpec) {
        workSpec.getClass();
        this.dataSource = workSpec;
    }
}
