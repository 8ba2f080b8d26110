/*
 * Base spec whose type arguments are itself. Subclasses must supply withFlag; withOptions and
 * withContext return this, and withContext rejects a null context.
 */
package app.core;

public abstract class ConfigurableSpec extends AbstractTypeBase {

    @Override
    public final ConfigurableSpec getTypeArguments() {
        return this;
    }

    public abstract ConfigurableSpec withFlag(boolean flag);

    public ConfigurableSpec withOptions(EmptyHolder options) {
        return this;
    }

    public ConfigurableSpec withContext(KotlinBuiltIns context) {
        context.getClass();
        return this;
    }
}
