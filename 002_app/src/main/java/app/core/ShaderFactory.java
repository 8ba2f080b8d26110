/*
 * Builds a new KeyframeAnimation from the inherited items list on every createAnimation call, with
 * styleType choosing the class and its variant byte.
 */
package app.core;

import java.util.List;

public final class ShaderFactory extends StorageAwareItem {
    public final byte styleType;

    @Override
    public final KeyframeAnimation createAnimation() {
        KeyframeAnimation obj;
        // 0 and 2 give LinearShader variants 0 and 2; 1, 3 and 4 give
        // MultiTypeKeyframeInterpolator variants 0 to 2; 5 gives SweepShader. Any other value,
        // negatives included, gives LinearShader variant 3.
        switch (this.styleType) {
            case 0:
                obj = new LinearShader(this.items, (byte) 0);
                break;
            case 1:
                obj = new MultiTypeKeyframeInterpolator(this.items, (byte) 0);
                break;
            case 2:
                obj = new LinearShader(this.items, (byte) 2);
                break;
            case 3:
                obj = new MultiTypeKeyframeInterpolator(this.items, (byte) 1);
                break;
            case 4:
                obj = new MultiTypeKeyframeInterpolator(this.items, (byte) 2);
                break;
            case 5:
                obj = new SweepShader(this.items);
                break;
            default:
                obj = new LinearShader(this.items, (byte) 3);
                break;
        }
        return obj;
    }

    public ShaderFactory(List values, byte style) {
        super(values);
        this.styleType = style;
    }
}
