/*
 * Holds one report of app, device, mobile network, CPU, cache, bus and evidence values as plain
 * public fields, each mapped to one snake_case JSON key for Jackson. Jackson builds instances only
 * through the annotated constructor. That constructor copies each argument into its field and
 * turns absent or null evidence lists into empty lists, so those lists are non-null after
 * construction unless a caller later assigns null. On output, null scalars are dropped and keys
 * follow the declared order list rather than field order. equals and hashCode run every field
 * through Apache Commons Lang builders, and toString prints fields by reflection, so a new field
 * must also be added to the order list, the constructor, equals and hashCode to keep them
 * consistent.
 */
package app.location;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL leaves any field whose value is null out of serialized JSON, so a report with only a
 * few known values stays small. An empty evidence list is not null and is still written as []. The
 * order list below fixes key order on output. That matters because the fields are declared with
 * the evidence lists first, while this list puts them just before is_simulator. A key missing from
 * the list would be written after all listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"app_name",
        "app_version",
        "app_version_short",
        "sdk_version",
        "device_name",
        "device_ifa",
        "device_ifv",
        "device_screen_width",
        "device_screen_height",
        "device_model",
        "device_localized_model",
        "device_system_name",
        "device_system_version",
        "device_hardware_machine",
        "device_hardware_model",
        "device_package_count",
        "device_memory_size",
        "device_page_size",
        "device_tb_frequency",
        "device_kernel_uuid",
        "device_kernel_version",
        "device_kernel_boot_session_uuid",
        "device_kernel_boot_signature",
        "device_host_id",
        "device_host_name",
        "device_os_type",
        "device_os_release",
        "device_os_revision",
        "device_posix1_version",
        "device_posix2_version",
        "mobile_carrier_name",
        "mobile_iso_country_code",
        "mobile_country_code",
        "mobile_network_code",
        "cpu_family",
        "cpu_type",
        "cpu_subtype",
        "cpu_byte_order",
        "cpu_64bit_capable",
        "cpu_has_fp",
        "cpu_count",
        "cpu_physical_cpu_count",
        "cpu_physical_cpu_max",
        "cpu_logical_cpu_count",
        "cpu_logical_cpu_max",
        "cpu_active_cpu_count",
        "cpu_frequency",
        "cpu_frequency_min",
        "cpu_frequency_max",
        "cache_line_size",
        "cache_l1_dcache_size",
        "cache_l1_icache_size",
        "cache_l2_cache_size",
        "cache_l3_cache_size",
        "bus_frequency",
        "bus_frequency_min",
        "bus_frequency_max",
        "evidence_files_present",
        "evidence_directories_writable",
        "evidence_directories_symlinked",
        "evidence_syscalls_succeeded",
        "evidence_url_schemes_openable",
        "evidence_dylds_present",
        "is_simulator"})
public class DeviceReport {

    // Each evidence list starts as an empty ArrayList here, and the constructor then reassigns it,
    // using the argument when non-null and a fresh empty list otherwise. The fields are public and
    // mutable, so entries added after construction show up in equals, hashCode and serialized
    // output.
    @JsonProperty("evidence_files_present")
    public List<String> evidenceFilesPresent = new ArrayList<>();

    @JsonProperty("evidence_directories_writable")
    public List<String> evidenceDirectoriesWritable = new ArrayList<>();

    @JsonProperty("evidence_directories_symlinked")
    public List<String> evidenceDirectoriesSymlinked = new ArrayList<>();

    @JsonProperty("evidence_syscalls_succeeded")
    public List<String> evidenceSyscallsSucceeded = new ArrayList<String>();

    @JsonProperty("evidence_url_schemes_openable")
    public List<String> evidenceUrlSchemesOpenable = new ArrayList<>();

    // Like every evidence list, this one compares and hashes by its elements in order, so two
    // reports holding the same entries in another order are not equal.
    @JsonProperty("evidence_dylds_present")
    public List<String> evidenceDyldsPresent = new ArrayList<String>();

