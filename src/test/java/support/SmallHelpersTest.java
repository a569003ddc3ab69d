/*
 * Checks two small helpers: Strings.trim strips tabs, newlines, ordinary spaces and no-break
 * spaces from both ends while keeping inner spaces, and refuses null; ResultHelper.throwOnFailure
 * rethrows the exact exception stored by createFailure.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;

import support.text.Strings;

public class SmallHelpersTest {
    @Test
    public void trimDropsBlanksOfEveryKindAtBothEnds() {
        assertEquals("a b", Strings.trim(" \t a b\u00a0\n").toString());
        assertEquals("", Strings.trim("   ").toString());
        assertEquals("", Strings.trim("").toString());
        assertEquals("x", Strings.trim("x").toString());
    }

    @Test(expected = NullPointerException.class)
    public void trimRefusesNull() {
        Strings.trim(null);
    }

    @Test
    public void throwOnFailureRethrowsTheStoredExceptionAsIs() {
        IOException cause = new IOException("disk");
        try {
            ResultHelper.throwOnFailure(ResultHelper.createFailure(cause));
            fail("expected the stored exception");
        } catch (Throwable thrown) {
            assertSame(cause, thrown);
        }
        // Ordinary values, null included, must pass without throwing.
        ResultHelper.throwOnFailure("a value");
        ResultHelper.throwOnFailure(null);
    }
}
