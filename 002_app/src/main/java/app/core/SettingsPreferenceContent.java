/*
 * Compose content lambda that draws one row of the settings preference screen, picked by the type
 * byte: passwords (0), advanced logging (1), mode (2), remote cursor (3), wallpaper (4), UDP (5),
 * and music and sound for any other value. Each branch reads its checked flag from state, keeps
 * its toggle and row-click lambdas in composer slots so they are rebuilt only when their inputs
 * change, picks an enabled or disabled subtitle, and may add a themed rounded background before
 * calling the row composable. The five-argument constructor always builds the mode row; the
 * six-argument one takes the type explicitly.
 */
package app.core;

import androidx.compose.runtime.Composer;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsPreferenceContent implements ComposableContent {
    /**
     * Selects the branch in invoke; 0 to 5 pick specific rows and every other value, negative ones
     * included, falls to the music and sound row.
     */
    public final byte type;
    public final SettingsPreferenceState state;
    public final SettingsItem item;
    /**
     * Captured by the row-click lambdas together with selectedCategory; a change in either
     * rebuilds those lambdas.
     */
    public final Function1 onToggle;
    /**
     * Read on every invoke and compared with each row's key string, so a new selection changes
     * which row gets the background.
     */
    public final ReadableState selectedCategory;
    /**
     * Passed to the row composables, except the mode row where it only gates the background.
     */
    public final boolean enabled;

    /**
     * The row type comes last here; it selects the branch exactly as the type field is read in
     * invoke.
     */
    public SettingsPreferenceContent(boolean z, SettingsPreferenceState settingsPreferenceState, SettingsItem settingsItem, Function1 function1, ReadableState readableState, byte b) {
        this.type = b;
        this.enabled = z;
        this.state = settingsPreferenceState;
        this.item = settingsItem;
        this.onToggle = function1;
        this.selectedCategory = readableState;
    }

    /**
     * Fixes type to 2, the mode row.
     */
    public SettingsPreferenceContent(SettingsPreferenceState state, SettingsItem item, Function1 onToggle, ReadableState selectedCategory, boolean z) {
        this.type = 2;
        this.state = state;
        this.item = item;
        this.onToggle = onToggle;
        this.selectedCategory = selectedCategory;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerMarkers.EMPTY;
        ReadableState selectedCategory = this.selectedCategory;
        Function1 onToggle = this.onToggle;
        SettingsItem item = this.item;
        SettingsPreferenceState state = this.state;
        // Starts as the bare root modifier; only the highlighted case replaces it with one
        // carrying a background.
        ElementModifier modifier = ModifierRoot.INSTANCE;
        // Each row is highlighted when its key is the selected category and the screen is enabled.
        switch (type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits equal 2 no parameter changed, and the row is skipped if
                // the composer also allows skipping, e.g. changed = 6 gives 6 & 3 = 2 so
                // skipToGroupEnd runs, while changed = 1 gives 1 and the row is drawn.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    boolean checked = state.passwordsEnabled;
                    // Records item in the slot table and reports whether it differs from the
                    // previous composition; that decides whether the toggle lambda is rebuilt.
                    boolean itemChanged = composer.changed(item);
                    // Each rememberedValue call reads the next slot in order, so the two remember
                    // blocks in a branch must keep this order and must not become conditional, or
                    // later compositions would read the wrong slot.
                    Object toggleAction = composer.rememberedValue();
                    // The empty marker means the slot has never been written, so the first
                    // composition always builds the lambda and stores it.
                    if (itemChanged || toggleAction == emptyMarker) {
                        toggleAction = new SettingsItemLambda(item, (byte) 10);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function1 onCheckedChange = (Function1) toggleAction;
                    int subtitle = state.passwordsEnabled ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    // The non-short-circuit | makes both changed calls run every time; each call
                    // consumes its own slot, so skipping one would shift every slot after it.
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 6);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    // The row counts as selected only when the category value equals this row's
                    // key string.
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "PASSWORDS");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        // Both paths open and close a replace group, with a different key for the
                        // highlighted and plain layouts, so the composer's group structure stays
                        // balanced whichever path runs.
                        composer.startReplaceGroup(-2072141034);
                        // The highlight color comes from the theme provided through LOCAL_THEME
                        // and is drawn with a rounded shape of radius 16.
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    PasswordPreferenceUi.passwordsRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    // Skipping keeps this group's previous output unchanged and runs none of the
                    // remember logic above.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    boolean checked = state.advancedLoggingEnabled;
                    // This row takes its toggle straight from item without a remembered lambda, so
                    // this branch uses only one remember slot, for the row-click lambda.
                    Function1 onCheckedChange = item.onAdvancedLoggingChanged;
                    int subtitle = checked ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 12);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "ADVANCED_LOGGING");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    LoggingPreferenceUi.advancedLoggingRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // alternateMode picks the entry whose key decides the background and is
                    // captured in the row-click lambda.
                    boolean alternateMode = state.alternateMode;
                    KeyedEntry entry;
                    if (alternateMode) {
                        entry = EnabledModeEntry.INSTANCE;
                    } else {
                        entry = DisabledModeEntry.INSTANCE;
                    }
                    Function0 onModeClicked = item.onModeClicked;
                    // Here the background is chosen before the click lambda is remembered, the
                    // reverse of the other rows; groups and slots must keep the order written.
                    if (ObjectUtils.areEqual(selectedCategory.getValue(), (String) entry.key) && this.enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    // changedInstance adds entry to the rebuild check, since entry switches
                    // between its two instances as alternateMode changes.
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory) | composer.changedInstance(entry);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new EntryLambda(entry, onToggle, selectedCategory, (byte) 29);
                        composer.updateRememberedValue(selectAction);
                    }
                    // The mode row takes neither the enabled flag nor a subtitle; enabled here
                    // only gates the background.
                    SwitchPreferenceUi.modeRow(alternateMode, onModeClicked, (Function0) selectAction, modifier, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Same flow as the passwords row, using remoteCursorEnabled and the key
                    // REMOTE_CURSOR.
                    boolean checked = state.remoteCursorEnabled;
                    boolean itemChanged = composer.changed(item);
                    Object toggleAction = composer.rememberedValue();
                    if (itemChanged || toggleAction == emptyMarker) {
                        toggleAction = new SettingsItemLambda(item, (byte) 8);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function1 onCheckedChange = (Function1) toggleAction;
                    int subtitle = state.remoteCursorEnabled ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 4);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "REMOTE_CURSOR");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    CursorPreferenceUi.remoteCursorRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Same flow as the passwords row, using wallpaperEnabled and the key
                    // WALLPAPER.
                    boolean checked = state.wallpaperEnabled;
                    boolean itemChanged = composer.changed(item);
                    Object toggleAction = composer.rememberedValue();
                    if (itemChanged || toggleAction == emptyMarker) {
                        toggleAction = new SettingsItemLambda(item, (byte) 9);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function1 onCheckedChange = (Function1) toggleAction;
                    int subtitle = state.wallpaperEnabled ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 5);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "WALLPAPER");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    DisplayPreferenceUi.wallpaperRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Same flow as the passwords row, using udpEnabled and the key UDP.
                    boolean checked = state.udpEnabled;
                    boolean itemChanged = composer.changed(item);
                    Object toggleAction = composer.rememberedValue();
                    if (itemChanged || toggleAction == emptyMarker) {
                        toggleAction = new SettingsItemLambda(item, (byte) 11);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function1 onCheckedChange = (Function1) toggleAction;
                    int subtitle = state.udpEnabled ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 9);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "UDP");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    NetworkPreferenceUi.udpRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any type not matched above, such as 6 or -1.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Same flow as the passwords row, using musicAndSoundEnabled and the key
                    // MUSIC_AND_SOUND.
                    boolean checked = state.musicAndSoundEnabled;
                    boolean itemChanged = composer.changed(item);
                    Object toggleAction = composer.rememberedValue();
                    if (itemChanged || toggleAction == emptyMarker) {
                        toggleAction = new SettingsItemLambda(item, (byte) 12);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function1 onCheckedChange = (Function1) toggleAction;
                    int subtitle = state.musicAndSoundEnabled ? R.string.settings_preferences_subtitle_enabled
                            : R.string.settings_preferences_subtitle_disabled;
                    boolean callbacksChanged = composer.changed(onToggle) | composer.changed(selectedCategory);
                    Object selectAction = composer.rememberedValue();
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new CategoryLambda(onToggle, selectedCategory, (byte) 1);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    boolean selected = ObjectUtils.areEqual(selectedCategory.getValue(), "MUSIC_AND_SOUND");
                    boolean enabled = this.enabled;
                    if (selected && enabled) {
                        composer.startReplaceGroup(-2072141034);
                        modifier = BackgroundModifiers.background(modifier, ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, RoundedShapes.create(16.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2071965915);
                        composer.endReplaceGroup();
                    }
                    DisplayPreferenceUi.musicAndSoundRow(enabled, checked, onCheckedChange, subtitle, onClick, modifier, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
