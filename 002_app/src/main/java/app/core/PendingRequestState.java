/*
 * Modifier node holding a request handler and an active flag. resolve always returns the node
 * itself.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class PendingRequestState extends Modifier.Node implements NodeResolver {
    public RequestHandler handler;
    public boolean isActive;

    @Override // app.core.NodeResolver
    public final Object resolve(DensityConverter density, Object obj) {
        return this;
    }
}
