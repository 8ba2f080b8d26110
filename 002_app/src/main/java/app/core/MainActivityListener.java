package app.core;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;

public final class MainActivityListener implements ResultCallback10 {
    @Override
    public final void onResult(Object result) {
        // A result of any type other than ActivityResultData throws ClassCastException here.
        ActivityResultData res = (ActivityResultData) result;
        // Reads MainActivity's static value; the result itself is not used
        int stateCode = MainActivity.stateCode;
    }
}
