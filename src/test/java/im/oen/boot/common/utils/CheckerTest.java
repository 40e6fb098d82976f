/*
 * Pins Checker's emptiness rules. A long is empty only at zero, and an object only when it is
 * null, the empty string or an empty Collection, so a blank string and a boxed zero count as
 * non-empty.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Entry;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

class CheckerTest {

    @Test
    void emptyRules() {
        assertTrue(Checker.isEmpty(0L));
        assertFalse(Checker.isEmpty(1L));
        assertTrue(Checker.isEmpty(null));
        assertTrue(Checker.isEmpty(""));
        assertTrue(Checker.isEmpty(new ArrayList<>()));
        assertFalse(Checker.isEmpty(" "));
        assertFalse(Checker.isEmpty(Collections.singletonList(1)));
        assertFalse(Checker.isEmpty(new Entry<>("k", null)));
        // The cast forces the Object overload; without it 0 would bind to isEmpty(long) and count
        // as empty.
        assertFalse(Checker.isEmpty((Object) 0));
        assertTrue(Checker.isNotEmpty(Collections.singletonList(1)));
        assertFalse(Checker.isNotEmpty(new ArrayList<>()));
    }

    @Test
    void emptyStringRules() {
        assertTrue(Checker.isEmptyString(null));
        assertTrue(Checker.isEmptyString(""));
        assertFalse(Checker.isEmptyString(0));
        assertFalse(Checker.isEmptyString(new ArrayList<>()));
    }
}
