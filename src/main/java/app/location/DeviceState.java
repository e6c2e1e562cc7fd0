/*
 * Models one JSON snapshot of device state with Jackson: the annotated constructor reads each
 * snake_case key into a public field, and serialization writes the same keys in the declared order
 * while leaving out null fields. The location and heading values are bound by their own types, and
 * three nested enums map fixed strings to constants in both directions. When a list key is absent,
 * the constructor stores an empty list, so equals, hashCode and the re-serialized output treat a
 * missing list and an empty one the same. equals and hashCode both cover all fourteen fields, so
 * equal objects get equal hashes.
 */
package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops only null values, not empty ones, so the six list fields are written as [] even
 * when the input lacked those keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "application_state",
        "sdk_version",
        "window_root_view_controller_titles",
        "battery_level",
        "battery_state",
        "device_orientation",
        "proximity_state",
        "location",
        "heading",
        "network_addresses",
        "motion",
        "raw_accelerometer",
        "raw_gyro",
        "raw_magnetometer"
})
public class DeviceState {

    // Null when the key is absent; a present value must be one of the exact ApplicationState
    // strings or binding fails.
    @JsonProperty("application_state")
    public ApplicationState applicationState;
    @JsonProperty("sdk_version")
    public String sdkVersion;
    // The constructor reassigns every list field, so this initial empty list is always replaced,
    // either by the argument or by a fresh empty list.
    @JsonProperty("window_root_view_controller_titles")
    public List<String> windowRootViewControllerTitles = new ArrayList<String>();
    // Boxed types here and below let an absent key stay null and be omitted on output, rather than
    // becoming 0 or false.
    @JsonProperty("battery_level")
    public Double batteryLevel;
    @JsonProperty("battery_state")
    public BatteryState batteryState;
    @JsonProperty("device_orientation")
    public DeviceOrientation deviceOrientation;
    @JsonProperty("proximity_state")
    public Boolean proximityState;
    @JsonProperty("location")
    public IosDeviceLocationJson location;
    @JsonProperty("heading")
    public Heading heading;
    @JsonProperty("network_addresses")
    public List<String> networkAddresses = new ArrayList<String>();
    // Elements are plain Object, so they hold whatever Jackson builds for untyped JSON, such as
    // maps, lists, numbers or strings, and equality depends on those objects' own equals.
    @JsonProperty("motion")
    public List<Object> motion = new ArrayList<Object>();
    @JsonProperty("raw_accelerometer")
    public List<Object> rawAccelerometer = new ArrayList<Object>();
    @JsonProperty("raw_gyro")
    public List<Object> rawGyro = new ArrayList<Object>();
    @JsonProperty("raw_magnetometer")
    public List<Object> rawMagnetometer = new ArrayList<Object>();


