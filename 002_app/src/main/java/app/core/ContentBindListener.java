package app.core;

import app.core.l13;

public interface ContentBindListener {
    /**
     * Single callback that binds content, given the lambda, composer and an int.
     */
    void bindContent(ComposableLambda2 composableLambda2, l13 composer, int i);
}
