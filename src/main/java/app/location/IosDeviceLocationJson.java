/*
 * Holds one location fix for JSON binding: the annotated constructor reads nine keys into boxed
 * public fields, and serialization writes them back in the listed order while leaving out null
 * values. equals and hashCode use the same nine fields, so equal fixes hash alike. DeviceState
 * embeds one instance under its location key.
 */
package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Because output skips nulls, a fix read without altitude or floor is written again without those
 * keys rather than with zeros.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "time",
        "latitude",
        "longitude",
        "altitude",
        "horizontal_accuracy",
        "vertical_accuracy",
        "floor",
        "speed",
        "course"
})
public class IosDeviceLocationJson {

    @JsonProperty("time")
    public Long time;
    @JsonProperty("latitude")
    public Double latitude;
    @JsonProperty("longitude")
    public Double longitude;
    @JsonProperty("altitude")
    public Double altitude;
    @JsonProperty("horizontal_accuracy")
    public Double horizontalAccuracy;
    @JsonProperty("vertical_accuracy")
    public Double verticalAccuracy;
    // Long rather than Double, so a fractional floor value in JSON does not fit this type as a
    // whole number.
    @JsonProperty("floor")
    public Long floor;
    @JsonProperty("speed")
    public Double speed;
    @JsonProperty("course")
    public Double course;


    // Compares every field through EqualsBuilder; null equals null, and Double.equals makes 0.0
    // and -0.0 latitudes count as different.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof IosDeviceLocationJson) == false) {
            return false;
        }
        IosDeviceLocationJson rhs = ((IosDeviceLocationJson) other);
        org.apache.commons.lang3.builder.EqualsBuilder builder = new org.apache.commons.lang3.builder.EqualsBuilder();
        builder.append(this.time, rhs.time);
        builder.append(this.latitude, rhs.latitude);
        builder.append(this.longitude, rhs.longitude);
        builder.append(this.altitude, rhs.altitude);
        builder.append(this.horizontalAccuracy, rhs.horizontalAccuracy);
        builder.append(this.verticalAccuracy, rhs.verticalAccuracy);
        builder.append(this.floor, rhs.floor);
        builder.append(this.speed, rhs.speed);
        builder.append(this.course, rhs.course);
        return builder.isEquals();
    }

    // Same fields and order as equals, keeping the two consistent; public fields mean the hash
    // changes if a field is reassigned.
    @Override
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();
        builder.append(time);
        builder.append(latitude);
        builder.append(longitude);
        builder.append(altitude);
        builder.append(horizontalAccuracy);
        builder.append(verticalAccuracy);
        builder.append(floor);
        builder.append(speed);
        builder.append(course);
        return builder.toHashCode();
    }

    // Jackson supplies null for each missing key, and every value is stored as given, with no
    // checks that latitude, longitude or accuracy fall in any range.
    @JsonCreator
    public IosDeviceLocationJson(@JsonProperty("time") Long time,
                     @JsonProperty("latitude") Double latitude,
                     @JsonProperty("longitude") Double longitude,
                     @JsonProperty("altitude") Double altitude,
                     @JsonProperty("horizontal_accuracy") Double horizontalAccuracy,
                     @JsonProperty("vertical_accuracy") Double verticalAccuracy,
                     @JsonProperty("floor") Long floor,
                     @JsonProperty("speed") Double speed,
                     @JsonProperty("course") Double course) {
        super();
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.floor = floor;
        this.speed = speed;
        this.course = course;
    }

    @Override
    public String toString() {
        // Prints all nine fields by reflection, including nulls that serialization would omit.
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }

}
