package app.core;

public interface EnumChangeListener {
    void onStateChanged(Enum state, FragmentContainerFragment fragmentContainerFragment);
}
