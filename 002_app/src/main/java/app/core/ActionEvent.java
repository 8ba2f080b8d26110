package app.core;

/**
 * An action a screen hands to its view model's action handler, such as SaveContactChanges or
 * ToggleEditDeviceAction. The actions carry no data; each is a singleton, compared by type.
 */
public abstract class ActionEvent {
}
