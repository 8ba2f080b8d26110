package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The partner ID a connection target is made for is normalised before it is used. */
public class ConnectionTargetTest {
    @Test
    public void aGroupedIdGetsPrefixAndLosesDashesOthersStayAsGivenAndEmptyIsNotValid() {
        ConnectionTarget target = new ConnectionTarget("123-456-789", "token", null);
        assertEquals("s123456789", target.normalizedId);
        assertTrue(target.isValid());
        assertEquals("12-34", new ConnectionTarget("12-34", "token", null).normalizedId);
        assertFalse(new ConnectionTarget("", "token", null).isValid());
    }
}