    // Text fields such as this one are stored exactly as received, with no trimming or format
    // check. A missing or null JSON value leaves them null, and null ones are left out of output.
    @JsonProperty("app_name")
    public String appName;

    @JsonProperty("app_version")
    public String appVersion;

    @JsonProperty("app_version_short")
    public String appVersionShort;

    @JsonProperty("sdk_version")
    public String sdkVersion;

    @JsonProperty("device_name")
    public String deviceName;

    @JsonProperty("device_ifa")
    public String deviceIfa;

    @JsonProperty("device_ifv")
    public String deviceIfv;

    // Numeric fields use boxed Long so that an absent value stays null instead of defaulting to 0.
    // That null is what lets NON_NULL drop the key. It also means any arithmetic on these fields
    // must check for null first, since unboxing null throws a NullPointerException.
    @JsonProperty("device_screen_width")
    public Long deviceScreenWidth;

    @JsonProperty("device_screen_height")
    public Long deviceScreenHeight;

    @JsonProperty("device_model")
    public String deviceModel;

    @JsonProperty("device_localized_model")
    public String deviceLocalizedModel;

    @JsonProperty("device_system_name")
    public String deviceSystemName;

    @JsonProperty("device_system_version")
    public String deviceSystemVersion;

    @JsonProperty("device_hardware_machine")
    public String deviceHardwareMachine;

    @JsonProperty("device_hardware_model")
    public String deviceHardwareModel;

    @JsonProperty("device_package_count")
    public Long devicePackageCount;

    @JsonProperty("device_memory_size")
    public Long deviceMemorySize;

    @JsonProperty("device_page_size")
    public Long devicePageSize;

    @JsonProperty("device_tb_frequency")
    public Long deviceTbFrequency;

    @JsonProperty("device_kernel_uuid")
    public String deviceKernelUuid;

    @JsonProperty("device_kernel_version")
    public String deviceKernelVersion;

    @JsonProperty("device_kernel_boot_session_uuid")
    public String deviceKernelBootSessionUuid;

    @JsonProperty("device_kernel_boot_signature")
    public String deviceKernelBootSignature;

    @JsonProperty("device_host_id")
    public Long deviceHostId;

    @JsonProperty("device_host_name")
    public String deviceHostName;

    @JsonProperty("device_os_type")
    public String deviceOsType;

    @JsonProperty("device_os_release")
    public String deviceOsRelease;

    @JsonProperty("device_os_revision")
    public String deviceOsRevision;

    @JsonProperty("device_posix1_version")
    public String devicePosix1Version;

    @JsonProperty("device_posix2_version")
    public String devicePosix2Version;

    // Mobile fields are stored as String and never parsed or normalised here, so leading zeros or
    // letters are kept exactly as received.
    @JsonProperty("mobile_carrier_name")
    public String mobileCarrierName;

    @JsonProperty("mobile_iso_country_code")
    public String mobileIsoCountryCode;

    @JsonProperty("mobile_country_code")
    public String mobileCountryCode;

    @JsonProperty("mobile_network_code")
    public String mobileNetworkCode;

    // CPU, cache and bus numbers below are kept as received, with no unit conversion and no check
    // that a min value does not exceed its matching max or current value.
    @JsonProperty("cpu_family")
    public Long cpuFamily;

    @JsonProperty("cpu_type")
    public Long cpuType;

    @JsonProperty("cpu_subtype")
    public Long cpuSubtype;

    @JsonProperty("cpu_byte_order")
    public String cpuByteOrder;

    // Boolean fields are boxed, so they have three states: true, false, or null when unknown. Null
    // is not the same as false under equals, and unboxing null in a condition throws.
    @JsonProperty("cpu_64bit_capable")
    public Boolean cpu64bitCapable;

    @JsonProperty("cpu_has_fp")
    public Boolean cpuHasFp;

    @JsonProperty("cpu_count")
    public Long cpuCount;

    @JsonProperty("cpu_physical_cpu_count")
    public Long cpuPhysicalCpuCount;

