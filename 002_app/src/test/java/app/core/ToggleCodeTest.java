package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A toggle made by the factory for its state is in that state. */
public class ToggleCodeTest {

    @Test
    public void theDisabledFactoryMakesADisabledToggleAndTheEnabledOneAnEnabledToggle() {
        assertTrue(ToggleCode.ofDisabled(3).disabled);
        assertFalse(ToggleCode.ofEnabled(3).disabled);
    }
}
