package com.ixnevan.chatviewlib.view;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;

import app.core.ChatFilterListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat participant field: chosen names first, then the filter being typed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultipleElementsPickerTest {
    private final List<String> filters = new ArrayList<>();
    private final List<Integer> removed = new ArrayList<>();

    private MultipleElementsPicker pickerWith(String... names) {
        MultipleElementsPicker picker = new MultipleElementsPicker(RuntimeEnvironment.getApplication());
        picker.setListener(new ChatFilterListener() {
            @Override
            public void onFilterChanged(CharSequence filter) {
                filters.add(filter.toString());
            }

            @Override
            public void onEndpointDeselected(int index) {
                removed.add(index);
            }
        });
        for (String name : names) {
            picker.elements.add(name);
        }
        picker.updateText();
        return picker;
    }

    @Test
    public void typingAfterTheNamesFiltersAndDeletingInsideANameRemovesIt() {
        MultipleElementsPicker picker = pickerWith("Ann", "Bo");
        assertEquals("Ann, Bo, ", picker.getText().toString());

        picker.getText().append("ca");
        assertEquals("ca", filters.get(filters.size() - 1));

        // Deleting the "o" of "Bo" drops the second name and rewrites the field.
        Editable text = picker.getText();
        text.delete(6, 7);
        assertEquals(List.of(1), removed);
        assertEquals(1, picker.getElementsSize());
        assertEquals("Ann, ", picker.getText().toString());
    }

    @Test
    public void chosenNamesComeBackFromParceledState() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(pickerWith("Ann", "Bo").onSaveInstanceState(), 0);
        parcel.setDataPosition(0);
        Parcelable state = parcel.readParcelable(MultipleElementsPicker.class.getClassLoader());
        parcel.recycle();

        MultipleElementsPicker picker = pickerWith();
        picker.onRestoreInstanceState(state);
        assertEquals("Ann, Bo, ", picker.getText().toString());
        assertEquals(2, picker.getElementsSize());
    }

    @Test
    public void chosenNamesSurviveRestoringTheFieldsOwnState() {
        MultipleElementsPicker picker = pickerWith("Ann", "Bo");
        picker.onRestoreInstanceState(picker.onSaveInstanceState());
        assertEquals(2, picker.getElementsSize());
        assertEquals("Ann, Bo, ", picker.getText().toString());
    }
}
