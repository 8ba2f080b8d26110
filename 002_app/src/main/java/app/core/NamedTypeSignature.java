/*
 * Descriptor for an inline named type. Its equality checks the serial name, the other side's
 * inline flag, the type-parameter descriptors, and the name and kind of each element.
 */
package app.core;

import java.util.Arrays;

public final class NamedTypeSignature extends GeneratedDescriptor {
    public final boolean inline;

    public NamedTypeSignature(String s, SerializerSource serializerSource) {
        super(s, serializerSource, 1);
        // Every instance built by this constructor is inline, so isInline always reports true.
        inline = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedTypeSignature) {
                DescriptorInfo other = (DescriptorInfo) obj;
                String name = other.getSerialName();
                if (serialName.equals(name)) {
                    NamedTypeSignature signature = (NamedTypeSignature) obj;
                    // The other signature must itself be inline, and its type-parameter descriptor
                    // arrays must be equal element by element under Arrays.equals.
                    if (signature.inline && Arrays.equals((DescriptorInfo[]) typeParameterDescriptors.getValue(), (DescriptorInfo[]) signature.typeParameterDescriptors.getValue())) {
                        int count = other.getElementsCount();
                        int elementsCount = this.elementsCount;
                        // Element counts must match before the per-index loop, so the loop never
                        // reads past the other descriptor's elements.
                        if (elementsCount == count) {
                            // Elements must match by name and kind
                            for (int i = 0; i < elementsCount; i++) {
                                if (!ObjectUtils.areEqual(getElementDescriptor(i).getSerialName(), other.getElementDescriptor(i).getSerialName())
                                        || !ObjectUtils.areEqual(getElementDescriptor(i).getKind(), other.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived only from the parent class's hash, multiplied by 31.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return inline;
    }
}