    // Returns true at once for the same instance; otherwise EqualsBuilder compares the fields pair
    // by pair, where two nulls count as equal and lists are compared element by element through
    // List.equals.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; a subclass instance
        // still passes this check.
        if ((other instanceof DeviceState) == false) {
            return false;
        }
        DeviceState rhs = ((DeviceState) other);
        org.apache.commons.lang3.builder.EqualsBuilder builder = new org.apache.commons.lang3.builder.EqualsBuilder();
        builder.append(this.applicationState, rhs.applicationState);
        builder.append(this.sdkVersion, rhs.sdkVersion);
        builder.append(this.windowRootViewControllerTitles, rhs.windowRootViewControllerTitles);
        // Doubles are compared with Double.equals, so two NaN levels count as equal while 0.0 and
        // -0.0 do not.
        builder.append(this.batteryLevel, rhs.batteryLevel);
        builder.append(this.batteryState, rhs.batteryState);
        builder.append(this.deviceOrientation, rhs.deviceOrientation);
        builder.append(this.proximityState, rhs.proximityState);
        builder.append(this.location, rhs.location);
        builder.append(this.heading, rhs.heading);
        builder.append(this.networkAddresses, rhs.networkAddresses);
        builder.append(this.motion, rhs.motion);
        builder.append(this.rawAccelerometer, rhs.rawAccelerometer);
        builder.append(this.rawGyro, rhs.rawGyro);
        builder.append(this.rawMagnetometer, rhs.rawMagnetometer);
        return builder.isEquals();
    }

    // Hashes the same fields that equals compares, so equal objects hash alike; because the fields
    // are public and mutable, changing one after the object is put in a hash-based collection
    // changes its hash.
    @Override
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();
        builder.append(applicationState);
        builder.append(sdkVersion);
        builder.append(windowRootViewControllerTitles);
        builder.append(batteryLevel);
        builder.append(batteryState);
        builder.append(deviceOrientation);
        builder.append(proximityState);
        builder.append(location);
        builder.append(heading);
        builder.append(networkAddresses);
        builder.append(motion);
        builder.append(rawAccelerometer);
        builder.append(rawGyro);
        builder.append(rawMagnetometer);
        return builder.toHashCode();
    }

    // Jackson passes null for every absent key; the scalar and object fields keep that null, while
    // the list fields are normalized below.
    @JsonCreator
    public DeviceState(@JsonProperty("application_state") ApplicationState applicationState,
                       @JsonProperty("sdk_version") String sdkVersion,
                       @JsonProperty("window_root_view_controller_titles") List<String> windowRootViewControllerTitles,
                       @JsonProperty("battery_level") Double batteryLevel,
                       @JsonProperty("battery_state") BatteryState batteryState,
                       @JsonProperty("device_orientation") DeviceOrientation deviceOrientation,
                       @JsonProperty("proximity_state") Boolean proximityState,
                       @JsonProperty("location") IosDeviceLocationJson location,
                       @JsonProperty("heading") Heading heading,
                       @JsonProperty("network_addresses") List<String> networkAddresses,
                       @JsonProperty("motion") List<Object> motion,
                       @JsonProperty("raw_accelerometer") List<Object> rawAccelerometer,
                       @JsonProperty("raw_gyro") List<Object> rawGyro,
                       @JsonProperty("raw_magnetometer") List<Object> rawMagnetometer) {
        super();
        this.applicationState = applicationState;
        this.sdkVersion = sdkVersion;
        // Example: input {"sdk_version":"1"} gives null here, so the field becomes a new empty
        // list. A non-null list is stored itself, so later changes by the caller show through this
        // object.
        this.windowRootViewControllerTitles = (windowRootViewControllerTitles == null) ? new ArrayList<String>() : windowRootViewControllerTitles;
        this.batteryLevel = batteryLevel;
        this.batteryState = batteryState;
        this.deviceOrientation = deviceOrientation;
        this.proximityState = proximityState;
        this.location = location;
        this.heading = heading;
        this.networkAddresses = (networkAddresses == null) ? new ArrayList<String>() : networkAddresses;
        this.motion = (motion == null) ? new ArrayList<Object>() : motion;
        this.rawAccelerometer = (rawAccelerometer == null) ? new ArrayList<Object>() : rawAccelerometer;
        this.rawGyro = (rawGyro == null) ? new ArrayList<Object>() : rawGyro;
        this.rawMagnetometer = (rawMagnetometer == null) ? new ArrayList<Object>() : rawMagnetometer;
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the instance fields, giving the class name, identity
        // hash and each field=value pair.
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }

    // Each constant carries the exact string used in JSON, so binding is by that string and not by
    // the constant's Java name.
    public enum BatteryState {


        UI_DEVICE_BATTERY_STATE_UNKNOWN("UIDeviceBatteryStateUnknown"),
        UI_DEVICE_BATTERY_STATE_UNPLUGGED("UIDeviceBatteryStateUnplugged"),
        UI_DEVICE_BATTERY_STATE_CHARGING("UIDeviceBatteryStateCharging"),
        UI_DEVICE_BATTERY_STATE_FULL("UIDeviceBatteryStateFull");
        public final String jsonName;
        /**
         * Keyed by jsonName and filled once in the static block below, which runs after all
         * constants exist, so every constant is present before fromValue can be called.
         */
        public static Map<String, BatteryState> lookup = new HashMap<String, BatteryState>();

        static {
            for (BatteryState s : BatteryState.values()) {
                lookup.put(s.jsonName, s);
            }
        }

        private BatteryState(String jsonName) {
            this.jsonName = jsonName;
        }

        /**
         * Exact, case-sensitive match: "UIDeviceBatteryStateFull" returns
         * UI_DEVICE_BATTERY_STATE_FULL, while "full", an unlisted name or null finds no entry and
         * throws with the input as message.
         */
        @JsonCreator
        public static BatteryState fromValue(String jsonName) {
            BatteryState constant = lookup.get(jsonName);
            if (constant == null) {
                throw new IllegalArgumentException(jsonName);
            } else {
                return constant;
            }
        }

        @JsonValue
        @Override
        public String toString() {
            return this.jsonName;
        }

    }

    // Uses the same string-to-constant scheme as BatteryState for its three application states.
    public enum ApplicationState {


        UI_APPLICATION_STATE_ACTIVE("UIApplicationStateActive"),
        UI_APPLICATION_STATE_INACTIVE("UIApplicationStateInactive"),
        UI_APPLICATION_STATE_BACKGROUND("UIApplicationStateBackground");
        public final String jsonName;
        public static Map<String, ApplicationState> lookup = new HashMap<String, ApplicationState>();

        static {
            for (ApplicationState s : ApplicationState.values()) {
                lookup.put(s.jsonName, s);
            }
        }

        private ApplicationState(String jsonName) {
            this.jsonName = jsonName;
        }

        @JsonCreator
        public static ApplicationState fromValue(String jsonName) {
            ApplicationState constant = lookup.get(jsonName);
            if (constant == null) {
                throw new IllegalArgumentException(jsonName);
            } else {
                return constant;
            }
        }

        @JsonValue
        @Override
        public String toString() {
            return this.jsonName;
        }

    }

    // Same scheme again, with seven orientation strings; the lookup map gives each string its
    // constant.
    public enum DeviceOrientation {


        UI_DEVICE_ORIENTATION_UNKNOWN("UIDeviceOrientationUnknown"),
        UI_DEVICE_ORIENTATION_PORTRAIT("UIDeviceOrientationPortrait"),
        UI_DEVICE_ORIENTATION_PORTRAIT_UPSIDE_DOWN("UIDeviceOrientationPortraitUpsideDown"),
        UI_DEVICE_ORIENTATION_LANDSCAPE_LEFT("UIDeviceOrientationLandscapeLeft"),
        UI_DEVICE_ORIENTATION_LANDSCAPE_RIGHT("UIDeviceOrientationLandscapeRight"),
        UI_DEVICE_ORIENTATION_FACE_UP("UIDeviceOrientationFaceUp"),
        UI_DEVICE_ORIENTATION_FACE_DOWN("UIDeviceOrientationFaceDown");
        public final String jsonName;
        public static Map<String, DeviceOrientation> lookup = new HashMap<String, DeviceOrientation>();

        static {
            for (DeviceOrientation s : DeviceOrientation.values()) {
                lookup.put(s.jsonName, s);
            }
        }

        private DeviceOrientation(String jsonName) {
            this.jsonName = jsonName;
        }

        @JsonCreator
        public static DeviceOrientation fromValue(String jsonName) {
            DeviceOrientation constant = lookup.get(jsonName);
            if (constant == null) {
                throw new IllegalArgumentException(jsonName);
            } else {
                return constant;
            }
        }

        /**
         * Writes the JSON string instead of the constant name, keeping output symmetric with
         * fromValue.
         */
        @JsonValue
        @Override
        public String toString() {
            return this.jsonName;
        }

    }

}
