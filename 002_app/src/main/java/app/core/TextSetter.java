/*
 * A one-argument function that writes a string into a device-options binding and returns the unit
 * marker. The variant picks the target: title text, subtitle text, the detail row, or the
 * expandable panel. Variants 4, 5 and 6 repeat the effects of 0, 1 and 2, and every other value
 * takes the default branch, which matches variant 3.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.layout.ExpandablePanel;

import kotlin.jvm.functions.Function1;

public final class TextSetter implements Function1 {
    public final byte variant;
    public final DeviceOptionsBinding binding;

    public TextSetter(DeviceOptionsBinding binding, byte variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        byte variant = this.variant;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        DeviceOptionsBinding binding = this.binding;
        String str = (String) obj;
        switch (variant) {
            case 0: {
                int tagId = MemberOptionsFragment.TAG_ID;
                binding.titleText.setText(str);
                return unit;
            }
            case 1: {
                int tagId = MemberOptionsFragment.TAG_ID;
                binding.subtitleText.setText(str);
                return unit;
            }
            case 2: {
                int tagId = MemberOptionsFragment.TAG_ID;
                // The row is visible only for a non-null string, and the text is set in either
                // case.
                binding.detailRow.setVisibility(ComposeHelpers4.visibilityOf(str != null));
                binding.detailText.setText(str);
                return unit;
            }
            case 3: {
                int tagId = MemberOptionsFragment.TAG_ID;
                ExpandablePanel expandablePanel = binding.expandablePanel;
                // The panel is shown only when the string is non-null and isBlank rejects it. A
                // null string throws at getClass after the panel has been hidden, so callers must
                // not pass null to this variant.
                expandablePanel.setVisibility(ComposeHelpers4.visibilityOf((str == null || StringUtils3.isBlank(str)) ? false : true));
                str.getClass();
                expandablePanel.setText(str);
                return unit;
            }
            case 4: {
                int tagId = DeviceOptionsFragment.TAG_ID;
                binding.titleText.setText(str);
                return unit;
            }
            case 5: {
                int tagId = DeviceOptionsFragment.TAG_ID;
                binding.subtitleText.setText(str);
                return unit;
            }
            case 6: {
                int tagId = DeviceOptionsFragment.TAG_ID;
                // Same rule as variant 2: the row's visibility follows whether the string is null.
                binding.detailRow.setVisibility(ComposeHelpers4.visibilityOf(str != null));
                binding.detailText.setText(str);
                return unit;
            }
            default: {
                int tagId = DeviceOptionsFragment.TAG_ID;
                ExpandablePanel expandablePanel2 = binding.expandablePanel;
                // Same rule as variant 3, including the throw on null after the panel is hidden.
                expandablePanel2.setVisibility(ComposeHelpers4.visibilityOf((str == null || StringUtils3.isBlank(str)) ? false : true));
                str.getClass();
                expandablePanel2.setText(str);
                return unit;
            }
        }
    }
}
