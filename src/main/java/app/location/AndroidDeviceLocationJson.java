package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Position with time and accuracy.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "time",
    "latitude",
    "longitude",
    "accuracy"
})
public class AndroidDeviceLocationJson {

    // Fields are public and mutable. Null ones are left out of JSON because of NON_NULL, and
    // output keeps the order time, latitude, longitude, accuracy.
    @JsonProperty("time")
    public Long time;
    @JsonProperty("latitude")
    public Double latitude;
    @JsonProperty("longitude")
    public Double longitude;
    @JsonProperty("accuracy")
    public Double accuracy;

    /**
     * Collects values for a {@link AndroidDeviceLocationJson}.
     */
    public static final class Builder {

        /**
         * Each value stays null until set, and a null value is left out of the serialized result.
         */
        public Long time;
        public Double latitude;
        public Double longitude;
        public Double accuracy;

        public Builder() { }

        /**
         * Setter for time.
         * @param  time  time value
         * @return Builder
         */
        @JsonProperty("time")
        public Builder withTime(Long time) {
            // Returns this so calls can be chained. Passing null clears a value that was set
            // earlier.
            this.time = time;
            return this;
        }

        /**
         * Setter for latitude.
         * @param  latitude  latitude value
         * @return Builder
         */
        @JsonProperty("latitude")
        public Builder withLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Setter for longitude.
         * @param  longitude  longitude value
         * @return Builder
         */
        @JsonProperty("longitude")
        public Builder withLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Setter for accuracy.
         * @param  accuracy  accuracy value
         * @return Builder
         */
        @JsonProperty("accuracy")
        public Builder withAccuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }
    }

    /*
     * Constructor to set the values provided by the Builder.
     */
    public AndroidDeviceLocationJson(Builder builder) {
        // Values are copied once here, so setting builder fields afterwards does not change this
        // object.
        time = builder.time;
        latitude = builder.latitude;
        longitude = builder.longitude;
        accuracy = builder.accuracy;
    }

    /*
     * Constructor with all arguments, to be used by Jackson.
     */
    @JsonCreator
    public AndroidDeviceLocationJson(
        @JsonProperty("time") Long time,
        @JsonProperty("latitude") Double latitude,
        @JsonProperty("longitude") Double longitude, 
        @JsonProperty("accuracy") Double accuracy) {
        //construct the object
        this.time = time;
        // Properties missing from the JSON input arrive here as null.
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    /**
     * Converts this AndroidDeviceLocationJson into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Compares the current object with another object of AndroidDeviceLocationJson.
     * @param obj Object of AndroidDeviceLocationJson
     * @return  Whether the current object is equal to the other object
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and returns false. Subclass instances pass this check.
        if ((obj instanceof AndroidDeviceLocationJson) == false) {
            return false;
        }

        final AndroidDeviceLocationJson other = (AndroidDeviceLocationJson) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();

        // All four fields take part. Keep this list the same as the one in hashCode.
        equalsBuilder.append(time, other.time);
        equalsBuilder.append(latitude, other.latitude);
        equalsBuilder.append(longitude, other.longitude);
        equalsBuilder.append(accuracy, other.accuracy);

        return equalsBuilder.isEquals();
    }

    /**
     * Calculates the hash code for the current object.
     * @return int Hash code of this object
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

        // Same fields as in equals, so objects that compare equal feed the same values here.
        hashCodeBuilder.append(time);
        hashCodeBuilder.append(latitude);
        hashCodeBuilder.append(longitude);
        hashCodeBuilder.append(accuracy);

        return hashCodeBuilder.toHashCode();
    }
}
