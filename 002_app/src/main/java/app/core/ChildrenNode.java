/*
 * A serializer node that exposes its child serializers as an array.
 */
package app.core;

public interface ChildrenNode extends ValueSerializer {
    ValueSerializer[] getChildren();
}
