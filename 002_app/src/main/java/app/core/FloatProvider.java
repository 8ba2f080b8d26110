package app.core;

public interface FloatProvider extends CoroutineContextElement {
    @Override // app.core.CoroutineContextElement
    default CoroutineKey getKey() {
        return SharedConstants.FLOAT_PROVIDER_KEY;
    }

    float getWeight();
}
