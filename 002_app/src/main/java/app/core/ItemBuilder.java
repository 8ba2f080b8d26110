/*
 * Fills a BillingLogEvent message. Each method first calls makeMutable so the held instance may be
 * changed. It then builds the given sub-builder, or takes the count, and adds or sets it on that
 * instance.
 */
package app.core;

public final class ItemBuilder extends MessageBuilder4 {
    public final void addEntry(ConfigBuilder entry) {
        makeMutable();
        BillingLogEvent.addEntry((BillingLogEvent) instance, (ProtoSettingsMessage) entry.build());
    }

    public final void addValue(DeviceInfoBuilder value) {
        makeMutable();
        BillingLogEvent.addValue((BillingLogEvent) instance, (DeviceInfoMessage) value.build());
    }

    public final void setCount(int count) {
        makeMutable();
        BillingLogEvent.setCount((BillingLogEvent) instance, count);
    }

    public ItemBuilder(ProtoMessageBase message) {
        super(message);
    }
}