    @JsonProperty("cpu_physical_cpu_max")
    public Long cpuPhysicalCpuMax;

    @JsonProperty("cpu_logical_cpu_count")
    public Long cpuLogicalCpuCount;

    @JsonProperty("cpu_logical_cpu_max")
    public Long cpuLogicalCpuMax;

    @JsonProperty("cpu_active_cpu_count")
    public Long cpuActiveCpuCount;

    @JsonProperty("cpu_frequency")
    public Long cpuFrequency;

    @JsonProperty("cpu_frequency_min")
    public Long cpuFrequencyMin;

    @JsonProperty("cpu_frequency_max")
    public Long cpuFrequencyMax;

    @JsonProperty("cache_line_size")
    public Long cacheLineSize;

    @JsonProperty("cache_l1_dcache_size")
    public Long cacheL1DcacheSize;

    @JsonProperty("cache_l1_icache_size")
    public Long cacheL1IcacheSize;

    @JsonProperty("cache_l2_cache_size")
    public Long cacheL2CacheSize;

    @JsonProperty("cache_l3_cache_size")
    public Long cacheL3CacheSize;

    @JsonProperty("bus_frequency")
    public Long busFrequency;

    @JsonProperty("bus_frequency_min")
    public Long busFrequencyMin;

    @JsonProperty("bus_frequency_max")
    public Long busFrequencyMax;

    // The key is_simulator comes from this annotation, not from the field name. Like the other
    // Boolean fields, it is null when unknown and then omitted from output.
    @JsonProperty("is_simulator")
    public Boolean isSimulator;

