/*
 * Describes a float function of three coordinates sampled with a long seed. sampleAt obtains that
 * seed from toSeed on the same coordinates, and createResolver wraps the function in a
 * SessionFactory.
 */
package app.core;

public interface FloatFunction3D extends FrameSpec {

    float sample(long offset, float x, float y, float z);
    long toSeed(float x, float y, float z);

    @Override
    default FrameResolver createResolver(FunctionPair functionPair) {
        return new SessionFactory(this);
    }

    default float sampleAt(float x, float y, float z) {
        long seed = toSeed(x, y, z);
        return sample(seed, x, y, z);
    }

    float sampleWithOffset(long offset, float x, float y, float z);
}
