/*
 * Lets protobuf code look up AndroidConfigFetchType values by their wire number through the
 * EnumLiteMap interface.
 */
package config.enummaps;

import com.google.android.gms.config.proto.Logs;
import com.google.protobuf.Internal;

/**
 * Mapping between numbers and {@link com.google.android.gms.config.proto.Logs.ConfigFetchReason.AndroidConfigFetchType}
 * enum values.
 */
public class FetchTypeMap implements Internal.EnumLiteMap<Logs.ConfigFetchReason.AndroidConfigFetchType> {

    @Override
    public Logs.ConfigFetchReason.AndroidConfigFetchType findValueByNumber(int i) {

        // forNumber returns null for a number with no matching value, and protobuf treats that as
        // an unknown value.
        return Logs.ConfigFetchReason.AndroidConfigFetchType.forNumber( i);
    }
}