    // Two reports are equal when every field matches by its own equals, with null matching only
    // null. Because instanceof is used rather than a class comparison, an instance of a subclass
    // can compare equal to a plain DeviceReport.
    @Override
    public boolean equals(Object other) {
        // Comparing a report with itself returns here before any field is read.
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false at this point without a
        // NullPointerException.
        if (!(other instanceof DeviceReport)) {
            return false;
        }
        DeviceReport otherDeviceReport = (DeviceReport) other;
        // EqualsBuilder stops comparing once one pair differs: every later append returns at once.
        // The order of these calls therefore affects only how much work is done, not the result.
        org.apache.commons.lang3.builder.EqualsBuilder builder = new org.apache.commons.lang3.builder.EqualsBuilder();
        // The fields compared here must be the same set hashed in hashCode. A field hashed but not
        // compared would let two equal reports produce different hashes, which breaks hash-based
        // collections.
        builder.append(this.appName, otherDeviceReport.appName);
        builder.append(this.appVersion, otherDeviceReport.appVersion);
        builder.append(this.appVersionShort, otherDeviceReport.appVersionShort);
        builder.append(this.sdkVersion, otherDeviceReport.sdkVersion);
        builder.append(this.deviceName, otherDeviceReport.deviceName);
        builder.append(this.deviceIfa, otherDeviceReport.deviceIfa);
        builder.append(this.deviceIfv, otherDeviceReport.deviceIfv);
        builder.append(this.deviceScreenWidth, otherDeviceReport.deviceScreenWidth);
        builder.append(this.deviceScreenHeight, otherDeviceReport.deviceScreenHeight);
        builder.append(this.deviceModel, otherDeviceReport.deviceModel);
        builder.append(this.deviceLocalizedModel, otherDeviceReport.deviceLocalizedModel);
        builder.append(this.deviceSystemName, otherDeviceReport.deviceSystemName);
        builder.append(this.deviceSystemVersion, otherDeviceReport.deviceSystemVersion);
        builder.append(this.deviceHardwareMachine, otherDeviceReport.deviceHardwareMachine);
        builder.append(this.deviceHardwareModel, otherDeviceReport.deviceHardwareModel);
        builder.append(this.devicePackageCount, otherDeviceReport.devicePackageCount);
        builder.append(this.deviceMemorySize, otherDeviceReport.deviceMemorySize);
        builder.append(this.devicePageSize, otherDeviceReport.devicePageSize);
        builder.append(this.deviceTbFrequency, otherDeviceReport.deviceTbFrequency);
        builder.append(this.deviceKernelUuid, otherDeviceReport.deviceKernelUuid);
        builder.append(this.deviceKernelVersion, otherDeviceReport.deviceKernelVersion);
        builder.append(this.deviceKernelBootSessionUuid, otherDeviceReport.deviceKernelBootSessionUuid);
        builder.append(this.deviceKernelBootSignature, otherDeviceReport.deviceKernelBootSignature);
        builder.append(this.deviceHostId, otherDeviceReport.deviceHostId);
        builder.append(this.deviceHostName, otherDeviceReport.deviceHostName);
        builder.append(this.deviceOsType, otherDeviceReport.deviceOsType);
        builder.append(this.deviceOsRelease, otherDeviceReport.deviceOsRelease);
        builder.append(this.deviceOsRevision, otherDeviceReport.deviceOsRevision);
        builder.append(this.devicePosix1Version, otherDeviceReport.devicePosix1Version);
        builder.append(this.devicePosix2Version, otherDeviceReport.devicePosix2Version);
        builder.append(this.mobileCarrierName, otherDeviceReport.mobileCarrierName);
        builder.append(this.mobileIsoCountryCode, otherDeviceReport.mobileIsoCountryCode);
        builder.append(this.mobileCountryCode, otherDeviceReport.mobileCountryCode);
        builder.append(this.mobileNetworkCode, otherDeviceReport.mobileNetworkCode);
        builder.append(this.cpuFamily, otherDeviceReport.cpuFamily);
        builder.append(this.cpuType, otherDeviceReport.cpuType);
        builder.append(this.cpuSubtype, otherDeviceReport.cpuSubtype);
        builder.append(this.cpuByteOrder, otherDeviceReport.cpuByteOrder);
        builder.append(this.cpu64bitCapable, otherDeviceReport.cpu64bitCapable);
        builder.append(this.cpuHasFp, otherDeviceReport.cpuHasFp);
        builder.append(this.cpuCount, otherDeviceReport.cpuCount);
        builder.append(this.cpuPhysicalCpuCount, otherDeviceReport.cpuPhysicalCpuCount);
        builder.append(this.cpuPhysicalCpuMax, otherDeviceReport.cpuPhysicalCpuMax);
        builder.append(this.cpuLogicalCpuCount, otherDeviceReport.cpuLogicalCpuCount);
        builder.append(this.cpuLogicalCpuMax, otherDeviceReport.cpuLogicalCpuMax);
        builder.append(this.cpuActiveCpuCount, otherDeviceReport.cpuActiveCpuCount);
        builder.append(this.cpuFrequency, otherDeviceReport.cpuFrequency);
        builder.append(this.cpuFrequencyMin, otherDeviceReport.cpuFrequencyMin);
        builder.append(this.cpuFrequencyMax, otherDeviceReport.cpuFrequencyMax);
        builder.append(this.cacheLineSize, otherDeviceReport.cacheLineSize);
        builder.append(this.cacheL1DcacheSize, otherDeviceReport.cacheL1DcacheSize);
        builder.append(this.cacheL1IcacheSize, otherDeviceReport.cacheL1IcacheSize);
        builder.append(this.cacheL2CacheSize, otherDeviceReport.cacheL2CacheSize);
        builder.append(this.cacheL3CacheSize, otherDeviceReport.cacheL3CacheSize);
        builder.append(this.busFrequency, otherDeviceReport.busFrequency);
        builder.append(this.busFrequencyMin, otherDeviceReport.busFrequencyMin);
        builder.append(this.busFrequencyMax, otherDeviceReport.busFrequencyMax);
        // Lists go through append(Object, Object), which delegates to List.equals and so compares
        // size and elements in order. A null list against an empty one is unequal, a case the
        // constructor prevents by replacing null with an empty list.
        builder.append(this.evidenceFilesPresent, otherDeviceReport.evidenceFilesPresent);
        builder.append(this.evidenceDirectoriesWritable, otherDeviceReport.evidenceDirectoriesWritable);
        builder.append(this.evidenceDirectoriesSymlinked, otherDeviceReport.evidenceDirectoriesSymlinked);
        builder.append(this.evidenceSyscallsSucceeded, otherDeviceReport.evidenceSyscallsSucceeded);
        builder.append(this.evidenceUrlSchemesOpenable, otherDeviceReport.evidenceUrlSchemesOpenable);
        builder.append(this.evidenceDyldsPresent, otherDeviceReport.evidenceDyldsPresent);
        builder.append(this.isSimulator, otherDeviceReport.isSimulator);
        // True only if no append above found a mismatch.
        return builder.isEquals();

    }

