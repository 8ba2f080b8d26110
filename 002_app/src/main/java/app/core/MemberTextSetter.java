package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.layout.ExpandablePanel;

import kotlin.jvm.functions.Function1;

/**
 * Sets one text of the member options page (MemberOptionsFragment) as its observed value changes:
 * 0 the member's name, 1 its group, 2 the detail row (shown only for a text), 3 the description
 * panel (shown only for a text that is not blank). Kinds 0 to 3 of the R8-merged TextSetter, written
 * beside it with the same bodies over the binding's views (deviceName, groupName, idContainer and
 * deviceId, deviceDescription); TextSetter keeps its kinds.
 */
public final class MemberTextSetter implements Function1 {
    public final DeviceOptionsBinding binding;
    public final byte kind;

    public MemberTextSetter(DeviceOptionsBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DeviceOptionsBinding binding = this.binding;
        String text = (String) value;
        switch (this.kind) {
            case 0:
                binding.deviceName.setText(text);
                break;
            case 1:
                binding.groupName.setText(text);
                break;
            case 2:
                // The text is set even when it is null.
                binding.idContainer.setVisibility(text != null ? View.VISIBLE : View.GONE);
                binding.deviceId.setText(text);
                break;
            default:
                ExpandablePanel expandablePanel = binding.deviceDescription;
                // A null value throws at getClass, after visibility has already been set.
                expandablePanel.setVisibility(text == null || StringUtils3.isBlank(text) ? View.GONE : View.VISIBLE);
                text.getClass();
                expandablePanel.setText(text);
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
