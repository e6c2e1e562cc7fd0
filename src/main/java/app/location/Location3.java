package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are omitted on output. Wrapper types keep "not reported" distinct from a reported 0,
 * for example a floor or a speed of 0.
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
public class Location3 {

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
    // floor is a whole number held as Long, so a fractional floor in the input cannot be kept
    // exactly.
    @JsonProperty("floor")
    public Long floor;
    @JsonProperty("speed")
    public Double speed;
    @JsonProperty("course")
    public Double course;


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if ((other instanceof Location3) == false) {
            return false;
        }
        Location3 rhs = ((Location3) other);
        d0.a.a.a.e.a builder = new d0.a.a.a.e.a();
        builder.a(this.time, rhs.time);
        builder.a(this.latitude, rhs.latitude);
        builder.a(this.longitude, rhs.longitude);
        builder.a(this.altitude, rhs.altitude);
        builder.a(this.horizontalAccuracy, rhs.horizontalAccuracy);
        builder.a(this.verticalAccuracy, rhs.verticalAccuracy);
        builder.a(this.floor, rhs.floor);
        builder.a(this.speed, rhs.speed);
        builder.a(this.course, rhs.course);
        return builder.a;
    }

    @Override
    public int hashCode() {
        // This must take the same nine fields as equals. Mutating any public field while the
        // object sits in a hash-based collection leaves it unreachable there.
        d0.a.a.a.e.b builder = new d0.a.a.a.e.b();
        builder.a(time);
        builder.a(latitude);
        builder.a(longitude);
        builder.a(altitude);
        builder.a(horizontalAccuracy);
        builder.a(verticalAccuracy);
        builder.a(floor);
        builder.a(speed);
        builder.a(course);
        return builder.b;
    }

    // Jackson builds instances through this constructor. Missing properties become null, and no
    // value is range-checked.
    @JsonCreator
    public Location3(@JsonProperty("time") Long time,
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
        return d0.a.a.a.e.c.b(this);
    }

}
