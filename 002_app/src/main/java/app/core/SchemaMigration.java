/*
 * Base for a migration between two schema versions; a subclass must override at least one migrate
 * entry point, because the defaults only throw.
 */
package app.core;

public abstract class SchemaMigration {
    public final byte endVersion;
    public final byte startVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        // Both versions are narrowed to byte, so values above 127 wrap, for example 200 becomes
        // -56.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrate2(Scope connection) {
        // Only an ActionHost connection can be forwarded, through its database, to migrateSupport;
        // any other connection needs an override of this method.
        if (!(connection instanceof ActionHost)) {
            throw new NotImplementedException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrateSupport(((ActionHost) connection).database);
    }

    public void migrateSupport(SupportDatabase database) {
        throw new NotImplementedException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
