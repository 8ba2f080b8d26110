package app.core;

public interface ThreeArgComposable extends ContentLambda3 {
    Object renderContent(Object first, Object second, Object third);
}