    // Combines every field, in this fixed order, into one int, so reports equal under equals get
    // the same hash. Because the fields are public and mutable, changing one after the report is
    // placed in a HashSet or used as a HashMap key changes its hash, and the entry can no longer
    // be found under it.
    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts from 17 and, on each append, multiplies the total
        // by 37 and adds the value's hashCode, or 0 for null. Worked example: if appName is null,
        // the total goes from 17 to 17 × 37 = 629; if it were a String with hash h, it would be
        // 629 + h.
        org.apache.commons.lang3.builder.HashCodeBuilder hashCodeBuilder = new org.apache.commons.lang3.builder.HashCodeBuilder();
        // Order matters: swapping two appends changes the resulting number, although equal reports
        // still hash alike.
        hashCodeBuilder.append(appName);
        hashCodeBuilder.append(appVersion);
        hashCodeBuilder.append(appVersionShort);
        hashCodeBuilder.append(sdkVersion);
        hashCodeBuilder.append(deviceName);
        hashCodeBuilder.append(deviceIfa);
        hashCodeBuilder.append(deviceIfv);
        hashCodeBuilder.append(deviceScreenWidth);
        hashCodeBuilder.append(deviceScreenHeight);
        hashCodeBuilder.append(deviceModel);
        hashCodeBuilder.append(deviceLocalizedModel);
        hashCodeBuilder.append(deviceSystemName);
        hashCodeBuilder.append(deviceSystemVersion);
        hashCodeBuilder.append(deviceHardwareMachine);
        hashCodeBuilder.append(deviceHardwareModel);
        hashCodeBuilder.append(devicePackageCount);
        hashCodeBuilder.append(deviceMemorySize);
        hashCodeBuilder.append(devicePageSize);
        hashCodeBuilder.append(deviceTbFrequency);
        hashCodeBuilder.append(deviceKernelUuid);
        hashCodeBuilder.append(deviceKernelVersion);
        hashCodeBuilder.append(deviceKernelBootSessionUuid);
        hashCodeBuilder.append(deviceKernelBootSignature);
        hashCodeBuilder.append(deviceHostId);
        hashCodeBuilder.append(deviceHostName);
        hashCodeBuilder.append(deviceOsType);
        hashCodeBuilder.append(deviceOsRelease);
        hashCodeBuilder.append(deviceOsRevision);
        hashCodeBuilder.append(devicePosix1Version);
        hashCodeBuilder.append(devicePosix2Version);
        hashCodeBuilder.append(mobileCarrierName);
        hashCodeBuilder.append(mobileIsoCountryCode);
        hashCodeBuilder.append(mobileCountryCode);
        hashCodeBuilder.append(mobileNetworkCode);
        hashCodeBuilder.append(cpuFamily);
        hashCodeBuilder.append(cpuType);
        hashCodeBuilder.append(cpuSubtype);
        hashCodeBuilder.append(cpuByteOrder);
        hashCodeBuilder.append(cpu64bitCapable);
        hashCodeBuilder.append(cpuHasFp);
        hashCodeBuilder.append(cpuCount);
        hashCodeBuilder.append(cpuPhysicalCpuCount);
        hashCodeBuilder.append(cpuPhysicalCpuMax);
        hashCodeBuilder.append(cpuLogicalCpuCount);
        hashCodeBuilder.append(cpuLogicalCpuMax);
        hashCodeBuilder.append(cpuActiveCpuCount);
        hashCodeBuilder.append(cpuFrequency);
        hashCodeBuilder.append(cpuFrequencyMin);
        hashCodeBuilder.append(cpuFrequencyMax);
        hashCodeBuilder.append(cacheLineSize);
        hashCodeBuilder.append(cacheL1DcacheSize);
        hashCodeBuilder.append(cacheL1IcacheSize);
        hashCodeBuilder.append(cacheL2CacheSize);
        hashCodeBuilder.append(cacheL3CacheSize);
        hashCodeBuilder.append(busFrequency);
        hashCodeBuilder.append(busFrequencyMin);
        hashCodeBuilder.append(busFrequencyMax);
        // A list contributes its List.hashCode, which depends on element order, consistent with
        // the order-sensitive list comparison in equals.
        hashCodeBuilder.append(evidenceFilesPresent);
        hashCodeBuilder.append(evidenceDirectoriesWritable);
        hashCodeBuilder.append(evidenceDirectoriesSymlinked);
        hashCodeBuilder.append(evidenceSyscallsSucceeded);
        hashCodeBuilder.append(evidenceUrlSchemesOpenable);
        hashCodeBuilder.append(evidenceDyldsPresent);
        // A Boolean contributes 1231 for true and 1237 for false, while null adds 0 like any other
        // null field.
        hashCodeBuilder.append(isSimulator);
        // The multiplications run in int arithmetic, so large totals wrap around without error.
        // The wrapped value is still a valid, repeatable hash.
        return hashCodeBuilder.toHashCode();

    }

    // Sole constructor, marked as the Jackson creator. Jackson matches each JSON key to the
    // parameter carrying the same @JsonProperty name, not by position, and a key absent from the
    // JSON yields null for that parameter. Java callers instead pass every argument by position.
    // Since many neighbouring parameters share the type String or Long, swapping two of them
    // compiles and silently stores values in the wrong fields. Under Jackson's default settings, a
    // JSON key matching no property fails deserialization, because the class declares no rule to
    // ignore unknown keys.
    @JsonCreator
    public DeviceReport(@JsonProperty("app_name") String appName,
                        @JsonProperty("app_version") String appVersion,
                        @JsonProperty("app_version_short") String appVersionShort,
                        @JsonProperty("sdk_version") String sdkVersion,
                        @JsonProperty("device_name") String deviceName,
                        @JsonProperty("device_ifa") String deviceIfa,
                        @JsonProperty("device_ifv") String deviceIfv,
                        @JsonProperty("device_screen_width") Long deviceScreenWidth,
                        @JsonProperty("device_screen_height") Long deviceScreenHeight,
                        @JsonProperty("device_model") String deviceModel,
                        @JsonProperty("device_localized_model") String deviceLocalizedModel,
                        @JsonProperty("device_system_name") String deviceSystemName,
                        @JsonProperty("device_system_version") String deviceSystemVersion,
                        @JsonProperty("device_hardware_machine") String deviceHardwareMachine,
                        @JsonProperty("device_hardware_model") String deviceHardwareModel,
                        @JsonProperty("device_package_count") Long devicePackageCount,
                        @JsonProperty("device_memory_size") Long deviceMemorySize,
                        @JsonProperty("device_page_size") Long devicePageSize,
                        @JsonProperty("device_tb_frequency") Long deviceTbFrequency,
                        @JsonProperty("device_kernel_uuid") String deviceKernelUuid,
                        @JsonProperty("device_kernel_version") String deviceKernelVersion,
                        @JsonProperty("device_kernel_boot_session_uuid") String deviceKernelBootSessionUuid,
                        @JsonProperty("device_kernel_boot_signature") String deviceKernelBootSignature,
                        @JsonProperty("device_host_id") Long deviceHostId,
                        @JsonProperty("device_host_name") String deviceHostName,
                        @JsonProperty("device_os_type") String deviceOsType,
                        @JsonProperty("device_os_release") String deviceOsRelease,
                        @JsonProperty("device_os_revision") String deviceOsRevision,
                        @JsonProperty("device_posix1_version") String devicePosix1Version,
                        @JsonProperty("device_posix2_version") String devicePosix2Version,
                        @JsonProperty("mobile_carrier_name") String mobileCarrierName,
                        @JsonProperty("mobile_iso_country_code") String mobileIsoCountryCode,
                        @JsonProperty("mobile_country_code") String mobileCountryCode,
                        @JsonProperty("mobile_network_code") String mobileNetworkCode,
                        @JsonProperty("cpu_family") Long cpuFamily,
                        @JsonProperty("cpu_type") Long cpuType,
                        @JsonProperty("cpu_subtype") Long cpuSubtype,
                        @JsonProperty("cpu_byte_order") String cpuByteOrder,
                        @JsonProperty("cpu_64bit_capable") Boolean cpu64bitCapable,
                        @JsonProperty("cpu_has_fp") Boolean cpuHasFp,
                        @JsonProperty("cpu_count") Long cpuCount,
                        @JsonProperty("cpu_physical_cpu_count") Long cpuPhysicalCpuCount,
                        @JsonProperty("cpu_physical_cpu_max") Long cpuPhysicalCpuMax,
                        @JsonProperty("cpu_logical_cpu_count") Long cpuLogicalCpuCount,
                        @JsonProperty("cpu_logical_cpu_max") Long cpuLogicalCpuMax,
                        @JsonProperty("cpu_active_cpu_count") Long cpuActiveCpuCount,
                        @JsonProperty("cpu_frequency") Long cpuFrequency,
                        @JsonProperty("cpu_frequency_min") Long cpuFrequencyMin,
                        @JsonProperty("cpu_frequency_max") Long cpuFrequencyMax,
                        @JsonProperty("cache_line_size") Long cacheLineSize,
                        @JsonProperty("cache_l1_dcache_size") Long cacheL1DcacheSize,
                        @JsonProperty("cache_l1_icache_size") Long cacheL1IcacheSize,
                        @JsonProperty("cache_l2_cache_size") Long cacheL2CacheSize,
                        @JsonProperty("cache_l3_cache_size") Long cacheL3CacheSize,
                        @JsonProperty("bus_frequency") Long busFrequency,
                        @JsonProperty("bus_frequency_min") Long busFrequencyMin,
                        @JsonProperty("bus_frequency_max") Long busFrequencyMax,
                        @JsonProperty("evidence_files_present") List<String> filesPresent,
                        @JsonProperty("evidence_directories_writable") List<String> directoriesWritable,
                        @JsonProperty("evidence_directories_symlinked") List<String> directoriesSymlinked,
                        @JsonProperty("evidence_syscalls_succeeded") List<String> syscallsSucceeded,
                        @JsonProperty("evidence_url_schemes_openable") List<String> urlSchemesOpenable,
                        @JsonProperty("evidence_dylds_present") List<String> dyldsPresent,
                        @JsonProperty("is_simulator") Boolean isSimulator) {
        // Scalar arguments are stored as given, null included, with no range or format checks. For
        // example, a negative screen width or an empty app name is kept as is.
        this.appName = appName;
        this.appVersion = appVersion;
        this.appVersionShort = appVersionShort;
        this.sdkVersion = sdkVersion;
        this.deviceName = deviceName;
        this.deviceIfa = deviceIfa;
        this.deviceIfv = deviceIfv;
        this.deviceScreenWidth = deviceScreenWidth;
        this.deviceScreenHeight = deviceScreenHeight;
        this.deviceModel = deviceModel;
        this.deviceLocalizedModel = deviceLocalizedModel;
        this.deviceSystemName = deviceSystemName;
        this.deviceSystemVersion = deviceSystemVersion;
        this.deviceHardwareMachine = deviceHardwareMachine;
        this.deviceHardwareModel = deviceHardwareModel;
        this.devicePackageCount = devicePackageCount;
        this.deviceMemorySize = deviceMemorySize;
        this.devicePageSize = devicePageSize;
        this.deviceTbFrequency = deviceTbFrequency;
        this.deviceKernelUuid = deviceKernelUuid;
        this.deviceKernelVersion = deviceKernelVersion;
        this.deviceKernelBootSessionUuid = deviceKernelBootSessionUuid;
        this.deviceKernelBootSignature = deviceKernelBootSignature;
        this.deviceHostId = deviceHostId;
        this.deviceHostName = deviceHostName;
        this.deviceOsType = deviceOsType;
        this.deviceOsRelease = deviceOsRelease;
        this.deviceOsRevision = deviceOsRevision;
        this.devicePosix1Version = devicePosix1Version;
        this.devicePosix2Version = devicePosix2Version;
        this.mobileCarrierName = mobileCarrierName;
        this.mobileIsoCountryCode = mobileIsoCountryCode;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.cpuFamily = cpuFamily;
        this.cpuType = cpuType;
        this.cpuSubtype = cpuSubtype;
        this.cpuByteOrder = cpuByteOrder;
        this.cpu64bitCapable = cpu64bitCapable;
        this.cpuHasFp = cpuHasFp;
        this.cpuCount = cpuCount;
        this.cpuPhysicalCpuCount = cpuPhysicalCpuCount;
        this.cpuPhysicalCpuMax = cpuPhysicalCpuMax;
        this.cpuLogicalCpuCount = cpuLogicalCpuCount;
        this.cpuLogicalCpuMax = cpuLogicalCpuMax;
        this.cpuActiveCpuCount = cpuActiveCpuCount;
        this.cpuFrequency = cpuFrequency;
        this.cpuFrequencyMin = cpuFrequencyMin;
        this.cpuFrequencyMax = cpuFrequencyMax;
        this.cacheLineSize = cacheLineSize;
        this.cacheL1DcacheSize = cacheL1DcacheSize;
        this.cacheL1IcacheSize = cacheL1IcacheSize;
        this.cacheL2CacheSize = cacheL2CacheSize;
        this.cacheL3CacheSize = cacheL3CacheSize;
        this.busFrequency = busFrequency;
        this.busFrequencyMin = busFrequencyMin;
        this.busFrequencyMax = busFrequencyMax;
        // A null list is replaced by a new empty list, whether the null came from a missing key,
        // an explicit JSON null or a Java caller. This keeps the evidence fields non-null after
        // construction. A non-null list is stored by reference, so later changes to the caller's
        // list also appear in this report.
        this.evidenceFilesPresent = filesPresent == null ? new ArrayList<>() : filesPresent;
        this.evidenceDirectoriesWritable =
                directoriesWritable == null ? new ArrayList<>() : directoriesWritable;
        this.evidenceDirectoriesSymlinked =
                directoriesSymlinked == null ? new ArrayList<>() : directoriesSymlinked;
        // new ArrayList<String>() and new ArrayList<>() build the same kind of empty list; the
        // explicit type argument changes nothing at run time.
        this.evidenceSyscallsSucceeded =
                syscallsSucceeded == null ? new ArrayList<String>() : syscallsSucceeded;
        this.evidenceUrlSchemesOpenable =
                urlSchemesOpenable == null ? new ArrayList<>() : urlSchemesOpenable;
        // Each replacement is a separate list instance, so adding to one evidence list never
        // affects another report or another evidence field.
        this.evidenceDyldsPresent =
                dyldsPresent == null ? new ArrayList<String>() : dyldsPresent;
        // Unlike the lists above, isSimulator gets no default: null stays null and is then left
        // out of serialized output.
        this.isSimulator = isSimulator;
    }

    // Prints the class name and every field by reflection, including null values and list
    // contents. A field added later therefore appears here without any change to this method.
    @Override
    public String toString() {
        // reflectionToString uses the default style and reads the fields through reflection on
        // every call, so each call walks all declared fields of this class.
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }

}
