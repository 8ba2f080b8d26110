/*
 * Connection descriptor for file transfers. It adds a mutable path, set through the overridden
 * setPath, next to the alias and token handed to the superclass.
 */
package app.core;

public final class FileTransferSessionParams extends ConnectionDescriptor
{
    public static final int DEFAULT_FLAGS;

    public String path;

    @Override
    public final void setPath(String path)
    {
        this.path = path;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }

    public FileTransferSessionParams(final String userAlias, final String userAuthToken)
    {
        super(userAlias, userAuthToken);
    }
}
