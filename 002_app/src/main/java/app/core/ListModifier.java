package app.core;

public interface ListModifier {
    Object get();

    default void flush() {
    }

    void insert(int startPosition, Object extras);

    void add(Object extras);

    void clear();

    void move(int m, int n, int k);

    void removeRange(int start, int count);

    // Runs the block with the current node and the given value.
    default void applyTo(Object holder, UpdateBlock block) {
        block.invoke(get(), holder);
    }

    void reset();

    void set(int startPosition, Object extras);
}
