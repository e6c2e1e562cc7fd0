/*
 * Holds one heading reading for JSON binding: the annotated constructor copies each of seven keys
 * into a boxed public field, and serialization writes them back in the listed order while omitting
 * nulls. equals and hashCode cover the same seven fields, so both agree.
 */
package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Absent keys come in as null and are left out again on output, so reading and writing a partial
 * heading keeps the same key set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "time",
        "magnetic_heading",
        "true_heading",
        "accuracy",
        "raw_magnetic_field_x",
        "raw_magnetic_field_y",
        "raw_magnetic_field_z"
})
public class Heading {

    // Long keeps the value integral; no unit is applied or converted here.
    @JsonProperty("time")
    public Long time;
    @JsonProperty("magnetic_heading")
    public Double magneticHeading;
    @JsonProperty("true_heading")
    public Double trueHeading;
    @JsonProperty("accuracy")
    public Double accuracy;
    @JsonProperty("raw_magnetic_field_x")
    public Double rawMagneticFieldX;
    @JsonProperty("raw_magnetic_field_y")
    public Double rawMagneticFieldY;
    @JsonProperty("raw_magnetic_field_z")
    public Double rawMagneticFieldZ;


    // Compares all seven fields with EqualsBuilder; two nulls count as equal and Double values use
    // Double.equals, so NaN matches NaN.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Heading) == false) {
            return false;
        }
        Heading rhs = ((Heading) other);
        org.apache.commons.lang3.builder.EqualsBuilder builder = new org.apache.commons.lang3.builder.EqualsBuilder();
        builder.append(this.time, rhs.time);
        builder.append(this.magneticHeading, rhs.magneticHeading);
        builder.append(this.trueHeading, rhs.trueHeading);
        builder.append(this.accuracy, rhs.accuracy);
        builder.append(this.rawMagneticFieldX, rhs.rawMagneticFieldX);
        builder.append(this.rawMagneticFieldY, rhs.rawMagneticFieldY);
        builder.append(this.rawMagneticFieldZ, rhs.rawMagneticFieldZ);
        return builder.isEquals();
    }

    // Hashes the same fields in the same order as equals; mutating a public field afterwards
    // changes the hash.
    @Override
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();
        builder.append(time);
        builder.append(magneticHeading);
        builder.append(trueHeading);
        builder.append(accuracy);
        builder.append(rawMagneticFieldX);
        builder.append(rawMagneticFieldY);
        builder.append(rawMagneticFieldZ);
        return builder.toHashCode();
    }

    // Stores each argument as given, with no range checks, so out-of-range or NaN readings pass
    // through unchanged.
    @JsonCreator
    public Heading(@JsonProperty("time") Long time,
                   @JsonProperty("magnetic_heading") Double magneticHeading,
                   @JsonProperty("true_heading") Double trueHeading,
                   @JsonProperty("accuracy") Double accuracy,
                   @JsonProperty("raw_magnetic_field_x") Double rawMagneticFieldX,
                   @JsonProperty("raw_magnetic_field_y") Double rawMagneticFieldY,
                   @JsonProperty("raw_magnetic_field_z") Double rawMagneticFieldZ) {
        super();
        this.time = time;
        this.magneticHeading = magneticHeading;
        this.trueHeading = trueHeading;
        this.accuracy = accuracy;
        this.rawMagneticFieldX = rawMagneticFieldX;
        this.rawMagneticFieldY = rawMagneticFieldY;
        this.rawMagneticFieldZ = rawMagneticFieldZ;
    }

    // Reflection-based output listing every field, nulls included.
    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }

}
