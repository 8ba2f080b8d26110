/*
 * Renders one row of a lazy list for two kinds of list, chosen by the mode set in the constructor.
 * Mode 0 shows a chat with a last-activity label, and mode 1 shows a connectable device with a
 * test tag and a click action. The Serializable and Object fields hold different types per mode
 * and are cast back in renderItem. Both branches recompute dirty bits for the holder and index
 * arguments and skip the whole row when nothing changed and the composer is skipping.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.lq3;

public final class LabelRenderer implements ComposableContent2 {

    public final byte mode;
    public final List items;
    public final Serializable zoneOrLabel;
    public final boolean use24Hour;
    public final Object localeOrFunction;
    public final Object stateOrFunction;

    /**
     * Mode 0 takes a zone, a locale and a time source for chat rows.
     */
    public LabelRenderer(List items, ZoneId zoneOrLabel, Locale localeOrFunction, boolean use24Hour, ValueSource2 stateOrFunction) {
        mode = 0;
        this.items = items;
        this.zoneOrLabel = zoneOrLabel;
        this.localeOrFunction = localeOrFunction;
        this.use24Hour = use24Hour;
        this.stateOrFunction = stateOrFunction;
    }
    /**
     * Mode 1 takes a label for the test tag and two functions for the click action.
     */
    public LabelRenderer(ArrayList items, String zoneOrLabel, boolean use24Hour, Function1 localeOrFunction, Function1 stateOrFunction) {
        mode = 1;
        this.items = items;
        this.zoneOrLabel = zoneOrLabel;
        this.use24Hour = use24Hour;
        this.localeOrFunction = localeOrFunction;
        this.stateOrFunction = stateOrFunction;
    }

    @Override
    public final Object renderItem(Object holderArg, Object indexArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        Serializable zoneOrLabel = this.zoneOrLabel;
        List items = this.items;
        int fallbackMask = 16;
        int altMask = 2;
        Object localeOrFunction = this.localeOrFunction;
        Object stateOrFunction = this.stateOrFunction;
        switch (mode) {
            case 0 -> {
                PairHolder holder = (PairHolder) holderArg;
                int index  = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed  = ((Number) changedArg).intValue();
                Locale locale = (Locale) localeOrFunction;
                ZoneId zone = (ZoneId) zoneOrLabel;
                int dirty;
                // When the caller left bits 6 unset, composer.changed(holder) decides whether 4 or
                // 2 is added. Bits 0x30 for the index are filled the same way with 32 or 16.
                if ((changed & 6) == 0) {
                    int shiftMask = composer.changed(holder) ? 4 : altMask;
                    dirty = changed | shiftMask;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : fallbackMask;
                }
                // The row is rebuilt unless the masked dirty bits equal 146 and the composer is
                // skipping.
                if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
                    ChatConversation2 chat = (ChatConversation2)items.get(index);
                    composer.startReplaceGroup(290098923);
                    long lastActivity = chat.lastActivityTimestamp;
                    // The current time comes from the ValueSource2 as a Number of epoch
                    // milliseconds.
                    long nowMillis = ((Number)((ValueSource2)stateOrFunction).getValue()).longValue();
                    zone.getClass();
                    locale.getClass();
                    String text;
                    // A zero or negative timestamp gives an empty label.
                    if (lastActivity <= 0L) {
                        text = "";
                    } else {
                        ZonedDateTime time = Instant.ofEpochMilli(lastActivity).atZone(zone);
                        LocalDate date = time.toLocalDate();
                        // Both instants are converted in the same zone before comparing dates, so
                        // the day boundary is midnight in that zone.
                        LocalDate nowDate = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate();
                        // Time for today, weekday within the last week, otherwise the date.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                            lq3.o(date, nowDate)
                                ? use24Hour
                                ? "HH:mm"
                                : "h:mm a"
                                : date.compareTo(nowDate) < 0
                                && date.compareTo(nowDate.minusDays(6L)) >= 0
                                ? "EEE"
                                : date.getYear() == nowDate.getYear()
                                ? "d MMM"
                                : "d MMM yyyy", locale);
                        // Example pattern choice when lq3.o returns false: a date 3 or 6 days
                        // before now gives EEE, and one 7 days before in the same year gives d
                        // MMM. A date in an earlier year gives d MMM yyyy, and a later date in the
                        // same year gives d MMM.
                        text = time.format(formatter);
                        text.getClass();
                    }
                    // The chat and its label are passed to lq3.e with null as the third argument.
                    lq3.e(chat, text, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            default -> {
                PairHolder holder = (PairHolder) holderArg;
                int index  = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed  = ((Number) changedArg).intValue();
                Function1 stateFunction = (Function1) stateOrFunction;
                Function1 localeFunction = (Function1) localeOrFunction;
                int dirty;
                if ((changed & 6) == 0) {
                    int shiftMask = composer.changed(holder) ? 4 : altMask;
                    dirty = changed | shiftMask;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : fallbackMask;
                }
                if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
                    ConnectableItem item = (ConnectableItem) ((ArrayList)items).get(index);
                    composer.startReplaceGroup(555146382);
                    // Example: a label of recent gives the test tag recent-device.
                    String deviceLabel = (String)zoneOrLabel + "-device";
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, deviceLabel);
                    // Uses | rather than || so all three changed calls run on every composition.
                    // The click action is rebuilt only when one of them reports a change or
                    // nothing is remembered yet.
                    boolean changedAny = composer.changed(localeFunction) | composer.changed(stateFunction) | composer.changed(item);
                    Object value = composer.rememberedValue();
                    if (changedAny || value == Composer.Companion.getEmpty()) {
                        value = new ItemClickAction(localeFunction, stateFunction, item, (byte) 3);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0)value;
                    // In this mode the use24Hour field is passed through as the fourth argument.
                    PermissionRequestor.deviceItem(item, modifier, null, use24Hour, false, onClick, composer, 0, 20);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
        }
    }

}
