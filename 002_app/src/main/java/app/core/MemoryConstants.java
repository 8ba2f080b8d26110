/*
 * Holds a flag that is always zero; its static block also references the Memory class.
 */
package app.core;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int MEMORY_FLAG;

    static {
        MEMORY_FLAG = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
