package settings;

/** One setting's value. */
public class SettingValue {
}
